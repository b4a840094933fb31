/*
 * Debounced click listener that forwards each accepted click, with the clicked view, to
 * IsUsingActivity.onViewClicked. The activity then picks the action by view. Butterknife's
 * DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.IsUsingActivity;
import com.sc.tengsen.newa_android.activity.IsUsingActivity_ViewBinding;

public class IsUsingClickListener extends DebouncingOnClickListener {

    private final IsUsingActivity_ViewBinding binding;
    private final IsUsingActivity activity;

    public IsUsingClickListener(IsUsingActivity_ViewBinding binding, IsUsingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
