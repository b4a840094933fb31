/*
 * Second debounced click relay for MyInfoSetActivity, forwarding every click the base class
 * accepts to onViewClicked together with its source view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.sc.tengsen.newa_android.activity.MyInfoSetActivity_ViewBinding;

public class MyInfoSetClickListenerTwo extends DebouncingOnClickListener {

    public final MyInfoSetActivity_ViewBinding viewBinding;
    public final MyInfoSetActivity activity;

    public MyInfoSetClickListenerTwo(MyInfoSetActivity_ViewBinding viewBinding, MyInfoSetActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The activity reference is final, so clicks always reach the instance given at
        // construction.
        activity.onViewClicked(v);
    }
}
