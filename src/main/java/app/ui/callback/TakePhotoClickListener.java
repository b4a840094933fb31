/*
 * Sends a debounced click from a take-photo view to TakePhotoActivity.onViewClicked, handing over
 * the view so the shared handler can tell which one fired.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.TakePhotoActivity;
import com.sc.tengsen.newa_android.activity.TakePhotoActivity_ViewBinding;

public class TakePhotoClickListener extends DebouncingOnClickListener {
    public final TakePhotoActivity_ViewBinding binding;
    public final TakePhotoActivity activity;

    public TakePhotoClickListener(TakePhotoActivity_ViewBinding binding, TakePhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the base class's onClick after its debounce check, which keeps quick repeat taps
     * from triggering the action again.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
