/*
 * Handles GATT events for one manager: it records connection state, starts service discovery,
 * picks the write characteristic and forwards notifications as ISO-8859-1 strings. It differs on
 * disconnect: it closes and clears the GATT handle itself, and it returns early when no handle is
 * stored.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import java.io.UnsupportedEncodingException;

public class BleManagerGattCallback extends BluetoothGattCallback {

    /**
     * Manager whose fields are read and written through BlueManager's static accessors.
     */
    public final BlueManager manager;

    public BleManagerGattCallback(BlueManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        byte[] bs = characteristic.getValue();
        // A null or empty value is dropped, so the listener never receives an empty data string.
        if (bs != null && bs.length > 0) {
            try {
                // Each byte becomes one char, so the bytes are recoverable. Java platforms must
                // support ISO-8859-1, so the catch is not reached in practice.
                String data = new String(bs, "ISO-8859-1");
                BlueManager.notifyListenerFrom(manager, "com.sc.tengsen.newa_android.blue.ACTION_DATA_AVAILABLE", data);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED) {// 连接成功
            // The connected state is stored and announced before discovery starts; discovery's
            // outcome arrives in onServicesDiscovered.
            BlueManager.setState(manager, BluetoothProfile.STATE_CONNECTED);
            BlueManager.notifyListenerFrom(manager, "com.sc.tengsen.newa_android.blue.ACTION_GATT_CONNECTED");
            Log.e("CustomBlueManager", "onConnectionStateChange: 已连接到" + gatt.getDevice().getName());
            Log.e("CustomBlueManager", "onConnectionStateChange: 开始搜索服务:" + BlueManager.getBluetoothGatt(manager).discoverServices());
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {// 无连接时
            // State and characteristic are reset even when the early return below follows.
            BlueManager.setState(manager, 0);
            BlueManager.setWriteCharacteristic(manager, null);
            // With no stored handle, for example when an earlier disconnect already cleared it,
            // nothing is logged and no disconnected action is sent.
            if(null == BlueManager.getBluetoothGatt(manager)) return;
            BlueManager.getBluetoothGatt(manager).close();
            // The handle is cleared after close so later checks, including the one above, see no
            // connection.
            BlueManager.setBluetoothGatt(manager, null);
            Log.e("CustomBlueManager", "onConnectionStateChange: BLE设备已断开！");
            BlueManager.notifyListenerFrom(manager, "com.sc.tengsen.newa_android.blue.ACTION_GATT_DISCONNECTED");
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            Log.e("CustomBlueManager", "onServicesDiscovered: 发现服务");
            // Set only when a matching characteristic is found inside a matching service.
            Boolean flagFFF0 = false;
            for (BluetoothGattService gattService : BlueManager.getBluetoothGatt(manager).getServices()) {
                System.out.println(gattService.getUuid());
                // version() must be 1 before timestamp() is called, as timestamp() throws for
                // other UUID versions. Only the time field is matched.
                if (gattService.getUuid().version() == 1 && gattService.getUuid().timestamp() == 0xfff0) {
                    Log.e("CustomBlueManager", "onServicesDiscovered: 搜到服务 FFF0");
                    for (BluetoothGattCharacteristic gattCharacteristic : gattService.getCharacteristics()) {
                        if (gattCharacteristic.getUuid().version() == 1 && gattCharacteristic.getUuid().timestamp() == 0xfff1) {
                            Log.e("CustomBlueManager", "onServicesDiscovered: 搜到特征值");
                            flagFFF0 = true;
                            BlueManager.setWriteCharacteristic(manager, gattCharacteristic);
                            // Each match is announced and stored, so with several matches the last
                            // stays as the write characteristic.
                            BlueManager.notifyListenerFrom(manager, "com.sc.tengsen.newa_android.blue.ACTION_GATT_SERVICES_DISCOVERED");
                            BlueManager.getBluetoothGatt(manager).setCharacteristicNotification(BlueManager.getWriteCharacteristic(manager), true);
                        }
                    }
                }
            }
            // A device lacking the expected characteristic is disconnected and reported as
            // disconnected at once. The handle is closed and cleared only when the system later
            // reports the disconnect through onConnectionStateChange.
            if (!flagFFF0 && BlueManager.getState(manager) == BluetoothProfile.STATE_CONNECTED) {
                BlueManager.getBluetoothGatt(manager).disconnect();
                BlueManager.setState(manager, BluetoothProfile.STATE_DISCONNECTED);
                BlueManager.notifyListenerFrom(manager, "com.sc.tengsen.newa_android.blue.ACTION_GATT_DISCONNECTED");
            }
        } else {
            // A failed discovery is only logged and leaves the state unchanged.
            Log.e("CustomBlueManager", "onServicesDiscovered: else   status=" + status);
        }
    }
}
