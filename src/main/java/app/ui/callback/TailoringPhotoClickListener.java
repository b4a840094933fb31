/*
 * Debounced click handler that forwards every click, with the clicked view, to the photo tailoring
 * activity's onViewClicked, which decides by the view what to do.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.TailoringPhotoActivity;
import com.sc.tengsen.newa_android.activity.TailoringPhotoActivity_ViewBinding;

public class TailoringPhotoClickListener extends DebouncingOnClickListener {
    public final TailoringPhotoActivity activity;
    public final TailoringPhotoActivity_ViewBinding binding;

    public TailoringPhotoClickListener(TailoringPhotoActivity_ViewBinding tailoringPhotoActivity_ViewBinding, TailoringPhotoActivity tailoringPhotoActivity) {
        this.binding = tailoringPhotoActivity_ViewBinding;
        this.activity = tailoringPhotoActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // The debouncing base class drops a fast second tap before it reaches this call.
        this.activity.onViewClicked(view);
    }
}
