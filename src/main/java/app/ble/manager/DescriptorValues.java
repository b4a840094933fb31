package app.ble.manager;

import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

import java.nio.charset.Charset;
import java.util.HashMap;

/**
 * Turns raw descriptor bytes into display text. Every method reads getValue() directly, so a null
 * value throws NullPointerException and an empty array throws ArrayIndexOutOfBoundsException.
 */
public class DescriptorValues {
    /**
     * First-byte values of the Client Characteristic Configuration descriptor: bit 0 means
     * notifications, bit 1 means indications.
     */
    public static final int VALUE_NONE = 0;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;


    /**
     * Describes the extended properties descriptor value
     *
     * @return hashmap containing extended properties parameters
     */
    public static HashMap<String, String> getWriteStatusMap(
            BluetoothGattDescriptor descriptor, Context context) {
        // Needs at least one byte, and only bits 0 and 1 of the first byte are tested.
        final HashMap<String, String> readWriteStatus = new HashMap<String, String>();

        byte firstByte = descriptor.getValue()[0];
        String valueTwo = ((firstByte & 2) != 0) ? "可写的辅机启用" : "可写的辅机禁用";

        readWriteStatus.put("FIRST BIT VALUE KEY", ((firstByte & 1) != 0) ? "启动写入" : "警用写入");
        readWriteStatus.put("SECOND BIT VALUE KEY", valueTwo);

        return readWriteStatus;
    }

    /**
     * Describes the Client Characteristic Configuration descriptor value
     *
     * @return client characteristic configuration parameters string
     */
    public static String describeNotifyIndicate(
            BluetoothGattDescriptor descriptor, Context context) {
        String notificationType = "";
        byte[] bytes = descriptor.getValue();
        // The byte is sign-extended. Any first byte other than 0 to 3, for example 0x04 or 0x80,
        // returns the empty string. The second byte is ignored.
        int value = bytes[0];
        switch (value) {
            case VALUE_NONE:
                notificationType = "Notifications disabled\nIndiction disabled";
                break;
            case VALUE_ONE:
                notificationType = "Notifications enabled\nIndication disabled";
                break;
            case VALUE_TWO:
                notificationType = "Indication enabled\nNotifications disabled";
                break;
            case VALUE_THREE:
                notificationType = "Indication enabled\nNotifications enabled";
                break;
        }
        return notificationType;
    }

    /**
     * Describes the Server Characteristic Configuration descriptor value
     *
     * @return server characteristic configuration parameters string
     */
    public static String describeNotifyState(
            BluetoothGattDescriptor descriptor, Context context) {
        byte[] bytes = descriptor.getValue();
        // Only bit 0 of the first byte is tested.
        final String value = ((bytes[0] & 1) != 0) ? "通知启用" : "通知禁用";
        return value;
    }

    /**
     * To read descriptor value
     *
     * @return descriptor value
     */
    public static String readUtf8Value(BluetoothGattDescriptor descriptor) {
        final String utf8Value;
        final Charset utf8Charset = Charset.forName("UTF-8");

        final byte[] descriptorValue = descriptor.getValue();
        // An empty value gives "". Invalid UTF-8 sequences become replacement characters rather
        // than throwing.
        utf8Value = new String(descriptorValue, utf8Charset);

        return utf8Value;
    }
}
