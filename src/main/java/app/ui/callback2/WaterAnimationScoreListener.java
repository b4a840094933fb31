/*
 * Animator update listener for the water animation. It sets lottieAnimatWater's progress to the
 * animated value, converts the same value into a whole score shown in textviewScore, and picks
 * color style 1 for scores of 50 or more and style 0 below that.
 */
package app.ui.callback2;

import android.animation.ValueAnimator;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;

public class WaterAnimationScoreListener implements ValueAnimator.AnimatorUpdateListener {

    public final MainTwoHomeFragment_old fragment;

    public final int maxScore;

    public final float maxProgress;

    public WaterAnimationScoreListener(MainTwoHomeFragment_old mainTwoHomeFragment_old, float maxProgress, int maxScore) {
        this.fragment = mainTwoHomeFragment_old;
        this.maxProgress = maxProgress;
        this.maxScore = maxScore;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.fragment.lottieAnimatWater != null) {
            this.fragment.lottieAnimatWater.setProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
        }
        // scale the animation progress to the displayed score
        int score = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() / this.maxProgress * this.maxScore);
        // Worked example with maxProgress 1 and maxScore 100: a value of 0.5 gives 0.5 / 1 * 100 =
        // 50, which shows 50 and applies style 1, while 0.25 gives 25 and style 0; the int cast
        // truncates toward zero.
        this.fragment.textviewScore.setText(String.valueOf(score));
        if (score >= 50) {
            MainTwoHomeFragment_old.applyScoreColor(this.fragment, 1);
        } else {
            MainTwoHomeFragment_old.applyScoreColor(this.fragment, 0);
        }
    }
}
