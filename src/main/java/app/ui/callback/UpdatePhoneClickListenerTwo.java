/*
 * Second debounced listener for UpdatePhoneActivity; it keeps the binding and the activity in
 * final fields and forwards each accepted click to onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.UpdatePhoneActivity;
import com.sc.tengsen.newa_android.activity.UpdatePhoneActivity_ViewBinding;

public class UpdatePhoneClickListenerTwo extends DebouncingOnClickListener {

    public final UpdatePhoneActivity_ViewBinding viewBinding;

    public final UpdatePhoneActivity activity;

    public UpdatePhoneClickListenerTwo(UpdatePhoneActivity_ViewBinding viewBinding, UpdatePhoneActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is passed through unchanged, and this listener does no checks of its
        // own.
        activity.onViewClicked(v);
    }
}
