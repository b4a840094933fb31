/*
 * Scales a PersonalScrollView's zoom down from startZoom as an animation runs: each frame sets
 * startZoom times one minus the value, so startZoom 200 at value 0.25 gives 150; the animated
 * value must be a Float.
 */
package app.ui.widget;

import android.animation.ValueAnimator;

import com.sc.tengsen.newa_android.view.PersonalScrollView;

public class ZoomAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final PersonalScrollView view;
    public final float startZoom;

    public ZoomAnimatorUpdateListener(PersonalScrollView view, float startZoom) {
        this.view = view;
        this.startZoom = startZoom;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) (animation.getAnimatedValue())).floatValue();
        view.setZoom(startZoom - value * startZoom);
    }
}
