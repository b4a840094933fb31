/*
 * On each frame of a float animation, the water Lottie view gets the raw animated value, the ring
 * gets that value divided by ratio, and the score color is chosen from the ring value scaled by
 * threshold.
 */
package app.ui.callback2;

import android.animation.ValueAnimator;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;

public class MainTwoHomeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  private final MainTwoHomeFragment fragment;

  private final float ratio;

  private final int threshold;

  public MainTwoHomeAnimatorListener(MainTwoHomeFragment fragment, float ratio, int threshold) {
    this.fragment = fragment;
    this.ratio = ratio;
    this.threshold = threshold;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // Only the Lottie step is skipped when the view is null; the ring and color updates still run.
    if (fragment.lottieAnimatWater != null) {
      fragment.lottieAnimatWater.setProgress((float) animation.getAnimatedValue());
    }
    // The cast unboxes a Float, so the animator must produce float values.
    float process = (float) animation.getAnimatedValue() / ratio;
    MainTwoHomeFragment.accessUpdateRingProgress(fragment, process, false);
    // The product is truncated toward zero, and 45 itself selects color 1: with ratio 1 and
    // threshold 90, a value of 0.5 gives 45 and color 1, while 0.49 gives 44.1, then 44, and color
    // 0.
    int animatedValue = (int) (process * threshold);
    if (animatedValue >= 45) {
      MainTwoHomeFragment.accessSetScoreColor(fragment, 1);
    } else {
      MainTwoHomeFragment.accessSetScoreColor(fragment, 0);
    }
  }
}
