/*
 * Click listener for the authenticity verification screen that hands each debounced click on to
 * the activity's onViewClicked along with the clicked view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity_ViewBinding;

public class AuthenticityDebounceClickListener extends DebouncingOnClickListener {

    public final AuthenticityVerificationActivity_ViewBinding binding;
    public final AuthenticityVerificationActivity activity;

    public AuthenticityDebounceClickListener(AuthenticityVerificationActivity_ViewBinding viewBinding, AuthenticityVerificationActivity authenticityVerificationActivity) {
        this.binding=viewBinding;
        this.activity=authenticityVerificationActivity;
    }

    @Override
    public void doClick(View v) {
        // The base class calls this only for a click it has not filtered as a rapid repeat, so
        // onViewClicked sees at most one of a burst of taps.
        activity.onViewClicked(v);
    }
}
