/*
 * Scan callback that prints each device and reacts only to one named exactly BLE_NFC: it stops the
 * scan, stores the device in the manager, then connects on a new thread through DeviceConnectTask.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public class BleScanCallback implements BluetoothAdapter.LeScanCallback {

    public final BlueManager manager;

    public BleScanCallback(BlueManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] bytes) {
        System.out.println("搜到设备：" + bluetoothDevice.getName());
        // Unnamed devices report a null name, which this check skips.
        if (bluetoothDevice.getName() != null && bluetoothDevice.getName().equals("BLE_NFC")) {
            manager.stopScan();
            BlueManager.setBluetoothDevice(manager, bluetoothDevice);
            //请求连接
            new Thread(new DeviceConnectTask(this, bluetoothDevice)).start();
        }
    }
}
