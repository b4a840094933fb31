/*
 * Timer task that leaves the splash screen. It starts the given intent, cancels the timer so the
 * task does not run again, and finishes the splash activity.
 */
package app.ui.callback;

import android.content.Intent;

import com.sc.tengsen.newa_android.activity.SplashActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SplashExitTask extends TimerTask {
    public final SplashActivity activity;
    public final Intent intent;
    public final Timer timer;

    public SplashExitTask(SplashActivity splashActivity, Intent intent, Timer timer) {
        this.activity = splashActivity;
        this.intent = intent;
        this.timer = timer;
    }

    @Override
    public void run() {
        // This runs on the java.util.Timer background thread, not on the main thread.
        activity.startActivity(intent);
        timer.cancel();
        activity.finish();
    }
}
