package app.ui.callback2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;

/**
 * End of the water drop before a record without score: posts the score check task, which starts
 * the "未检测" animation.
 */
public class WaterLevelEndListener extends AnimatorListenerAdapter {
    public final MainTwoHomeFragment fragment;

    public WaterLevelEndListener(MainTwoHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MainTwoHomeFragment.getHandler(fragment).post(MainTwoHomeFragment.getScoreCheckTask(fragment));
    }
}
