package app.ui.callback2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;

/**
 * End of the "未检测" water rise: the water falls back from the same score.
 */
public class WaterRiseEndListener extends AnimatorListenerAdapter {
    public final MainTwoHomeFragment fragment;
    public final int score;

    public WaterRiseEndListener(MainTwoHomeFragment fragment, int score) {
        this.fragment = fragment;
        this.score = score;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MainTwoHomeFragment.accessDropWaterUndetected(fragment, score);
    }
}
