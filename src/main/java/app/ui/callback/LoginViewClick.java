/*
 * Debounced click listener for the login page that passes each accepted click to the activity's
 * onViewClicked together with the clicked view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity_ViewBinding;

public class LoginViewClick extends DebouncingOnClickListener {

    public final LoginActivity activity;
    public final LoginActivity_ViewBinding binding;

    public LoginViewClick(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        // The activity picks the action from the view passed in.
        activity.onViewClicked(view);
    }

}
