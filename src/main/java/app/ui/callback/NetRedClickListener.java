/*
 * ButterKnife click listener for the NetRedExplosionsActivity screen. Each debounced click calls
 * the activity's no-argument onViewClicked. The clicked view is not passed on, so this path gives
 * the activity no way to tell views apart.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;
import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity_ViewBinding;

/**
 * ButterKnife DebouncingOnClickListener 子类：NetRedExplosionsActivity 视图点击
 */
public class NetRedClickListener extends DebouncingOnClickListener {

    public final NetRedExplosionsActivity_ViewBinding binding;
    public final NetRedExplosionsActivity activity;

    public NetRedClickListener(NetRedExplosionsActivity_ViewBinding binding, NetRedExplosionsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Later clicks are dropped by the base class until its main-thread re-enable runs.
        activity.onViewClicked();
    }

}
