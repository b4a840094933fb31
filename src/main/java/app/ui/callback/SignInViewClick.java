/*
 * Debounced click listener for the sign-in page that forwards each accepted click, with the
 * clicked view, to the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SignInActivity;
import com.sc.tengsen.newa_android.activity.SignInActivity_ViewBinding;

public class SignInViewClick extends DebouncingOnClickListener
{
    public final SignInActivity activity;
    public final SignInActivity_ViewBinding binding;
    public SignInViewClick(SignInActivity_ViewBinding binding, SignInActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view)
    {
        // Rapid repeat clicks are filtered by the debouncing base class before this runs.
        activity.onViewClicked(view);
    }
}
