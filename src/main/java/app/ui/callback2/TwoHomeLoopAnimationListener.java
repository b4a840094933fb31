/*
 * Animator update listener that sets the fragment's lottieAnimatLoop progress to the animator's
 * current float value on every frame.
 */
package app.ui.callback2;

import android.animation.ValueAnimator;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;

public class TwoHomeLoopAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final MainTwoHomeFragment_old fragment;

    public TwoHomeLoopAnimationListener(MainTwoHomeFragment_old mainTwoHomeFragment_old) {
        this.fragment = mainTwoHomeFragment_old;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.fragment.lottieAnimatLoop != null) {
            // The null check skips frames that arrive while the view is null; the animated value
            // must be a Float.
            this.fragment.lottieAnimatLoop.setProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
        }
    }
}
