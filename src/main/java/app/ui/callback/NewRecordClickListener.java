/*
 * ButterKnife debounced click listener for the skin-test entry screen that passes each click to
 * the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.NewRecordIntentActivity;
import com.sc.tengsen.newa_android.activity.NewRecordIntentActivity_ViewBinding;

/**
 * 监听事件
 */
public class NewRecordClickListener extends DebouncingOnClickListener {
    public final NewRecordIntentActivity_ViewBinding binding;
    public final NewRecordIntentActivity activity;

    public NewRecordClickListener(NewRecordIntentActivity_ViewBinding binding, NewRecordIntentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed along so the activity can branch on which view was tapped.
        activity.onViewClicked(v);
    }
}
