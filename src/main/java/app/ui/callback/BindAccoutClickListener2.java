/*
 * Butter Knife debounced click listener for BindAccoutActivity that forwards the clicked view to
 * onViewClicked. Its behaviour matches BindAccoutClickListener; the base class filters rapid
 * repeat clicks.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.BindAccoutActivity;
import com.sc.tengsen.newa_android.activity.BindAccoutActivity_ViewBinding;

public class BindAccoutClickListener2 extends DebouncingOnClickListener {
    public final BindAccoutActivity_ViewBinding binding;

    public final BindAccoutActivity activity;

    public BindAccoutClickListener2(BindAccoutActivity_ViewBinding binding, BindAccoutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        // All routing happens in the activity; this listener adds nothing beyond debouncing.
        activity.onViewClicked(view);

    }
}
