/*
 * Debounced forwarder from LoginActivity views to LoginActivity.onViewClicked; it behaves exactly
 * like the other login listeners.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity_ViewBinding;

public class LoginClickListenerThree extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding viewBinding;

    public final LoginActivity activity;

    public LoginClickListenerThree(LoginActivity_ViewBinding viewBinding, LoginActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Because of the debounce, a burst of taps produces one onViewClicked call, for the first
        // tap.
        activity.onViewClicked(v);
    }
}
