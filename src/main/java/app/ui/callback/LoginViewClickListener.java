/*
 * Sends each debounced click on a bound login screen view to the activity's onViewClicked, with
 * the clicked view as the argument.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity_ViewBinding;

/**
 * LoginActivity视图点击事件监听
 */

public class LoginViewClickListener extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    /**
     * The binding and activity are both stored; doClick reads only the activity.
     */
    public LoginViewClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The ButterKnife base class suppresses rapid repeat clicks before doClick, so one quick
        // burst of taps results in one activity call.
        activity.onViewClicked(v);
    }
}
