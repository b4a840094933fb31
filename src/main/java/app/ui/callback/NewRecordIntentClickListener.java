/*
 * Debounced click handler for the record intent screen. Clicks the butterknife base class accepts
 * reach doClick, which passes the clicked view to the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.NewRecordIntentActivity;
import com.sc.tengsen.newa_android.activity.NewRecordIntentActivity_ViewBinding;

public class NewRecordIntentClickListener extends DebouncingOnClickListener {
    public final NewRecordIntentActivity_ViewBinding binding;
    public final NewRecordIntentActivity activity;

    public NewRecordIntentClickListener(NewRecordIntentActivity_ViewBinding binding, NewRecordIntentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
