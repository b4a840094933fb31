/*
 * Debounced listener that passes MyInfoSetActivity view clicks to the activity's onViewClicked; it
 * behaves the same as its sibling listeners.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.sc.tengsen.newa_android.activity.MyInfoSetActivity_ViewBinding;

public class MyInfoSetClickListenerThree extends DebouncingOnClickListener {

    public final MyInfoSetActivity_ViewBinding viewBinding;
    public final MyInfoSetActivity activity;

    public MyInfoSetClickListenerThree(MyInfoSetActivity_ViewBinding viewBinding, MyInfoSetActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The base class drops rapid repeat taps before they reach this call, so the activity sees
        // only the first one.
        activity.onViewClicked(v);
    }
}
