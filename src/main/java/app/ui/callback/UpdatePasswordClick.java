/*
 * Debounced click listener for the password change page that passes each accepted click, with the
 * clicked view, to the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.UpdatePasswordActivity;
import com.sc.tengsen.newa_android.activity.UpdatePasswordActivity_ViewBinding;

public class UpdatePasswordClick extends DebouncingOnClickListener
{

    public final UpdatePasswordActivity activity;
    public final UpdatePasswordActivity_ViewBinding binding;


    public UpdatePasswordClick(UpdatePasswordActivity_ViewBinding binding, UpdatePasswordActivity target) {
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
