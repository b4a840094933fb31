/*
 * A timer task that, when it runs, passes false to MainActivity.setExitPressed for the stored
 * activity.
 */
package app.main;

import com.sc.tengsen.newa_android.MainActivity;

import java.util.TimerTask;

public class MainPollTask extends TimerTask {
    public final MainActivity activity;

    public MainPollTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.setExitPressed(activity,false);
    }
}
