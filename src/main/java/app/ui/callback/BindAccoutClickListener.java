/*
 * Butter Knife debounced click listener whose doClick hands the clicked view to
 * BindAccoutActivity.onViewClicked. The debouncing base class drops rapid repeat clicks before
 * doClick runs.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.BindAccoutActivity;
import com.sc.tengsen.newa_android.activity.BindAccoutActivity_ViewBinding;

public class BindAccoutClickListener extends DebouncingOnClickListener {
    public final BindAccoutActivity_ViewBinding binding;

    public final BindAccoutActivity activity;

    public BindAccoutClickListener(BindAccoutActivity_ViewBinding binding, BindAccoutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        // The view is passed unchanged, so the activity chooses the action for whichever bound
        // view was tapped.
        activity.onViewClicked(view);

    }
}
