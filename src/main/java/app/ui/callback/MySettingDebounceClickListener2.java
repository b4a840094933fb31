/*
 * Debounced click listener for the settings screen. It passes each accepted click and its view to
 * the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MySettingActivity;
import com.sc.tengsen.newa_android.activity.MySettingActivity_ViewBinding;

public class MySettingDebounceClickListener2 extends DebouncingOnClickListener {

    public final MySettingActivity_ViewBinding binding;
    public final MySettingActivity activity;

    public MySettingDebounceClickListener2(MySettingActivity_ViewBinding viewBinding, MySettingActivity mySettingActivity) {
        this.binding=viewBinding;
        this.activity=mySettingActivity;
    }

    @Override
    public void doClick(View v) {
        // The activity chooses its action from the view it receives here.
        activity.onViewClicked(v);
    }
}
