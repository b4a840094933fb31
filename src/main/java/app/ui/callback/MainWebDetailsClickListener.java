/*
 * Debounced click listener for MainWebDetailsActivity. It calls onViewClicked with no argument, so
 * the clicked view is dropped and the activity cannot tell which view was tapped. Butterknife's
 * base class filters rapid repeat clicks first.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity_ViewBinding;

public class MainWebDetailsClickListener extends DebouncingOnClickListener {

    private final MainWebDetailsActivity_ViewBinding binding;
    private final MainWebDetailsActivity activity;

    public MainWebDetailsClickListener(MainWebDetailsActivity_ViewBinding binding,
                                       MainWebDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View v) {
        activity.onViewClicked();
    }
}
