/*
 * Debounced click listener for MySettingActivity. It passes each accepted click, with the clicked
 * view, to the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MySettingActivity;
import com.sc.tengsen.newa_android.activity.MySettingActivity_ViewBinding;

/**
 * The base class filters rapid repeat clicks before doClick is reached.
 */
public class MySettingClickListener2 extends DebouncingOnClickListener {
    public final MySettingActivity activity;
    public final MySettingActivity_ViewBinding binding;

    public MySettingClickListener2(MySettingActivity_ViewBinding binding, MySettingActivity target) {
        super();
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
