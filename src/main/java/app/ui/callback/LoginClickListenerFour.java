/*
 * Fourth debounced click listener for LoginActivity; it holds the view binding and the activity
 * and forwards each accepted click to onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity_ViewBinding;

public class LoginClickListenerFour extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding viewBinding;

    public final LoginActivity activity;

    public LoginClickListenerFour(LoginActivity_ViewBinding viewBinding, LoginActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is passed on unchanged, so the activity receives the exact control that was
        // tapped.
        activity.onViewClicked(v);
    }
}
