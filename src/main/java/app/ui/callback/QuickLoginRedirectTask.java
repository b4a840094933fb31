/*
 * Timer task for the quick login screen. When it fires, it starts the given intent, cancels its
 * timer so no later run follows, and finishes the login activity.
 */
package app.ui.callback;

import android.content.Intent;

import com.sc.tengsen.newa_android.activity.QuickLoginActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动目标页面后取消计时器并关闭当前页面
 */
public class QuickLoginRedirectTask extends TimerTask {
    public final QuickLoginActivity activity;
    public final Intent intent;
    public final Timer timer;

    public QuickLoginRedirectTask(QuickLoginActivity activity, Intent intent, Timer timer) {
        this.activity = activity;
        this.intent = intent;
        this.timer = timer;
    }

    @Override
    public void run() {
        // Runs on the Timer's own background thread, not on the main thread.
        activity.startActivity(intent);
        timer.cancel();
        activity.finish();
    }
}
