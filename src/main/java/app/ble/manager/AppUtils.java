package app.ble.manager;

import android.app.Dialog;
import android.content.IntentFilter;

import f.l.a.a.util.HexUtils;

/**
 * Byte and hex helpers for the BLE values, the filter for the BLE service's broadcasts and the
 * dialog DialogDismissTask closes. Hex text is upper case, two digits a byte, without separators,
 * the form HexUtils.hexToBytes reads back.
 */
public class AppUtils {

    public static Dialog dialog;

    public static Dialog getDialog() {
        return dialog;
    }

    /**
     * The actions GattEventReceiver handles.
     */
    public static IntentFilter gattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sctsdevices.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.sctsdevices.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.sctsdevices.bluetooth.le.ACTION_GATT_CONNECTING");
        intentFilter.addAction("com.sctsdevices.bluetooth.le.ACTION_GATT_DISCONNECTING");
        intentFilter.addAction("com.sctsdevices.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.sctsdevices.bluetooth.le.ACTION_GATT_SERVICE_DISCOVERY_UNSUCCESSFUL");
        intentFilter.addAction("android.bluetooth.device.action.ACTION_WRITE_SUCCESS");
        intentFilter.addAction("android.bluetooth.device.action.ACTION_WRITE_FAILED");
        intentFilter.addAction("com.sctsdevices.bluetooth.le.ACTION_READ_DESCRIPTOR_SUCCESSED");
        intentFilter.addAction("com.sctsdevices.bluetooth.le.ACTION_READ_DESCRIPTOR_FAILED");
        intentFilter.addAction("com.sctsdevices.bluetooth.le.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.sctsdevices.bluetooth.le.ACTION_DATA_AVAILABLE_AUTO");
        intentFilter.addAction("com.sctsdevices.bluetooth.le.ACTION_GATT_CHARACTERISTIC_SUCCESSED");
        intentFilter.addAction("com.sctsdevices.bluetooth.le.ACTION_GATT_CHARACTERISTIC_ERROR");
        return intentFilter;
    }

    /**
     * A one-byte command as the hex text writeCharacteristic takes, e.g. 1 gives "01".
     */
    public static String createCommand(int command) {
        return byteToHex((byte) command);
    }

    public static String byteToHex(byte b) {
        return HexUtils.intToHex(b & 0xFF);
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(byteToHex(b));
        }
        return sb.toString();
    }

    /**
     * The bytes as hex separated by spaces, for reading in logs: [0x0a, 0xff] gives "0A FF".
     */
    public static String bytesToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(" ");
            }
            sb.append(byteToHex(bytes[i]));
        }
        return sb.toString();
    }

    /**
     * Reads the bytes as one unsigned big-endian number: [0x01, 0x02] gives 258.
     */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }
}
