/*
 * Timer task that, when the timer fires, starts the given intent from the login activity, cancels
 * the timer and finishes the activity.
 */
package app.ui.callback;

import android.content.Intent;

import com.sc.tengsen.newa_android.activity.LoginActivity;

import java.util.Timer;
import java.util.TimerTask;

public class DelayedStartTask extends TimerTask {
    public final LoginActivity activity;
    public final Intent intent;
    public final Timer timer;

    public DelayedStartTask(LoginActivity activity, Intent intent, Timer timer) {
        this.activity = activity;
        this.intent = intent;
        this.timer = timer;
    }

    @Override
    public void run() {
        activity.startActivity(intent);
        // Cancelling stops any later runs scheduled on the same Timer, so the intent is started
        // only once.
        timer.cancel();
        activity.finish();
    }
}
