/*
 * Debounced ButterKnife click listener for the change-phone screen. It forwards the clicked view
 * to the activity's onViewClicked, which decides what that view triggers.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.UpdatePhoneActivity;
import com.sc.tengsen.newa_android.activity.UpdatePhoneActivity_ViewBinding;

public class UpdatePhoneClickListener2  extends DebouncingOnClickListener {
    public final UpdatePhoneActivity_ViewBinding binding;
    public final UpdatePhoneActivity activity;

    public UpdatePhoneClickListener2(UpdatePhoneActivity_ViewBinding binding, UpdatePhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only the first click in a burst reaches this method, so the phone-change action cannot be
     * fired twice by one double tap.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
