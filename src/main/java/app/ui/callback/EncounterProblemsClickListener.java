/*
 * Debounced click handler for the problems screen. Clicks accepted by the butterknife base class
 * call the activity's no-argument onViewClicked, so the clicked view itself is not passed on to
 * the activity.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.EncounterProblemsActivity;
import com.sc.tengsen.newa_android.activity.EncounterProblemsActivity_ViewBinding;

public class EncounterProblemsClickListener extends DebouncingOnClickListener {
    public final EncounterProblemsActivity_ViewBinding binding;
    public final EncounterProblemsActivity activity;

    public EncounterProblemsClickListener(EncounterProblemsActivity_ViewBinding binding, EncounterProblemsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
