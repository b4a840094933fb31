package com.sc.tengsen.newa_android.blue.newablue;

import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import app.ble.manager.AppUtils;
import app.ble.manager.BleUuids;
import app.ble.manager.GattEventCallback;
import app.ble.manager.GattExtras;
import f.l.a.a.util.LogUtils;

/**
 * Service holding the one GATT connection to the device. Its API is static: BleSessionManager
 * connects, reads, writes and subscribes through it, and GattEventCallback reports each GATT
 * event back through it as a broadcast that GattEventReceiver turns into callbacks.
 */
public class BluetoothLeService extends Service {

    /**
     * Connection state codes as GattEventCallback stores them: 0 disconnected, 1 connecting,
     * 2 connected, 4 disconnecting.
     */
    private static int connectionState = 0;
    private static final Object stateLock = new Object();

    private static BluetoothAdapter bluetoothAdapter;
    private static BluetoothGatt bluetoothGatt;
    private static Context serviceContext;
    private static final BluetoothGattCallback gattCallback = new GattEventCallback();

    /**
     * Descriptor writes waiting their turn: GATT runs one operation at a time, so each write is
     * started only after the previous one reached onDescriptorWrite.
     */
    private static final Queue<BluetoothGattDescriptor> descriptorQueue = new LinkedList<>();
    public static boolean isWritingDescriptors = false;

    @Override
    public void onCreate() {
        super.onCreate();
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Broadcasts come from the context of the last connect call.
     */
    public static Context getServiceContext() {
        return serviceContext;
    }

    public static Object getStateLock() {
        return stateLock;
    }

    public static int getConnectionState() {
        synchronized (stateLock) {
            return connectionState;
        }
    }

    public static void setConnectionState(int state) {
        connectionState = state;
    }

    public static void broadcastUpdate(String action) {
        serviceContext.sendBroadcast(new Intent(action));
    }

    /**
     * type 0 is a read result (ACTION_DATA_AVAILABLE), type 1 a notification
     * (ACTION_DATA_AVAILABLE_AUTO). Both carry the same extras.
     */
    public static void broadcastCharacteristicUpdate(BluetoothGattCharacteristic characteristic, int type) {
        Intent intent = new Intent(type == 1 ? "com.sctsdevices.bluetooth.le.ACTION_DATA_AVAILABLE_AUTO"
                : "com.sctsdevices.bluetooth.le.ACTION_DATA_AVAILABLE");
        Bundle bundle = new Bundle();
        bundle.putByteArray(GattExtras.EXTRA_BYTE_VALUE, characteristic.getValue());
        bundle.putString(GattExtras.EXTRA_BYTE_UUID_VALUE, characteristic.getUuid().toString());
        bundle.putInt(GattExtras.EXTRA_BYTE_INSTANCE_VALUE, characteristic.getInstanceId());
        bundle.putString(GattExtras.EXTRA_BYTE_SERVICE_UUID_VALUE, characteristic.getService().getUuid().toString());
        bundle.putInt(GattExtras.EXTRA_BYTE_SERVICE_INSTANCE_VALUE, characteristic.getService().getInstanceId());
        intent.putExtras(bundle);
        serviceContext.sendBroadcast(intent);
    }

    /**
     * Needs the adapter the service got in onCreate, so the service must have been started.
     */
    public static void connect(String address, String deviceName, Activity context) {
        serviceContext = context.getApplicationContext();
        if (bluetoothAdapter == null || address == null) {
            return;
        }
        LogUtils.logInfo("qt", "connect-->" + deviceName + "<---->" + address);
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        // A GATT left from an earlier connection is released before a new one is opened.
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
        bluetoothGatt = device.connectGatt(context, false, gattCallback);
        synchronized (stateLock) {
            connectionState = 1;
        }
    }

    /**
     * The state changes when GattEventCallback reports the disconnect.
     */
    public static void disconnect() {
        if (bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.disconnect();
    }

    public static void close() {
        if (bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.close();
        bluetoothGatt = null;
    }

    /**
     * Drops the current link at once, so the next scan result can open a fresh connection.
     */
    public static void resetConnection() {
        disconnect();
        close();
        descriptorQueue.clear();
        isWritingDescriptors = false;
        synchronized (stateLock) {
            connectionState = 0;
        }
    }

    public static List<BluetoothGattService> getSupportedGattServices() {
        if (bluetoothGatt == null) {
            return null;
        }
        return bluetoothGatt.getServices();
    }

    public static void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.readCharacteristic(characteristic);
    }

    public static void writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (bluetoothGatt == null) {
            return;
        }
        characteristic.setValue(value);
        bluetoothGatt.writeCharacteristic(characteristic);
    }

    /**
     * Turns notifications on or off locally and queues the matching write of the client
     * characteristic configuration descriptor.
     */
    public static void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleUuids.clientCharacteristicConfigUuid);
        if (descriptor != null) {
            descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            descriptorQueue.add(descriptor);
            if (!isWritingDescriptors) {
                isWritingDescriptors = true;
                writeNextDescriptor();
            }
        }
    }

    /**
     * Starts the next queued descriptor write; with none left the chain ends.
     */
    public static void writeNextDescriptor() {
        BluetoothGattDescriptor descriptor = descriptorQueue.poll();
        if (descriptor == null) {
            isWritingDescriptors = false;
            return;
        }
        if (!bluetoothGatt.writeDescriptor(descriptor)) {
            // Refused while another operation runs: keep it queued so the next subscription restarts the chain.
            descriptorQueue.add(descriptor);
            isWritingDescriptors = false;
        }
    }

    public static void onDescriptorWritten(BluetoothGattDescriptor descriptor) {
        LogUtils.logInfo("qt", "descriptor written-->" + descriptor.getCharacteristic().getUuid().toString()
                + "<---->" + AppUtils.bytesToHex(descriptor.getValue()));
    }

    /**
     * Answers an authentication or encryption failure by bonding with the device.
     */
    public static void pairDevice() {
        bluetoothGatt.getDevice().createBond();
    }
}
