package app.ble.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * Pre-Lollipop scan callback that hands every found device to the {@link BleSessionManager}.
 */
public class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {
    public final BleSessionManager manager;


    public LegacyScanCallback(BleSessionManager bleSessionManager) {
        this.manager=bleSessionManager;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // rssi and scanRecord are dropped. Only the device reaches the manager, tagged 0 where
        // ScanResultCallback uses 1.
        manager.handleDevice(device,0);
    }
}
