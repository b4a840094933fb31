/*
 * Update listener that passes each float frame of an animator to DragPhotoView.setAlphaValue for
 * the view it holds, then invalidates that view so it redraws.
 */
package app.ui.widget2;

import android.animation.ValueAnimator;

import com.lannerio.sent.basic.CustomView.DragPhotoView;

public class DragPhotoAlphaListener implements ValueAnimator.AnimatorUpdateListener{
    public final DragPhotoView photoView;

    public DragPhotoAlphaListener(DragPhotoView v) {
        this.photoView = v;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final Float v = (Float) animation.getAnimatedValue();
        DragPhotoView.setAlphaValue(photoView, v);
        photoView.invalidate();
    }
}
