/*
 * Debounced ButterKnife click listener on the connecting screen. It hands each accepted click,
 * with its view, to the activity's shared onViewClicked handler.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.ConnectingActivity;
import com.sc.tengsen.newa_android.activity.ConnectingActivity_ViewBinding;

public class ConnectingCancelClickListener extends DebouncingOnClickListener {
    public final ConnectingActivity_ViewBinding binding;
    public final ConnectingActivity activity;

    public ConnectingCancelClickListener(ConnectingActivity_ViewBinding binding, ConnectingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is passed along unchanged, so the activity can tell this button apart from the
     * others that share the handler.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
