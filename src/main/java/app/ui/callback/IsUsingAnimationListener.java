/*
 * Logs each lifecycle event of an animation on the in-use screen. On every repeat it also
 * schedules a HideCoverRunnable to run 600 ms later on the cover image view's message queue.
 */
package app.ui.callback;

import android.animation.Animator;

import com.sc.tengsen.newa_android.activity.IsUsingActivity;

import f.l.a.a.util.LogUtils;

public class IsUsingAnimationListener implements Animator.AnimatorListener {
    public final IsUsingActivity activity;

    public IsUsingAnimationListener(IsUsingActivity isUsingActivity) {
        this.activity = isUsingActivity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        LogUtils.logInfo("qt", "onAnimationEnd");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        LogUtils.logInfo("qt", "onAnimationRepeat");
        // Each repeat queues its own runnable; posting through imageviewCoverUp runs it on that
        // view's thread once the 600 ms delay has passed.
        this.activity.imageviewCoverUp.postDelayed(new HideCoverRunnable(this), 600L);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        LogUtils.logInfo("qt", "onAnimationCancel");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        LogUtils.logInfo("qt", "onAnimationStart");
    }
}
