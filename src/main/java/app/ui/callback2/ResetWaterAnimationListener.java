package app.ui.callback2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;

/**
 * End of the breathing animation of resetWaterAnimation: unlike resetToZero's one-off run, it
 * plays again while the record has no score.
 */
public class ResetWaterAnimationListener extends AnimatorListenerAdapter {
    public final MainTwoHomeFragment_old fragment;

    public ResetWaterAnimationListener(MainTwoHomeFragment_old fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animation.start();
    }
}
