/*
 * When the fragment's animator pauses, turns its current value into a whole-number score, updates
 * the ring with it, and starts the water drop for that score.
 */
package app.ui.callback2;

import android.animation.Animator;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;

public class TwoHomeProgressPauseListener implements Animator.AnimatorPauseListener {
    public final MainTwoHomeFragment fragment;

    public TwoHomeProgressPauseListener(MainTwoHomeFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onAnimationPause(Animator animator) {
        // The value is read from the fragment's animator, not from the one passed in. For example,
        // 0.4 / 0.8 = 0.5, and times 100 gives 50.
        double progress = (Float) MainTwoHomeFragment.getAnimator(fragment).getAnimatedValue() / 0.8;
        int sorceValue = (int) (progress * 100);
        MainTwoHomeFragment.accessUpdateRingProgressScaled(fragment, sorceValue, false);
        MainTwoHomeFragment.accessDropWater(fragment, sorceValue);
    }

    @Override
    public void onAnimationResume(Animator animator) {

    }
}
