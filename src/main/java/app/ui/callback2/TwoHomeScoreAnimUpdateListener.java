/*
 * On each animation frame, shows the water animation and score unit and advances the water
 * animation to the animator's value. The value also gives both the ring fraction and the
 * whole-number score text, with its colour.
 */
package app.ui.callback2;

import android.animation.ValueAnimator;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;

public class TwoHomeScoreAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float scale;
    public final int maxValue;
    public final MainTwoHomeFragment fragment;

    public TwoHomeScoreAnimUpdateListener(MainTwoHomeFragment fragment2, float scale2, int maxValue2) {
        fragment = fragment2;
        scale = scale2;
        maxValue = maxValue2;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The unit label is made visible only when the water view exists.
        if (fragment.lottieAnimatWater != null) {
            fragment.lottieAnimatWater.setVisibility(View.VISIBLE);
            fragment.textviewScoreUnit.setVisibility(View.VISIBLE);
            fragment.lottieAnimatWater.setProgress((Float) animation.getAnimatedValue());
        }
        // Dividing by scale gives the fraction passed to the ring. Times maxValue and truncated,
        // it is the score shown: 0.6 / 0.8 = 0.75, so 75 with maxValue 100.
        float scoreScale = (Float) animation.getAnimatedValue() / scale;
        MainTwoHomeFragment.accessUpdateRingProgress(fragment, scoreScale, false);
        int sorce = (int) (scoreScale * maxValue);
        fragment.textviewScore.setText(String.valueOf(sorce));
        // Scores of 50 and above select colour 1; lower scores select colour 0.
        if (sorce >= 50) {
            MainTwoHomeFragment.accessSetScoreColor(fragment, 1);
        } else {
            MainTwoHomeFragment.accessSetScoreColor(fragment, 0);
        }
    }
}
