package app.ui.callback2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;

/**
 * End of the one-off breathing animation of resetToZero: starts the water animation that
 * resetToZero built for the score.
 */
public class LoopAnimationEndListener extends AnimatorListenerAdapter {
    public final MainTwoHomeFragment_old fragment;

    public LoopAnimationEndListener(MainTwoHomeFragment_old fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MainTwoHomeFragment_old.getWaterAnimator(fragment).start();
    }
}
