/*
 * Animator update listener that sets lottieAnimatWater's progress like the score listener does,
 * but leaves the score text alone and only switches the color style, using a threshold of 45
 * instead of 50.
 */
package app.ui.callback2;

import android.animation.ValueAnimator;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;

public class WaterAnimationThresholdListener implements ValueAnimator.AnimatorUpdateListener {

    public final MainTwoHomeFragment_old fragment;

    public final int maxScore;

    public final float maxProgress;

    public WaterAnimationThresholdListener(MainTwoHomeFragment_old mainTwoHomeFragment_old, float maxProgress, int maxScore) {
        this.fragment = mainTwoHomeFragment_old;
        this.maxProgress = maxProgress;
        this.maxScore = maxScore;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.fragment.lottieAnimatWater != null) {
            this.fragment.lottieAnimatWater.setProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
        }
        // The score is value / maxProgress * maxScore truncated to int. With maxProgress 1 and
        // maxScore 90, a value of 0.5 gives exactly 45 and style 1, while 0.25 gives 22.5,
        // truncated to 22, and style 0.
        if (((int) (((Float) valueAnimator.getAnimatedValue()).floatValue() / this.maxProgress * this.maxScore)) >= 45) {
            MainTwoHomeFragment_old.applyScoreColor(this.fragment, 1);
        } else {
            MainTwoHomeFragment_old.applyScoreColor(this.fragment, 0);
        }
    }
}
