package app.ble.manager;

import java.util.TimerTask;

/**
 * TimerTask that stops an ongoing scan of the {@link BleSessionManager} and
 * then notifies the registered callbacks on the UI thread.
 */
public class ConnectionTimeoutTask extends TimerTask {
    /**
     * BleSessionManager owner reference.
     */
    public final BleSessionManager manager;

    public ConnectionTimeoutTask(BleSessionManager bleSessionManager) {
        this.manager = bleSessionManager;
    }


    @Override
    public void run() {
        // This runs on the timer thread. If scanning has already stopped, nothing happens and no
        // callback is notified.
        if (manager.isScanningState()) {
            manager.scanning = false;
            manager.scan(false);
            // Callbacks are posted to the activity's UI thread rather than run on the timer
            // thread.
            manager.activity.runOnUiThread(new UiRefreshTask(ConnectionTimeoutTask.this));
        }
    }
}
