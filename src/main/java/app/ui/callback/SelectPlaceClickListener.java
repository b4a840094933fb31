/*
 * Debounced click listener for SelectPlaceActivity. Each accepted click is forwarded with its view
 * to onViewClicked, where the activity picks the action. Butterknife's base class filters rapid
 * repeat clicks before doClick runs.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SelectPlaceActivity;
import com.sc.tengsen.newa_android.activity.SelectPlaceActivity_ViewBinding;

public class SelectPlaceClickListener extends DebouncingOnClickListener {

    private final SelectPlaceActivity_ViewBinding binding;
    private final SelectPlaceActivity activity;

    public SelectPlaceClickListener(SelectPlaceActivity_ViewBinding binding,
                                    SelectPlaceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
