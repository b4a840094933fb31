/*
 * Debounced click listener for UpdatePhoneActivity views; each accepted click is passed, with the
 * tapped view, to the activity's onViewClicked method.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.UpdatePhoneActivity;
import com.sc.tengsen.newa_android.activity.UpdatePhoneActivity_ViewBinding;

public class UpdatePhoneClickListener extends DebouncingOnClickListener {

    public final UpdatePhoneActivity_ViewBinding viewBinding;

    public final UpdatePhoneActivity activity;

    public UpdatePhoneClickListener(UpdatePhoneActivity_ViewBinding viewBinding, UpdatePhoneActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Repeat taps inside the debounce window are dropped by the base class, so a request is
        // triggered once per burst.
        activity.onViewClicked(v);
    }
}
