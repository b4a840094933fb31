package app.ui.callback2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;

/**
 * End of the "未检测" water fall: posts the polling task again, which starts the next rise.
 */
public class ScoreDownEndListener extends AnimatorListenerAdapter {
    public final MainTwoHomeFragment_old fragment;

    public ScoreDownEndListener(MainTwoHomeFragment_old fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MainTwoHomeFragment_old.getHandler(fragment).post(MainTwoHomeFragment_old.getPollRunnable(fragment));
    }
}
