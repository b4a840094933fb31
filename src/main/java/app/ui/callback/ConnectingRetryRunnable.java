/*
 * Runs the connecting activity's bluetooth state check, reaching the activity through the handler
 * that posted it.
 */
package app.ui.callback;

public class ConnectingRetryRunnable implements Runnable {
    public final ConnectingHandler handler;

    public ConnectingRetryRunnable(ConnectingHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.checkBluetoothState();
    }
}
