/*
 * Connection task started by BleScanCallback. It waits 100 ms, then calls connectGatt with
 * autoConnect false and the manager's context and callback, and saves the handle in the manager.
 * If the sleep is interrupted, no connection is made.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

/**
 * 设备连接任务
 */
public class DeviceConnectTask implements Runnable {
    public final BleScanCallback scanCallback;
    public final BluetoothDevice device;

    public DeviceConnectTask(BleScanCallback scanCallback, BluetoothDevice device) {
        this.scanCallback = scanCallback;
        this.device = device;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100);
            BluetoothGatt gatt = device.connectGatt(BlueManager.getContext(scanCallback.manager), false, BlueManager.getGattCallback(scanCallback.manager));
            BlueManager.setBluetoothGatt(scanCallback.manager, gatt);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
