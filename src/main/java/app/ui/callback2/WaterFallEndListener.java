package app.ui.callback2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;

/**
 * End of the "未检测" water fall: posts the score check task again, which starts the next rise.
 */
public class WaterFallEndListener extends AnimatorListenerAdapter {
    public final MainTwoHomeFragment fragment;

    public WaterFallEndListener(MainTwoHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MainTwoHomeFragment.getHandler(fragment).post(MainTwoHomeFragment.getScoreCheckTask(fragment));
    }
}
