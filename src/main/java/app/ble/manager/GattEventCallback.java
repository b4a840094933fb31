/*
 * Turns the Android GATT client callbacks into app-wide broadcasts and into calls on
 * BluetoothLeService's static members, which supply the Context used for sending, the lock
 * guarding connection state, pairing and the descriptor-write chain. A connect leads to service
 * discovery, and discovery results and characteristic reads, changes and writes are then reported
 * outward as broadcasts. Descriptor reads become a bundle that holds both the raw bytes and, for
 * some descriptor types, readable text. Authentication or encryption failures on characteristic
 * reads, descriptor writes and discovery all start pairing through BluetoothLeService. Every
 * handler calls the superclass first and logs under the tag "qt".
 */
package app.ble.manager;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Bundle;

import com.sc.tengsen.newa_android.blue.newablue.BluetoothLeService;

import java.util.HashMap;
import java.util.UUID;

import f.l.a.a.util.LogUtils;

public final class GattEventCallback extends BluetoothGattCallback {

    /**
     * Handles a value pushed by the device. It is forwarded with a second argument of 1, while a
     * successful read in onCharacteristicRead passes 0; that argument is the only difference
     * between the two paths into broadcastCharacteristicUpdate.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt,
                                        BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);

        LogUtils.logInfo("qt","blue---onCharacteristicChanged-->");

        String serviceUuidString = characteristic.getService().getUuid().toString();
        // The service UUID is looked up in the name table with its own text as the fallback, so
        // the log shows "newa_service" for the known service and the raw UUID string for any
        // other.
        LogUtils.logInfo("qt","bluetoothgattcallback----onCharacteristicChanged》"+GattUuidNames.getCharacteristicName(characteristic.getService().getUuid(), serviceUuidString));

        String characteristicUuidString = characteristic.getUuid().toString();
        String characteristicName = GattUuidNames.getCharacteristicName(characteristic.getUuid(), characteristicUuidString);

        AppUtils.bytesToString(characteristic.getValue());

        BluetoothLeService.broadcastCharacteristicUpdate(characteristic,1);
    }

    /**
     * Only a GATT_SUCCESS read is broadcast. An authentication or encryption failure starts
     * pairing without any broadcast, and any other status ends here with only the log lines.
     */
    @Override
    public void onCharacteristicRead(BluetoothGatt gatt,
                                     BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        LogUtils.logInfo("qt","blue---onCharacteristicRead-->"+characteristic.getUuid().toString());
        String serviceUuidString = characteristic.getService().getUuid().toString();
        LogUtils.logInfo("qt","bluetoothgattcallback----onCharacteristicRead》"+GattUuidNames.getCharacteristicName(characteristic.getService().getUuid(), serviceUuidString));

        String characteristicUuidString = characteristic.getUuid().toString();
        String characteristicName = GattUuidNames.getCharacteristicName(characteristic.getUuid(),
                characteristicUuidString);

        String value = " " + AppUtils.bytesToString(characteristic.getValue())+" ";

        if (status == BluetoothGatt.GATT_SUCCESS) {
            BluetoothLeService.broadcastCharacteristicUpdate(characteristic,0);
        } else if (status == BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION
                || status == BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION) {
            BluetoothLeService.pairDevice();
        }
    }

    /**
     * Reports each write outcome by a broadcast that carries the characteristic UUID as text. On
     * failure the status integer is also added, converted to its decimal string.
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt,
                                      BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        LogUtils.logInfo("qt","blue---onCharacteristicWrite-->");
        String serviceUuidString = characteristic.getService().getUuid().toString();
        LogUtils.logInfo("qt","bluetoothgattcallback----onCharacteristicWrite》"+GattUuidNames.getCharacteristicName(characteristic.getService().getUuid(), serviceUuidString)+"<--status-->"+status);

        String characteristicUuidString = characteristic.getUuid().toString();
        String characteristicName = GattUuidNames.getCharacteristicName(characteristic.getUuid(),
                characteristicUuidString);

        if (status == BluetoothGatt.GATT_SUCCESS) {
            final Intent intent = new Intent("com.sctsdevices.bluetooth.le.ACTION_GATT_CHARACTERISTIC_SUCCESSED");
            intent.putExtra("com.cypress.cysmart.backgroundservices.EXTRA_CHARACTERISTIC_UUID_VALUE", characteristic.getUuid().toString());
            BluetoothLeService.getServiceContext().sendBroadcast(intent);
        } else {
            final Intent intent = new Intent("com.sctsdevices.bluetooth.le.ACTION_GATT_CHARACTERISTIC_ERROR");
            intent.putExtra("com.cypress.cysmart.backgroundservices.EXTRA_CHARACTERISTIC_UUID_VALUE", characteristic.getUuid().toString());
            intent.putExtra("com.cypress.cysmart.backgroundservices.EXTRA_CHARACTERISTIC_ERROR_MESSAGE", "" + status);
            BluetoothLeService.getServiceContext().sendBroadcast(intent);
        }
    }

    /**
     * The first if-chain handles connected and disconnected, and the second handles connecting and
     * disconnecting. Because newState holds one value, at most one branch runs per call. In each
     * branch the state code is stored while holding BluetoothLeService's state lock, and the
     * matching broadcast is sent only after that lock is released.
     */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        LogUtils.logInfo("qt","blue---onConnectionStateChange-->"+newState);
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            synchronized (BluetoothLeService.getStateLock()) {
                BluetoothLeService.setConnectionState(2);
            }
            // The connected broadcast goes out before discovery is requested, so listeners hear of
            // the link before any discovery result arrives in onServicesDiscovered.
            String s = "com.sctsdevices.bluetooth.le.ACTION_GATT_CONNECTED";
            BluetoothLeService.broadcastUpdate(s);
            // Service discovery starts as soon as the link is up; its result arrives in
            // onServicesDiscovered.
            LogUtils.logInfo("qt","开始搜索服务:"+gatt.discoverServices());
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            synchronized (BluetoothLeService.getStateLock()) {
                BluetoothLeService.setConnectionState(0);
            }
            String s = "com.sctsdevices.bluetooth.le.ACTION_GATT_DISCONNECTED";
            BluetoothLeService.broadcastUpdate(s);
        }
        if (newState == BluetoothProfile.STATE_CONNECTING) {
            synchronized (BluetoothLeService.getStateLock()) {
                BluetoothLeService.setConnectionState(1);
            }
            String s = "com.sctsdevices.bluetooth.le.ACTION_GATT_CONNECTING";
            BluetoothLeService.broadcastUpdate(s);
        } else if (newState == BluetoothProfile.STATE_DISCONNECTING) {
            synchronized (BluetoothLeService.getStateLock()) {
                BluetoothLeService.setConnectionState(4);
            }
            String s = "com.sctsdevices.bluetooth.le.ACTION_GATT_DISCONNECTING";
            BluetoothLeService.broadcastUpdate(s);
        }
    }

    /**
     * Reads that do not succeed send nothing. On success the bundle always carries the raw bytes,
     * the owning characteristic's instance ID, and the descriptor and characteristic UUIDs. A
     * readable text extra is added only for the four descriptor types handled below.
     */
    @Override
    public void onDescriptorRead(BluetoothGatt gatt,
                                 BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorRead(gatt, descriptor, status);
        LogUtils.logInfo("qt","blue---onDescriptorRead-->");
        String serviceUuidString = descriptor.getCharacteristic().getService().getUuid().toString();
        LogUtils.logInfo("qt","bluetoothgattcallback----onDescriptorRead》"+GattUuidNames.getCharacteristicName(descriptor.getCharacteristic().getService().getUuid(), serviceUuidString));

        if (status == BluetoothGatt.GATT_SUCCESS) {
            UUID uuid = descriptor.getUuid();
            final Intent intent = new Intent(
                    "com.sctsdevices.bluetooth.le.ACTION_READ_DESCRIPTOR_SUCCESSED");

            final Bundle bundle = new Bundle();
            bundle.putByteArray("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE",
                    descriptor.getValue());
            bundle.putInt("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_DESCRIPTOR_INSTANCE_VALUE",
                    descriptor.getCharacteristic().getInstanceId());
            bundle.putString("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE_UUID", descriptor
                    .getUuid().toString());
            bundle.putString(
                    "com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE_CHARACTERISTIC_UUID", descriptor
                            .getCharacteristic().getUuid().toString());
            if (uuid.equals(BleUuids.clientCharacteristicConfigUuid)) {
                // describeNotifyIndicate reads only the first byte: values 0 to 3 map to the four
                // enable/disable texts, and any other value yields an empty string.
                String desVal = DescriptorValues.describeNotifyIndicate(
                        descriptor, BluetoothLeService.getServiceContext());
                bundle.putString("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_VALUE", desVal);
            } else if (uuid.equals(BleUuids.characteristicExtendedPropertiesUuid)) {
                final HashMap<String, String> writeStatusMap = DescriptorValues
                        .getWriteStatusMap(descriptor, BluetoothLeService.getServiceContext());
                // The two bit descriptions are joined with a newline. For example, a first byte of
                // 3 has bits 0 and 1 set, so both lines take their set-bit text.
                final String concatenatedReadWriteFlags = writeStatusMap
                        .get("FIRST BIT VALUE KEY")
                        + "\n"
                        + writeStatusMap.get("SECOND BIT VALUE KEY");
                bundle.putString("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_VALUE",
                        concatenatedReadWriteFlags);
            } else if (uuid.equals(BleUuids.characteristicUserDescriptionUuid)) {
                bundle.putString("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_VALUE",
                        DescriptorValues.readUtf8Value(descriptor));
            } else if (uuid.equals(BleUuids.serverCharacteristicConfigUuid)) {
                bundle.putString("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_VALUE",
                        DescriptorValues.describeNotifyState(descriptor,
                                BluetoothLeService.getServiceContext()));
            } else if (uuid.equals(BleUuids.reportReferenceUuid)) {
            } else if (uuid.equals(BleUuids.characteristicPresentationFormatUuid)) {
            }
            // Report Reference and Presentation Format descriptors, like any unlisted UUID, reach
            // this point with no text extra, only the raw bytes and UUIDs.
            intent.putExtras(bundle);
            BluetoothLeService.getServiceContext().sendBroadcast(intent);
        }
    }

    /**
     * Drives a chain of descriptor writes. Each success hands the written descriptor to
     * BluetoothLeService and, while isWritingDescriptors is set, immediately starts the next
     * write, so the writes are issued one at a time from this callback.
     */
    @Override
    public void onDescriptorWrite(BluetoothGatt gatt,
                                  BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);

        LogUtils.logInfo("qt","blue---onDescriptorWrite-->");
        if (status == BluetoothGatt.GATT_SUCCESS) {
            final Intent intent = new Intent("android.bluetooth.device.action.ACTION_WRITE_SUCCESS");
            BluetoothLeService.getServiceContext().sendBroadcast(intent);
            // onDescriptorWritten runs before writeNextDescriptor, so the finished descriptor is
            // handed over before the next write begins.
            if (descriptor.getValue() != null) {
                BluetoothLeService.onDescriptorWritten(descriptor);
            }
            if (BluetoothLeService.isWritingDescriptors) {
                BluetoothLeService.writeNextDescriptor();
            }
        } else if (status == BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION
                || status == BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION) {
            // On an authentication or encryption failure pairing starts and isWritingDescriptors
            // keeps its value, unlike the generic failure branch below.
            BluetoothLeService.pairDevice();
            final Intent intent = new Intent("android.bluetooth.device.action.ACTION_WRITE_FAILED");
            BluetoothLeService.getServiceContext().sendBroadcast(intent);
        } else {
            // Clearing the flag stops the chain, since only the success branch calls
            // writeNextDescriptor.
            BluetoothLeService.isWritingDescriptors = false;
            final Intent intent = new Intent("android.bluetooth.device.action.ACTION_WRITE_FAILED");
            BluetoothLeService.getServiceContext().sendBroadcast(intent);
        }
    }

    /**
     * Only logs; the negotiated mtu and status are neither stored nor broadcast.
     */
    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);

        LogUtils.logInfo("qt","blue---onMtuChanged-->");
    }

    /**
     * Completes the discovery started in onConnectionStateChange. An authentication or encryption
     * failure starts pairing and then reports the same unsuccessful action as any other failure.
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);

        LogUtils.logInfo("qt","blue---onServicesDiscovered-->");
        if (status == BluetoothGatt.GATT_SUCCESS) {
            BluetoothLeService
                    .broadcastUpdate("com.sctsdevices.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        } else if (status == BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION
                || status == BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION) {
            BluetoothLeService.pairDevice();
            BluetoothLeService
                    .broadcastUpdate("com.sctsdevices.bluetooth.le.ACTION_GATT_SERVICE_DISCOVERY_UNSUCCESSFUL");
        } else {
            BluetoothLeService
                    .broadcastUpdate("com.sctsdevices.bluetooth.le.ACTION_GATT_SERVICE_DISCOVERY_UNSUCCESSFUL");
        }
    }

}
