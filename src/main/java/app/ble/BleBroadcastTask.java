/*
 * Runnable that hands one GATT event to the manager's status listener. It compares the stored
 * action with four fixed action names and calls the matching listener method. Only the
 * data-available action passes the data string on.
 */
package app.ble;

import android.text.TextUtils;

public class BleBroadcastTask implements Runnable {

    public final String action;
    public final BlueManager manager;
    public final String data;

    public BleBroadcastTask(BlueManager manager, String action, String data) {
        this.manager = manager;
        this.action = action;
        this.data = data;
    }

    @Override
    public void run() {
        // TextUtils.equals is null-tolerant, so a null or unknown action matches no branch and run
        // does nothing.
        if (TextUtils.equals(action, "com.sc.tengsen.newa_android.blue.ACTION_GATT_CONNECTED")) {
            BlueManager.getStatusListener(manager).onConnected();
        }
        else if (TextUtils.equals(action, "com.sc.tengsen.newa_android.blue.ACTION_GATT_DISCONNECTED")) {
            BlueManager.getStatusListener(manager).onDisconnected();
        }
        else if (TextUtils.equals(action, "com.sc.tengsen.newa_android.blue.ACTION_GATT_SERVICES_DISCOVERED")) {
            BlueManager.getStatusListener(manager).onServicesDiscovered();
        }
        else if (TextUtils.equals(action, "com.sc.tengsen.newa_android.blue.ACTION_DATA_AVAILABLE")) {
            BlueManager.getStatusListener(manager).onData(data);
        }
    }
}
