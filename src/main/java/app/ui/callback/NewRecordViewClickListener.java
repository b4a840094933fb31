/*
 * Debounced ButterKnife click listener for the skin-test entry screen that forwards the clicked
 * view to the activity.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.NewRecordIntentActivity;
import com.sc.tengsen.newa_android.activity.NewRecordIntentActivity_ViewBinding;

/**
 * 监听事件
 */
public class NewRecordViewClickListener extends DebouncingOnClickListener {
    public final NewRecordIntentActivity_ViewBinding binding;
    public final NewRecordIntentActivity activity;

    public NewRecordViewClickListener(NewRecordIntentActivity_ViewBinding binding, NewRecordIntentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Passing the view lets one activity method tell the clicked controls apart.
        activity.onViewClicked(v);
    }
}
