/*
 * Third debounced listener for NewEncounterProblemsActivity; every click that passes the base
 * class's debounce is forwarded to the activity's onViewClicked with its source view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.NewEncounterProblemsActivity;
import com.sc.tengsen.newa_android.activity.NewEncounterProblemsActivity_ViewBinding;

public class NewEncounterProblemsClickListenerThree extends DebouncingOnClickListener {

    public final NewEncounterProblemsActivity_ViewBinding viewBinding;

    public final NewEncounterProblemsActivity activity;

    public NewEncounterProblemsClickListenerThree(NewEncounterProblemsActivity_ViewBinding viewBinding, NewEncounterProblemsActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The activity is fixed at construction, so this call always targets the same
        // NewEncounterProblemsActivity instance.
        activity.onViewClicked(v);
    }
}
