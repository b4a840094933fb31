package app.ui.callback2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;

/**
 * End of the water drop from the previous score: the score animation of the newly selected record
 * starts.
 */
public class WaterToEndListener extends AnimatorListenerAdapter {
    public final MainTwoHomeFragment fragment;
    public final int nextScore;

    public WaterToEndListener(MainTwoHomeFragment fragment, int nextScore) {
        this.fragment = fragment;
        this.nextScore = nextScore;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MainTwoHomeFragment.accessShowScore(fragment, nextScore);
    }
}
