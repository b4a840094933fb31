/*
 * Timer task that launches the next screen after the splash delay. When it fires, it starts the
 * prepared intent, cancels its own timer so no further runs occur, and finishes the splash
 * activity.
 */
package app.ui.callback;

import android.content.Intent;

import com.sc.tengsen.newa_android.activity.SplashActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * TimerTask implementation that switches to the next activity
 * when some time has passed
 */
public class SplashDelayedLaunchTask extends TimerTask {
    public final SplashActivity activity;
    public final Intent intent;
    public final Timer timer;


    public SplashDelayedLaunchTask(SplashActivity activity, Intent intent, Timer timer) {
        this.activity = activity;
        this.intent = intent;
        this.timer = timer;
    }

    @Override
    public void run() {
        // run executes on the Timer's own thread, not the main thread.
        activity.startActivity(intent);
        //关闭计时器和当前页面
        timer.cancel();
        activity.finish();
    }
}
