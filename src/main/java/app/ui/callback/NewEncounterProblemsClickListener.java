/*
 * Forwards debounced clicks from NewEncounterProblemsActivity's bound views to the activity's
 * onViewClicked, so click handling for those views sits in that one activity method.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.NewEncounterProblemsActivity;
import com.sc.tengsen.newa_android.activity.NewEncounterProblemsActivity_ViewBinding;

public class NewEncounterProblemsClickListener extends DebouncingOnClickListener {

    public final NewEncounterProblemsActivity_ViewBinding viewBinding;

    public final NewEncounterProblemsActivity activity;

    public NewEncounterProblemsClickListener(NewEncounterProblemsActivity_ViewBinding viewBinding, NewEncounterProblemsActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The base class suppresses taps that arrive before its posted re-enable, so a quick
        // double tap yields one call.
        activity.onViewClicked(v);
    }
}
