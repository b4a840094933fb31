/*
 * Relays debounced clicks from the authenticity verification screen to the activity's
 * onViewClicked together with the clicked view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity_ViewBinding;

public class AuthenticityDebounceClickListener2 extends DebouncingOnClickListener {

    public final AuthenticityVerificationActivity_ViewBinding binding;
    public final AuthenticityVerificationActivity activity;

    public AuthenticityDebounceClickListener2(AuthenticityVerificationActivity_ViewBinding viewBinding, AuthenticityVerificationActivity authenticityVerificationActivity) {
        this.binding=viewBinding;
        this.activity=authenticityVerificationActivity;
    }

    @Override
    public void doClick(View v) {
        // The activity decides what to do from the view it receives. The base class has already
        // dropped taps that came too close to the previous one.
        activity.onViewClicked(v);
    }
}
