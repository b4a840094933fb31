/* Stand-in for the NEWA+ SMART skin-care device, its GATT side: one connection between the phone's
 * BluetoothGatt (a Robolectric shadow) and the device (DeviceStandIn). It sits between the shadow
 * and the app's BluetoothGattCallback: what the app asks of the shadow (discover, read, write,
 * descriptor write, disconnect) reaches the device here, and the device's answers and notifications
 * go to the app's callback on the main looper a little later, as a real link would deliver them.
 * The device's GATT table (its one service and the characteristics of it) is built here too. */
package standin.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Swaps itself in as the shadow's callback while keeping the app's, then answers each app request
 * by posting a delayed reply through DeviceStandIn.post. The up flag marks a live link;
 * establishing tells a device-side establish() apart from the app calling connect(). Each reply
 * passes through deliver, which drops it once the phone has closed its client and, for all but
 * disconnect and failure notices, once the link is down. Reads and writes take their values and
 * statuses from DeviceStandIn; notifyValue sends only for characteristics whose descriptor the app
 * set with either low bit, and each end of a live link clears that set.
 */
final class DeviceLink extends BluetoothGattCallback {

    static final UUID SERVICE = UUID.fromString("02f80a41-34b2-489d-a798-183574879972");
    static final UUID LAST_TREATMENT = UUID.fromString("b3966807-b0f4-4752-b365-0f148b308f22");
    static final UUID TREATMENT_ID = UUID.fromString("592b54f1-cdd0-4c9f-9415-3f1e29edce79");
    static final UUID RF_POWER_STRENGTH = UUID.fromString("8dfa1e68-eea2-4573-afa2-7a2a0a6a0739");
    static final UUID TREATMENT_DURATION = UUID.fromString("b31604dd-1ff2-4186-a3fb-da4076202073");
    static final UUID TREATMENT_DATE_TIME = UUID.fromString("9f584185-870d-463e-ae73-5256b4ed180d");
    static final UUID OPERATING_BATTERY_VOLTAGE = UUID.fromString("d2f24356-2dbb-47e5-bc6b-9fc59bbfc02d");
    static final UUID IDLE_BATTERY_VOLTAGE = UUID.fromString("ca27781e-8751-4527-9b2a-0ad17dd7ac48");
    static final UUID OPTIMAL_TEMPERATURE_COUNTER = UUID.fromString("0ed2ded4-4d59-4888-968d-13e2cd817ac8");
    static final UUID MAXIMUM_TEMPERATURE_COUNTER = UUID.fromString("63290574-8fa6-4813-b74a-8ffe9ffd55a9");
    static final UUID BAD_CONTACT_COUNTER = UUID.fromString("748b60d4-63ee-4142-8ee6-740c34ed028a");
    static final UUID AVERAGE_TEMPERATURE = UUID.fromString("37cab9a5-2e8a-4e7f-8ffc-3cdc3826bda6");
    static final UUID NO_MOTION_COUNTER = UUID.fromString("34497e3c-1f02-4101-813b-fe0fb600994b");
    static final UUID TREATMENT_ENDED_NO_MOTION = UUID.fromString("9d25dcc7-52d3-4a8e-9717-ebffd1b0e914");
    static final UUID RESET_ALL_TREATMENT_DATA = UUID.fromString("474f7b06-bad0-4848-ade9-a8554b0b1bbc");
    static final UUID LOCAL_TIME = UUID.fromString("f9695120-fcd2-4ecc-9c72-ffe97f4ce3a9");
    static final UUID FIRMWARE_VERSION = UUID.fromString("f2ebc430-58fc-4b24-8b97-9821e7b5b398");
    static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    static final long CONNECT_DELAY_MS = 150;
    static final long CONNECT_TIMEOUT_MS = 30000;
    static final long OP_DELAY_MS = 15;
    static final long LINK_LOSS_DELAY_MS = 500;

    /** Application error the device answers a write it can't take with (no such record, bad value). */
    static final int STATUS_OUT_OF_RANGE = 0x80;
    static final int STATUS_GATT_ERROR = 133;
    static final int STATUS_CONNECTION_TIMEOUT = 8;

    final BluetoothGatt gatt;
    final ShadowBluetoothGatt shadow;
    final BluetoothGattCallback app;
    final BluetoothGattService service;
    private final Set<UUID> notifying = new HashSet<>();
    private boolean up;
    private boolean establishing;

    DeviceLink(BluetoothGatt gatt) {
        this.gatt = gatt;
        this.shadow = Shadow.extract(gatt);
        this.app = shadow.getGattCallback();
        this.service = buildService();
        shadow.setGattCallback(this);
        shadow.addDiscoverableService(service);
        for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
            if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                shadow.allowCharacteristicNotification(c);
            }
        }
    }

    /** The device's GATT table. */
    private static BluetoothGattService buildService() {
        int read = BluetoothGattCharacteristic.PROPERTY_READ;
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE;
        int notify = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
        BluetoothGattService s = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        add(s, LAST_TREATMENT, read | notify);
        add(s, TREATMENT_ID, read | write);
        add(s, RF_POWER_STRENGTH, read);
        add(s, TREATMENT_DURATION, read | notify);
        add(s, TREATMENT_DATE_TIME, read);
        add(s, OPERATING_BATTERY_VOLTAGE, read | notify);
        add(s, IDLE_BATTERY_VOLTAGE, read);
        add(s, OPTIMAL_TEMPERATURE_COUNTER, read | notify);
        add(s, MAXIMUM_TEMPERATURE_COUNTER, read | notify);
        add(s, BAD_CONTACT_COUNTER, read | notify);
        add(s, AVERAGE_TEMPERATURE, read | notify);
        add(s, NO_MOTION_COUNTER, read);
        add(s, TREATMENT_ENDED_NO_MOTION, read);
        add(s, RESET_ALL_TREATMENT_DATA, write);
        add(s, LOCAL_TIME, read | write);
        add(s, FIRMWARE_VERSION, read);
        return s;
    }

    private static void add(BluetoothGattService s, UUID uuid, int properties) {
        int permissions = 0;
        if ((properties & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
            permissions |= BluetoothGattCharacteristic.PERMISSION_READ;
        }
        if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
            permissions |= BluetoothGattCharacteristic.PERMISSION_WRITE;
        }
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties, permissions);
        // Nothing read yet; the shadow answers a read only when the characteristic holds a value.
        c.setValue(new byte[0]);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            BluetoothGattDescriptor cccd = new BluetoothGattDescriptor(CLIENT_CHARACTERISTIC_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
            cccd.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            c.addDescriptor(cccd);
        }
        s.addCharacteristic(c);
    }

    // ---- link state ----

    boolean isUp() {
        return up && !isClosed();
    }

    /** True once the phone closed its client; the link then ends without telling the app. */
    boolean isClosed() {
        if (shadow.isClosed()) {
            end();
            return true;
        }
        return false;
    }

    private void end() {
        if (up) {
            up = false;
            notifying.clear();
            DeviceStandIn.linkEnded(this);
        }
    }

    /** The device answered the connection request. */
    void establish() {
        establishing = true;
        try {
            gatt.connect();
        } finally {
            establishing = false;
        }
    }

    /** The connection request timed out without the device answering. */
    void fail() {
        deliver(new Runnable() {
            @Override
            public void run() {
                app.onConnectionStateChange(gatt, STATUS_GATT_ERROR, BluetoothProfile.STATE_DISCONNECTED);
            }
        }, 0, false);
    }

    /** The device went away (switched off): the phone notices after the supervision timeout. */
    void lose() {
        if (!up) {
            return;
        }
        up = false;
        notifying.clear();
        deliver(new Runnable() {
            @Override
            public void run() {
                app.onConnectionStateChange(gatt, STATUS_CONNECTION_TIMEOUT, BluetoothProfile.STATE_DISCONNECTED);
            }
        }, LINK_LOSS_DELAY_MS, false);
    }

    /** Sends a notification when the phone enabled it for this characteristic. */
    void notifyValue(UUID uuid, final byte[] value) {
        if (!isUp() || !notifying.contains(uuid)) {
            return;
        }
        final BluetoothGattCharacteristic c = service.getCharacteristic(uuid);
        deliver(new Runnable() {
            @Override
            public void run() {
                c.setValue(value);
                app.onCharacteristicChanged(gatt, c, value);
            }
        }, OP_DELAY_MS, true);
    }

    private void deliver(final Runnable r, long delayMs, final boolean needsLink) {
        DeviceStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (isClosed() || (needsLink && !up)) {
                    return;
                }
                r.run();
            }
        }, delayMs);
    }

    // ---- what the app asks of the shadow ----

    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            if (establishing) {
                up = true;
                app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
                return;
            }
            // The phone called connect() again on this client.
            if (up) {
                return;
            }
            if (DeviceStandIn.acceptsConnection(this)) {
                up = true;
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
                    }
                }, DeviceLink.CONNECT_DELAY_MS, true);
            } else {
                fail();
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // The phone called disconnect().
            if (!up) {
                return;
            }
            end();
            deliver(new Runnable() {
                @Override
                public void run() {
                    app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
                }
            }, OP_DELAY_MS, false);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
        if (!up) {
            return;
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                app.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS);
            }
        }, OP_DELAY_MS, true);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
        answerRead(c);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
        answerRead(c);
    }

    private void answerRead(final BluetoothGattCharacteristic c) {
        if (!up) {
            return;
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                byte[] value = DeviceStandIn.read(c.getUuid());
                if (value == null) {
                    app.onCharacteristicRead(gatt, c, new byte[0], BluetoothGatt.GATT_READ_NOT_PERMITTED);
                    return;
                }
                c.setValue(value);
                app.onCharacteristicRead(gatt, c, value, BluetoothGatt.GATT_SUCCESS);
            }
        }, OP_DELAY_MS, true);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt g, final BluetoothGattCharacteristic c, int status) {
        if (!up) {
            return;
        }
        final byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
        deliver(new Runnable() {
            @Override
            public void run() {
                int answer = DeviceStandIn.write(c.getUuid(), value);
                app.onCharacteristicWrite(gatt, c, answer);
            }
        }, OP_DELAY_MS, true);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt g, final BluetoothGattDescriptor d, int status) {
        if (!up) {
            return;
        }
        final byte[] value = d.getValue() == null ? new byte[0] : d.getValue().clone();
        deliver(new Runnable() {
            @Override
            public void run() {
                int answer = BluetoothGatt.GATT_SUCCESS;
                if (!CLIENT_CHARACTERISTIC_CONFIG.equals(d.getUuid())) {
                    answer = BluetoothGatt.GATT_WRITE_NOT_PERMITTED;
                } else if (value.length != 2) {
                    answer = BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH;
                } else if ((value[0] & 0x03) != 0) {
                    notifying.add(d.getCharacteristic().getUuid());
                } else {
                    notifying.remove(d.getCharacteristic().getUuid());
                }
                app.onDescriptorWrite(gatt, d, answer);
            }
        }, OP_DELAY_MS, true);
    }
}
