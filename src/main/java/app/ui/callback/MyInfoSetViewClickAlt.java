/*
 * Second debounced click listener for the info settings page; accepted clicks and their views go
 * to the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.sc.tengsen.newa_android.activity.MyInfoSetActivity_ViewBinding;

public class MyInfoSetViewClickAlt extends DebouncingOnClickListener {
    public final MyInfoSetActivity_ViewBinding binding;
    public final MyInfoSetActivity activity;

    public MyInfoSetViewClickAlt(MyInfoSetActivity_ViewBinding binding, MyInfoSetActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(android.view.View view) {
        // Rapid repeat clicks are filtered by the debouncing base class before this runs.
        activity.onViewClicked(view);
    }

}
