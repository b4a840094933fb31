/*
 * On each animation frame, moves the water animation to the animator's value and turns that value
 * into a whole-number score for the ring progress and the score colour.
 */
package app.ui.callback2;

import android.animation.ValueAnimator;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;

public class TwoHomeWaterAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float scale;
    public final int maxValue;
    public final MainTwoHomeFragment fragment;

    public TwoHomeWaterAnimUpdateListener(MainTwoHomeFragment fragment2, float scale2, int maxValue2) {
        fragment = fragment2;
        scale = scale2;
        maxValue = maxValue2;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (fragment.lottieAnimatWater != null) {
            // The animator must produce Float values, or this cast and the one below fail.
            fragment.lottieAnimatWater.setProgress((Float) animation.getAnimatedValue());
        }
        // The score is the value divided by scale, times maxValue, then truncated. For example,
        // 0.2 with scale 0.8 and maxValue 100 gives 25, which is 45 or below and so selects colour
        // 0.
        int sorce = (int) ((((Float) animation.getAnimatedValue()) / scale) * maxValue);
        MainTwoHomeFragment.accessUpdateRingProgressScaled(fragment, sorce, false);
        if (sorce <= 45) {
            MainTwoHomeFragment.accessSetScoreColor(fragment, 0);
        } else {
            MainTwoHomeFragment.accessSetScoreColor(fragment, 1);
        }
    }
}
