/*
 * Fourth debounced click relay for MyInfoSetActivity; the activity and binding are fixed at
 * construction, and each accepted click calls onViewClicked with the tapped view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.sc.tengsen.newa_android.activity.MyInfoSetActivity_ViewBinding;

public class MyInfoSetClickListenerFour extends DebouncingOnClickListener {

    public final MyInfoSetActivity_ViewBinding viewBinding;
    public final MyInfoSetActivity activity;

    public MyInfoSetClickListenerFour(MyInfoSetActivity_ViewBinding viewBinding, MyInfoSetActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The listener keeps only its two final fields, so one instance may serve several views.
        activity.onViewClicked(v);
    }
}
