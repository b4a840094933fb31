/*
 * Second debounced click listener for the password change page; accepted clicks and their views go
 * to the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.UpdatePasswordActivity;
import com.sc.tengsen.newa_android.activity.UpdatePasswordActivity_ViewBinding;

public class UpdatePasswordViewClick extends DebouncingOnClickListener
{
    public final UpdatePasswordActivity_ViewBinding binding;
    public final UpdatePasswordActivity activity;

    public UpdatePasswordViewClick(UpdatePasswordActivity_ViewBinding binding, UpdatePasswordActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat clicks are filtered by the debouncing base class before this runs.
        activity.onViewClicked(view);
    }


}
