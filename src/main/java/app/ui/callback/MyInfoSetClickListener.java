/*
 * Relays debounced clicks from MyInfoSetActivity's bound views to its onViewClicked, handing over
 * the view that was tapped.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.sc.tengsen.newa_android.activity.MyInfoSetActivity_ViewBinding;

public class MyInfoSetClickListener extends DebouncingOnClickListener {

    public final MyInfoSetActivity_ViewBinding viewBinding;

    public final MyInfoSetActivity activity;

    public MyInfoSetClickListener(MyInfoSetActivity_ViewBinding viewBinding, MyInfoSetActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The base class handles the debounce, so this method only forwards the click and adds no
        // checks of its own.
        activity.onViewClicked(v);
    }
}
