/*
 * On each animation frame, the water Lottie view of MainTwoHomeFragment_old gets the raw animated
 * value, and score color 0 or 1 is chosen from that value divided by ratio and scaled by
 * threshold; no ring progress is updated.
 */
package app.ui.callback2;

import android.animation.ValueAnimator;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;

public class OldMainTwoHomeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  private final MainTwoHomeFragment_old fragment;

  private final float ratio;

  private final int threshold;

  public OldMainTwoHomeAnimatorListener(MainTwoHomeFragment_old fragment, float ratio,
      int threshold) {
    this.fragment = fragment;
    this.ratio = ratio;
    this.threshold = threshold;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    if (fragment.lottieAnimatWater != null) {
      fragment.lottieAnimatWater.setProgress((float) animation.getAnimatedValue());
    }
    // The cast unboxes a Float, so the animator must produce float values.
    float f = (float) animation.getAnimatedValue() / ratio;
    int animatedValue = (int) (f * threshold);
    // The product is truncated, and 45 itself selects color 0: with ratio 1 and threshold 90, a
    // value of 0.5 gives 45 and color 0, while 0.6 gives 54 and color 1.
    if (animatedValue <= 45) {
      MainTwoHomeFragment_old.applyScoreColor(fragment, 0);
    } else {
      MainTwoHomeFragment_old.applyScoreColor(fragment, 1);
    }
  }
}
