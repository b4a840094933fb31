/*
 * Run on the UI thread by ConnectionTimeoutTask after it stops a scan, calling onCleanup on each
 * non-null callback of that task's manager whose needsResend() returns true.
 */
package app.ble.manager;

public class UiRefreshTask implements Runnable {

    public final ConnectionTimeoutTask timeoutTask;

    public UiRefreshTask(final ConnectionTimeoutTask timeoutTask) {
        this.timeoutTask = timeoutTask;
    }

    @Override
    public void run() {
        for (BleSessionManager.BleCallback bleCallback : timeoutTask.manager.callbacks) {
            if (bleCallback != null && bleCallback.needsResend()) {
                bleCallback.onCleanup();
            }
        }


    }
}
