/*
 * Debounced ButterKnife click listener for the connecting screen. It routes the click and its view
 * into the activity's single onViewClicked method.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.ConnectingActivity;
import com.sc.tengsen.newa_android.activity.ConnectingActivity_ViewBinding;

public class ConnectingClickListener2 extends DebouncingOnClickListener {
    public final ConnectingActivity_ViewBinding binding;
    public final ConnectingActivity activity;

    public ConnectingClickListener2(ConnectingActivity_ViewBinding binding, ConnectingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Debouncing drops further clicks until the next frame, so one tap yields at most one
     * onViewClicked call.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
