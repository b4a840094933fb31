package app.ui.callback2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;

/**
 * End of the "未检测" water rise: the water falls back from the same score.
 */
public class ScoreUpEndListener extends AnimatorListenerAdapter {
    public final MainTwoHomeFragment_old fragment;
    public final int targetScore;

    public ScoreUpEndListener(MainTwoHomeFragment_old fragment, int targetScore) {
        this.fragment = fragment;
        this.targetScore = targetScore;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MainTwoHomeFragment_old.startScoreDown(fragment, targetScore);
    }
}
