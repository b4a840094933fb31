/*
 * Translates GATT events for one manager into state changes and listener actions through
 * BlueManager's static helpers. A connect starts service discovery. Discovery looks for a
 * characteristic with time field 0xfff1 inside a service with time field 0xfff0, stores it as the
 * write characteristic and enables notifications on it. Later notifications are forwarded as
 * strings. A disconnect clears the state and the characteristic, then closes the GATT.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.nio.charset.StandardCharsets;

/**
 * Turns GATT events for BlueManager into status notifications.
 */
public class BleGattCallback extends BluetoothGattCallback {

    /**
     * Manager whose state, GATT handle and write characteristic these callbacks read and change.
     */
    public final BlueManager manager;

    public BleGattCallback(BlueManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic) {
        byte[] payload = characteristic.getValue();
        // ISO-8859-1 maps each byte to one char in the range 0–255, so the listener can rebuild
        // the exact payload bytes from the string.
        BlueManager.notifyListenerFrom(manager, "com.sc.tengsen.newa_android.blue.ACTION_DATA_AVAILABLE", new String(payload, StandardCharsets.ISO_8859_1));
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        // The state is recorded before the listener is told, and discovery is started here; its
        // result arrives later in onServicesDiscovered.
        if (newState == BluetoothProfile.STATE_CONNECTED) { // 连接成功
            BlueManager.setState(manager, BluetoothProfile.STATE_CONNECTED);
            BlueManager.notifyListenerFrom(manager, "com.sc.tengsen.newa_android.blue.ACTION_GATT_CONNECTED");
            System.out.println("已连接到" + bluetoothGatt.getDevice().getName());
            System.out.println("开始搜索服务:" + BlueManager.getBluetoothGatt(manager).discoverServices());
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) { // 无连接时
            // Zero equals BluetoothProfile.STATE_DISCONNECTED. The characteristic is cleared and
            // the GATT closed before the disconnected action is sent.
            BlueManager.setState(manager, 0);
            BlueManager.setWriteCharacteristic(manager, null);
            manager.closeGatt();
            System.out.println("BLE设备已断开！");
            BlueManager.notifyListenerFrom(manager, "com.sc.tengsen.newa_android.blue.ACTION_GATT_DISCONNECTED");
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int paramInt) {
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        // A failed discovery is only printed, so the state stays connected with no write
        // characteristic.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            System.out.println("发现服务:");
            // Stays false unless some service and characteristic both match, and then drives the
            // disconnect below.
            Boolean flagFFF0 = false;
            for (BluetoothGattService gattService : BlueManager.getBluetoothGatt(manager).getServices()) {
                System.out.println(gattService.getUuid());
                // version() is checked first because UUID.timestamp() throws
                // UnsupportedOperationException for non-time-based UUIDs. Only the time field is
                // compared; the clock sequence and node fields are ignored.
                if (gattService.getUuid().version() == 1 && gattService.getUuid().timestamp() == 0xfff0) {
                    System.out.println("搜到服务 FFF0");
                    for (BluetoothGattCharacteristic gattCharacteristic : gattService.getCharacteristics()) {
                        if (gattCharacteristic.getUuid().version() == 1 && gattCharacteristic.getUuid().timestamp() == 0xfff1) {
                            System.out.println("搜到特征值");
                            flagFFF0 = true;
                            BlueManager.setWriteCharacteristic(manager, gattCharacteristic);
                            // Every match is stored and announced, so with several matches the
                            // last one remains the write characteristic and the discovered action
                            // fires once per match.
                            BlueManager.notifyListenerFrom(manager, "com.sc.tengsen.newa_android.blue.ACTION_GATT_SERVICES_DISCOVERED");
                            // This requests local delivery of changes on that characteristic to
                            // onCharacteristicChanged.
                            BlueManager.getBluetoothGatt(manager).setCharacteristicNotification(BlueManager.getWriteCharacteristic(manager), true);
                        }
                    }
                }
            }
            // A connected device without the expected service is dropped. A disconnect is
            // requested, the state is set at once and the disconnected action is sent. The state
            // check skips this when the device is already disconnected.
            if (!flagFFF0 && BlueManager.getState(manager) == BluetoothProfile.STATE_CONNECTED) {
                BlueManager.getBluetoothGatt(manager).disconnect();
                BlueManager.setState(manager, BluetoothProfile.STATE_DISCONNECTED);
                BlueManager.notifyListenerFrom(manager, "com.sc.tengsen.newa_android.blue.ACTION_GATT_DISCONNECTED");
            }
        } else {
            System.out.println("onServicesDiscovered received: " + status);
        }
    }
}
