/*
 * Another debounced click handler for the settings screen. Each accepted tap is sent to the same
 * onViewClicked method on the activity.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MySettingActivity;
import com.sc.tengsen.newa_android.activity.MySettingActivity_ViewBinding;

public class MySettingTapListener extends DebouncingOnClickListener {
    public final MySettingActivity_ViewBinding binding;
    public final MySettingActivity activity;

    public MySettingTapListener(MySettingActivity_ViewBinding binding, MySettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs after the debounce check and hands the tapped view to the activity unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
