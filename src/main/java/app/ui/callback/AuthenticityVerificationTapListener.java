/*
 * Second debounced click handler for the authenticity verification screen. Each click the
 * butterknife base class accepts reaches doClick, and doClick hands the clicked view straight to
 * the activity's onViewClicked. No state is kept beyond the two references.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity_ViewBinding;

public class AuthenticityVerificationTapListener extends DebouncingOnClickListener {
    public final AuthenticityVerificationActivity_ViewBinding binding;
    public final AuthenticityVerificationActivity activity;

    public AuthenticityVerificationTapListener(AuthenticityVerificationActivity_ViewBinding binding, AuthenticityVerificationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
