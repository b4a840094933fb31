/*
 * Animator update listener that copies each animated float value into the fragment's
 * lottieAnimatLoop view as its progress, skipping the update while that view is null.
 */
package app.ui.callback2;

import android.animation.ValueAnimator;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;

public class TwoHomeLoopAnimationAltListener implements ValueAnimator.AnimatorUpdateListener {

    public final MainTwoHomeFragment_old fragment;

    public TwoHomeLoopAnimationAltListener(MainTwoHomeFragment_old mainTwoHomeFragment_old) {
        this.fragment = mainTwoHomeFragment_old;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.fragment.lottieAnimatLoop != null) {
            // The animator must produce Float values, or this cast throws ClassCastException.
            this.fragment.lottieAnimatLoop.setProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
        }
    }
}
