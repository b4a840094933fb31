/*
 * Translates GATT broadcast intents into calls on the callbacks held in
 * BleSessionManager.callbacks, choosing the callback method by the intent's action string. Each
 * branch walks the whole callback list, skips null entries, and calls the event method only on
 * callbacks whose predicate for that branch returns true. Every branch uses a different predicate.
 * Descriptor-read and data broadcasts first copy the extras that are present into a fresh String
 * map, turning byte arrays into hex and ints into decimal text, and hand that one map to every
 * matching callback. Connecting, disconnecting, write-failed and descriptor-read-failed actions
 * are received but produce no calls.
 */
package app.ble.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import f.l.a.a.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * BroadcastReceiver that forwards the GATT events broadcast by the BLE service
 * (connection, service discovery, descriptor and characteristic results, incoming
 * data) to the callbacks registered with the {@link BleSessionManager}.
 */
public class GattEventReceiver extends BroadcastReceiver {

    /**
     * Manager whose callbacks collection is read again on every broadcast, so callbacks added or
     * removed between broadcasts take effect on the next one.
     */
    public final  BleSessionManager manager;

    /**
     * Stores the manager reference only; the receiver keeps no other state, so what it does
     * depends entirely on the manager's callbacks when a broadcast arrives.
     */
    public GattEventReceiver(BleSessionManager bleSessionManager) {
        manager=bleSessionManager;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Each comparison calls equals on the literal, so a null action matches no branch and the
        // broadcast is dropped without an exception; an action matching none of the strings is
        // ignored the same way.
        final String action = intent.getAction();
        if ("com.sctsdevices.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
            // A successful connection is reported through onConnected only to callbacks whose
            // needsKeepAlive() returns true; other callbacks on the list are not told.
            for (BleSessionManager.BleCallback bleCallback:manager.callbacks){
                if(bleCallback!=null&& bleCallback.needsKeepAlive()){
                    bleCallback.onConnected();
                }
            }

        } else if ("com.sctsdevices.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
            // onDisconnected goes only to callbacks whose needsReadDescriptor() returns true.
            for (BleSessionManager.BleCallback bleCallback:manager.callbacks){
                if(bleCallback!=null&&bleCallback.needsReadDescriptor()){
                    bleCallback.onDisconnected();
                }
            }

        }else if("com.sctsdevices.bluetooth.le.ACTION_GATT_CONNECTING".equals(action)||"com.sctsdevices.bluetooth.le.ACTION_GATT_DISCONNECTING".equals(action)){
            // ignored
        }

        else if ("com.sctsdevices.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"
                .equals(action)) {
            // Successful discovery is passed as onServicesDiscovered(true), reaching only
            // callbacks whose isReconnectEnabled() is true.
            for (BleSessionManager.BleCallback bleCallback:manager.callbacks){
                if(bleCallback!=null&&bleCallback.isReconnectEnabled()){
                    bleCallback.onServicesDiscovered(true);
                }
            }
        } else if ("com.sctsdevices.bluetooth.le.ACTION_GATT_SERVICE_DISCOVERY_UNSUCCESSFUL".equals(action)) {
            // Failed discovery reuses the same callback method with false, so implementers tell
            // the two outcomes apart by the flag; here the gate is isIdleState().
            for (BleSessionManager.BleCallback bleCallback:manager.callbacks){
                if(bleCallback!=null&&bleCallback.isIdleState()){
                    bleCallback.onServicesDiscovered(false);
                }
            }
        }
        else if("android.bluetooth.device.action.ACTION_WRITE_SUCCESS".equals(action)){
            // A descriptor write success is reported with no payload, only to callbacks whose
            // isPairingRequired() returns true.
            for (BleSessionManager.BleCallback bleCallback:manager.callbacks){
                if(bleCallback!=null&&bleCallback.isPairingRequired()){
                    bleCallback.onDescriptorWriteSuccess();
                }
            }
        }
        else if ("android.bluetooth.device.action.ACTION_WRITE_FAILED".equals(action)) {
            // ignored
        } else if ("com.sctsdevices.bluetooth.le.ACTION_READ_DESCRIPTOR_SUCCESSED".equals(action)) {

            // A new map is built for each broadcast and the same instance is given to every
            // matching callback, so a callback that alters it changes what later callbacks in the
            // loop see.
            Map<String, String> descriptorBundleInformationList = new HashMap<String, String>();

            // The bundle is used directly, so this branch expects the broadcast to carry extras.
            Bundle bundle = intent.getExtras();

            // Each extra is copied only when present, so an absent extra leaves no key rather than
            // a null value; the map keys reuse the extra names, so callbacks look values up by the
            // same strings.
            if (bundle
                    .containsKey("com.cypress.cysmart.backgroundservices.EXTRA_CHARACTERISTIC_UUID_VALUE")) {
                descriptorBundleInformationList
                        .put("com.cypress.cysmart.backgroundservices.EXTRA_CHARACTERISTIC_UUID_VALUE",
                                bundle.getString("com.cypress.cysmart.backgroundservices.EXTRA_CHARACTERISTIC_UUID_VALUE"));

            }

            if (bundle
                    .containsKey("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE")) {
                // The raw descriptor bytes are stored as the string from AppUtils.bytesToHex,
                // since the map holds only strings.
                descriptorBundleInformationList
                        .put("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE", AppUtils.bytesToHex(bundle.getByteArray("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE")));

            }

            if (bundle
                    .containsKey("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_DESCRIPTOR_INSTANCE_VALUE")) {
                // The descriptor instance is an int extra and is stored as its decimal text, so an
                // instance of 3 becomes "3".
                descriptorBundleInformationList
                        .put("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_DESCRIPTOR_INSTANCE_VALUE",
                                String.valueOf(bundle
                                        .getInt("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_DESCRIPTOR_INSTANCE_VALUE")));

            }

            if (bundle
                    .containsKey("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE_UUID")) {
                descriptorBundleInformationList
                        .put("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE_UUID",
                                bundle.getString("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE_UUID"));

            }

            if (bundle
                    .containsKey("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE_CHARACTERISTIC_UUID")) {
                descriptorBundleInformationList
                        .put("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE_CHARACTERISTIC_UUID",
                                bundle.getString("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE_CHARACTERISTIC_UUID"));

            }

            if (bundle
                    .containsKey("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_VALUE")) {
                descriptorBundleInformationList
                        .put("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_VALUE",
                                bundle.getString("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_VALUE"));

            }

            if (bundle.containsKey("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_VALUE")) {
                descriptorBundleInformationList
                        .put("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_VALUE",
                                bundle.getString("com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_VALUE"));

            }

            // onCharacteristicReadDescriptor goes only to callbacks whose isWriteEnabled() returns true.
            for (BleSessionManager.BleCallback bleCallback:manager.callbacks){
                if(bleCallback!=null&&bleCallback.isWriteEnabled()){
                    bleCallback.onCharacteristicReadDescriptor(descriptorBundleInformationList);
                }
            }

        } else if ("com.sctsdevices.bluetooth.le.ACTION_READ_DESCRIPTOR_FAILED"
                .equals(action)) {
            // ignored
        } else if ("com.sctsdevices.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action) || "com.sctsdevices.bluetooth.le.ACTION_DATA_AVAILABLE_AUTO".equals(action)) {
            // Both data actions share this map-building step and differ only in which callback
            // method and predicate receive the result at the end.
            Map<String, String> byteValueInformationList = new HashMap<String, String>();

            Bundle bundle = intent.getExtras();

            // The value bytes are converted with AppUtils.bytesToHex, so consumers receive text
            // rather than the byte array.
            if (bundle.containsKey("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE")) {
                byteValueInformationList.put("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE", AppUtils.bytesToHex(bundle.getByteArray("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE")));

            }

            if (bundle.containsKey("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_UUID_VALUE")) {
                byteValueInformationList
                        .put("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_UUID_VALUE",
                                bundle.getString("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_UUID_VALUE"));

            }

            // This instance number, like the service instance below, is an int extra stored as a
            // decimal string.
            if (bundle.containsKey("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_INSTANCE_VALUE")) {
                byteValueInformationList
                        .put("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_INSTANCE_VALUE",
                                String.valueOf(bundle
                                        .getInt("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_INSTANCE_VALUE")));

            }

            if (bundle
                    .containsKey("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_SERVICE_UUID_VALUE")) {
                byteValueInformationList
                        .put("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_SERVICE_UUID_VALUE",
                                bundle.getString("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_SERVICE_UUID_VALUE"));

            }

            if (bundle
                    .containsKey("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_SERVICE_INSTANCE_VALUE")) {
                byteValueInformationList
                        .put("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_SERVICE_INSTANCE_VALUE",
                                String.valueOf(bundle
                                        .getInt("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_SERVICE_INSTANCE_VALUE")));

            }

            // A plain data-available broadcast is delivered as a read result to callbacks whose
            // isNotifyEnabled() is true.
            if ("com.sctsdevices.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)){
                for (BleSessionManager.BleCallback bleCallback:manager.callbacks){
                    if(bleCallback!=null&&bleCallback.isNotifyEnabled()){
                        bleCallback.onCharacteristicReadSuccess(byteValueInformationList);
                    }
                }

            }else if ("com.sctsdevices.bluetooth.le.ACTION_DATA_AVAILABLE_AUTO".equals(action)){
                // The auto variant is delivered as a characteristic change instead, gated by
                // isAutoConnect().
                for (BleSessionManager.BleCallback bleCallback:manager.callbacks){
                    if(bleCallback!=null&&bleCallback.isAutoConnect()){
                        bleCallback.onCharacteristicChanged(byteValueInformationList);
                    }
                }

            }

        }else if ("com.sctsdevices.bluetooth.le.ACTION_GATT_CHARACTERISTIC_SUCCESSED".equals(action)){
            // The characteristic UUID comes from getStringExtra, which yields null when the extra
            // is missing; that null is then logged and passed on unchanged.
            String   uUID= intent.getStringExtra("com.cypress.cysmart.backgroundservices.EXTRA_CHARACTERISTIC_UUID_VALUE");
            LogUtils.logInfo("qt","获取的数据为-1-》"+uUID);
            for (BleSessionManager.BleCallback bleCallback:manager.callbacks){
                // Write success reaches callbacks whose isDataComplete() returns true, carrying
                // only the UUID string.
                if(bleCallback!=null&&bleCallback.isDataComplete()){
                    bleCallback.onCharacteristicWriteSuccess(uUID);
                }
            }

        }else if ("com.sctsdevices.bluetooth.le.ACTION_GATT_CHARACTERISTIC_ERROR".equals(action)){
            String   uUID= intent.getStringExtra("com.cypress.cysmart.backgroundservices.EXTRA_CHARACTERISTIC_UUID_VALUE");
            LogUtils.logInfo("qt","获取的数据为-2-》"+uUID);
            for (BleSessionManager.BleCallback bleCallback:manager.callbacks){
                // Write failure is reported to callbacks whose needsDescriptorWrite() returns
                // true, again with only the UUID.
                if(bleCallback!=null&&bleCallback.needsDescriptorWrite()){
                    bleCallback.onCharacteristicWriteFailed(uUID);
                }
            }
        }

    }
}
