/*
 * Sends each click that survives ButterKnife's debounce on the settings screen to
 * MySettingActivity.onViewClicked, passing the clicked view so the activity can act on it.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MySettingActivity;
import com.sc.tengsen.newa_android.activity.MySettingActivity_ViewBinding;

public class MySettingDebounceClickListener extends DebouncingOnClickListener {

    public final MySettingActivity_ViewBinding binding;
    public final MySettingActivity activity;

    public MySettingDebounceClickListener(MySettingActivity_ViewBinding viewBinding, MySettingActivity mySettingActivity) {
        this.binding=viewBinding;
        this.activity=mySettingActivity;
    }

    @Override
    public void doClick(View v) {
        // Repeat taps that arrive too quickly are dropped by the base class before this runs.
        activity.onViewClicked(v);
    }
}
