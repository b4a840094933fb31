/*
 * Debounced click listener for the trial sign-in page that passes each accepted click and its view
 * to the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SignInTryActivity;
import com.sc.tengsen.newa_android.activity.SignInTryActivity_ViewBinding;

public class SignInTryViewClick extends DebouncingOnClickListener
{
    public final SignInTryActivity activity;
    public final SignInTryActivity_ViewBinding binding;
    public SignInTryViewClick(SignInTryActivity_ViewBinding binding, SignInTryActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view)
    {
        // The activity picks the action from the view passed in.
        activity.onViewClicked(view);
    }
}
