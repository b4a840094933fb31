/*
 * One of four debounced listeners for LoginActivity; accepted clicks go straight to the activity's
 * onViewClicked with the tapped view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity_ViewBinding;

public class LoginClickListener extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding viewBinding;

    public final LoginActivity activity;

    public LoginClickListener(LoginActivity_ViewBinding viewBinding, LoginActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Taps arriving before the base class re-enables clicking never reach this method.
        activity.onViewClicked(v);
    }
}
