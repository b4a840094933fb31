/*
 * Scan callback that logs every device found and, for a device named exactly BLE_NFC, stops the
 * manager's scan and starts a BleManagerConnectTask on a new thread.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.util.Log;

public class BleManagerScanCallback implements BluetoothAdapter.LeScanCallback {

    public final BlueManager manager;

    public BleManagerScanCallback(BlueManager manager){
        this.manager = manager;
    }

    @Override
    public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] bytes) {
        Log.e("CustomBlueManager", "onLeScan: " + (TextUtils.isEmpty(bluetoothDevice.getName()) ? "null name" : bluetoothDevice.getName()));
        // getName() can return null for devices that advertise no name, hence the null check
        // before equals.
        if (bluetoothDevice.getName() != null && bluetoothDevice.getName().equals("BLE_NFC")) {
            Log.e("CustomBlueManager", "find : BLE_NFC");
            // The scan is stopped before connecting.
            manager.stopScan();
            new Thread(new BleManagerConnectTask(this, bluetoothDevice)).start();
        }
    }
}
