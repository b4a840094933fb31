/*
 * Records the preview surface's width and height after a global layout pass, then unregisters
 * itself. It therefore runs once, and later layouts never overwrite previewWidth and
 * previewHeight.
 */
package app.ui.callback;

import android.view.ViewTreeObserver;

import com.sc.tengsen.newa_android.activity.TakePhotoActivity;

public class TakePhotoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TakePhotoActivity activity;
    
    public TakePhotoLayoutListener(TakePhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onGlobalLayout() {
        activity.previewWidth = activity.surfaceTakePhoto.getWidth();
        activity.previewHeight = activity.surfaceTakePhoto.getHeight();
        activity.surfaceTakePhoto.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
