/*
 * When run, calls BluetoothLeService.disconnect() only if the service's static connection state
 * equals 2, and does nothing in any other state; run() never reads the stored listener.
 */
package app.ble.manager;

import com.sc.tengsen.newa_android.blue.newablue.BluetoothLeService;

/**
 * Disconnects the BLE service when its connection state is 2.
 */
public class ServiceRestartTask implements Runnable {
    public final BleSessionManager.BleCallback listener;

    public ServiceRestartTask(BleSessionManager.BleCallback listener) {
        this.listener = listener;
        
    }

    @Override
    public void run() {

        if ((BluetoothLeService.getConnectionState() == 2)) {

            BluetoothLeService.disconnect();

        }
    }
}
