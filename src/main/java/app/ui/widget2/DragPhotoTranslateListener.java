/*
 * Update listener for an integer animator that passes each frame to
 * DragPhotoView.setTranslateValue; the animator must be built with int values, or the cast fails.
 */
package app.ui.widget2;

import android.animation.ValueAnimator;

import com.lannerio.sent.basic.CustomView.DragPhotoView;

public class DragPhotoTranslateListener implements ValueAnimator.AnimatorUpdateListener{
    public final DragPhotoView photoView;

    public DragPhotoTranslateListener(DragPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Integer v = (Integer) animation.getAnimatedValue();
        DragPhotoView.setTranslateValue(photoView, v);
    }
}
