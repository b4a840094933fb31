/*
 * Update listener that hands each float frame of an offset animation to
 * DragPhotoView.setOffsetValue for the view it holds, without invalidating the view itself.
 */
package app.ui.widget2;

import android.animation.ValueAnimator;

import com.lannerio.sent.basic.CustomView.DragPhotoView;

public class DragPhotoOffsetListener implements ValueAnimator.AnimatorUpdateListener{
    public final DragPhotoView photoView;

    public DragPhotoOffsetListener(DragPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float v = (Float) animation.getAnimatedValue();
        DragPhotoView.setOffsetValue(photoView, v);
    }
}
