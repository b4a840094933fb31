/*
 * Second debounced relay from NewEncounterProblemsActivity views to onViewClicked; it holds the
 * binding and the activity in final fields set by the constructor.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.NewEncounterProblemsActivity;
import com.sc.tengsen.newa_android.activity.NewEncounterProblemsActivity_ViewBinding;

public class NewEncounterProblemsClickListenerTwo extends DebouncingOnClickListener {

    public final NewEncounterProblemsActivity_ViewBinding viewBinding;

    public final NewEncounterProblemsActivity activity;

    public NewEncounterProblemsClickListenerTwo(NewEncounterProblemsActivity_ViewBinding viewBinding, NewEncounterProblemsActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Clicks swallowed by the debounce never reach this line, so the activity never handles
        // two taps from one burst.
        activity.onViewClicked(v);
    }
}
