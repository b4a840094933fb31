/*
 * Debounced ButterKnife click listener for the connecting screen. doClick forwards the clicked
 * view to the activity's onViewClicked, which decides from the view what to do.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.ConnectingActivity;
import com.sc.tengsen.newa_android.activity.ConnectingActivity_ViewBinding;

public class ConnectingActionClickListener extends DebouncingOnClickListener {
    public final ConnectingActivity_ViewBinding binding;
    public final ConnectingActivity activity;

    public ConnectingActionClickListener(ConnectingActivity_ViewBinding binding, ConnectingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for the first click of a burst, so a rapid
     * double tap triggers one action.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
