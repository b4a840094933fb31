/*
 * On each frame of a value animator, moves the water Lottie animation to the animated value. It
 * divides that value by range to get the ring progress passed to the fragment. It then picks the
 * score color from that fraction scaled by maxWaterValue.
 */
package app.ui.callback2;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;

/**
 * 水波动画进度监听。
 */
public class WaterAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainTwoHomeFragment fragment;
    public final float range;
    public final int maxWaterValue;

    public WaterAnimationListener(MainTwoHomeFragment mainTwoHomeFragment, float range, int maxWaterValue) {
        this.fragment = mainTwoHomeFragment;
        this.range = range;
        this.maxWaterValue = maxWaterValue;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        LottieAnimationView lottieAnimationView = this.fragment.lottieAnimatWater;
        // The Lottie view may be null, for example once the fragment's views are gone. In that
        // case, only the ring and color updates below run.
        if (lottieAnimationView != null) {
            lottieAnimationView.setProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
        }
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue() / this.range;
        MainTwoHomeFragment.accessUpdateRingProgress(this.fragment, floatValue, false);
        // The cast truncates. For example, value 0.5 with range 1 and maxWaterValue 90 gives 45,
        // which still takes color 0; 46 or more takes color 1.
        if (((int) (floatValue * this.maxWaterValue)) <= 45) {
            MainTwoHomeFragment.accessSetScoreColor(this.fragment, 0);
        } else {
            MainTwoHomeFragment.accessSetScoreColor(this.fragment, 1);
        }
    }
}
