/*
 * Passes debounced clicks on views of the name-editing screen to the activity's onViewClicked,
 * together with the tapped view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.UpdateNameActivity;
import com.sc.tengsen.newa_android.activity.UpdateNameActivity_ViewBinding;

/**
 * UpdateNameActivity视图点击事件监听
 */
public class UpdateNameViewClickListener extends DebouncingOnClickListener {
    public final UpdateNameActivity_ViewBinding binding;
    public final UpdateNameActivity activity;

    /**
     * Both references are kept for the listener's lifetime; only the activity is used on a click.
     */
    public UpdateNameViewClickListener(UpdateNameActivity_ViewBinding binding, UpdateNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The ButterKnife base class drops rapid repeat clicks first, so a burst of taps gives a
        // single call.
        activity.onViewClicked(v);
    }
}
