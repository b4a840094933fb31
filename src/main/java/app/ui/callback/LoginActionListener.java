/*
 * Forwards each debounced click on a login screen view to the activity's onViewClicked, passing
 * the clicked view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity_ViewBinding;

/**
 * LoginActivity视图点击事件监听
 */

public class LoginActionListener extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    /**
     * Both references are fixed at construction; the click path uses only the activity.
     */
    public LoginActionListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The ButterKnife base class drops rapid repeat clicks first, so a double tap reaches the
        // activity once.
        activity.onViewClicked(v);
    }
}
