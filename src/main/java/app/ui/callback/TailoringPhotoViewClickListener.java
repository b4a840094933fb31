/*
 * Debounced click handler that passes each bound view's click, and the view itself, on to the
 * photo tailoring activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.TailoringPhotoActivity;
import com.sc.tengsen.newa_android.activity.TailoringPhotoActivity_ViewBinding;

public class TailoringPhotoViewClickListener extends DebouncingOnClickListener {
    public final TailoringPhotoActivity activity;
    public final TailoringPhotoActivity_ViewBinding binding;

    public TailoringPhotoViewClickListener(TailoringPhotoActivity_ViewBinding tailoringPhotoActivity_ViewBinding, TailoringPhotoActivity tailoringPhotoActivity) {
        this.binding = tailoringPhotoActivity_ViewBinding;
        this.activity = tailoringPhotoActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Repeat taps within the debounce window never get here, so the activity sees one click
        // per quick burst.
        this.activity.onViewClicked(view);
    }
}
