/*
 * When the fragment's animator pauses, converts its value into a whole-number score, updates the
 * ring, and starts the water drop to that score at the stored position.
 */
package app.ui.callback2;

import android.animation.Animator;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;

/**
 * Works like the progress pause listener, but also hands position to dropWaterToScore.
 */
public class TwoHomeScorePauseListener implements Animator.AnimatorPauseListener {
    public final MainTwoHomeFragment fragment;
    /**
     * Given at construction and passed unchanged to accessDropWaterToScore on every pause.
     */
    public final int position;

    public TwoHomeScorePauseListener(MainTwoHomeFragment fragment2, int position2) {
        fragment = fragment2;
        position = position2;
    }

    @Override
    public void onAnimationPause(Animator animator) {
        // The value is read from the fragment's animator, not from the one passed in. For example,
        // 0.4 / 0.8 = 0.5, and times 100 gives 50 after truncation.
        double progress = (Float) MainTwoHomeFragment.getAnimator(fragment).getAnimatedValue() / 0.8;
        int sorceValue = (int) (progress * 100);
        MainTwoHomeFragment.accessUpdateRingProgressScaled(fragment, sorceValue, false);
        MainTwoHomeFragment.accessDropWaterToScore(fragment, sorceValue, position);
    }

    @Override
    public void onAnimationResume(Animator animator) {

    }
}
