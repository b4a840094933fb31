/*
 * Animator listener that marks the given DragPhotoView as animating when the animation starts and
 * clears the flag when it ends.
 */
package app.ui.widget2;

import android.animation.Animator;

import com.lannerio.sent.basic.CustomView.DragPhotoView;

public class DragPhotoAnimatorListener implements Animator.AnimatorListener {
    public final DragPhotoView photoView;

    public DragPhotoAnimatorListener(DragPhotoView photoView) {
        this.photoView = photoView;
    }


    @Override public void onAnimationStart(Animator animation) {
        DragPhotoView.setAnimating(photoView, true);
    }

    @Override public void onAnimationEnd(Animator animation) {
        DragPhotoView.setAnimating(photoView, false);
        // Removing all listeners detaches this one and any others, so a reused animator does not
        // call them again.
        animation.removeAllListeners();
    }

    /**
     * A cancelled Animator also receives onAnimationEnd, so the flag is still cleared there.
     */
    @Override public void onAnimationCancel(Animator animation) {

    }

    @Override public void onAnimationRepeat(Animator animation) {

    }
}
