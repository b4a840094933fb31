/*
 * Passes debounced clicks on login screen views to the activity's onViewClicked, along with the
 * view that was tapped.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity_ViewBinding;

/**
 * LoginActivity视图点击事件监听
 */

public class LoginTapListener extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    /**
     * The binding is kept with the activity; only the activity is reached when a click arrives.
     */
    public LoginTapListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Runs after the ButterKnife base class has filtered rapid repeat taps, so a burst gives a
        // single call.
        activity.onViewClicked(v);
    }
}
