/*
 * Debounced listener that relays LoginActivity view clicks to the activity's onViewClicked; both
 * constructor arguments are kept in final fields.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity_ViewBinding;

public class LoginClickListenerTwo extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding viewBinding;

    public final LoginActivity activity;

    public LoginClickListenerTwo(LoginActivity_ViewBinding viewBinding, LoginActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Anything onViewClicked throws propagates out of the click dispatch, since nothing is
        // caught here.
        activity.onViewClicked(v);
    }
}
