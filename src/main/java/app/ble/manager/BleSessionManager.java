/*
 * Runs one BLE session for an Activity: it finds and enables the adapter, scans until a device
 * with one exact name appears, stops the scan and asks BluetoothLeService to connect. After
 * service discovery, BleCallback stores the target service's characteristics in the shared
 * gattCharacteristics list. sendRequest then reads whichever characteristic the databean reports
 * missing, and each stored read result triggers the next read, so fields are fetched one at a
 * time. Once describeMissingField returns "request_finish", notifications are turned on for the
 * last-treatment characteristic. Hook methods that subclasses override can write a notified value
 * to the treatment id characteristic, and a write ack for that characteristic clears the databean
 * and restarts the reads. The adapter, device, databean, characteristic list and scanning flag are
 * public fields of the one instance that getInstance returns.
 */
package app.ble.manager;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sc.tengsen.newa_android.blue.newablue.BluetoothLeService;
import com.sc.tengsen.newa_android.entitty.BluetoothCharacteristicDatabean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import f.l.a.a.util.HexUtils;
import f.l.a.a.util.LogUtils;

public class BleSessionManager {

    /**
     * Singleton set by getInstance and never cleared here, so it keeps the Activity from the first
     * call.
     */
    public static BleSessionManager instance;

    /**
     * Static and filled lazily by checkBluetooth or initBluetooth; while it is null, startScan2
     * and stopScan2 return without doing anything.
     */
    public static BluetoothAdapter bluetoothAdapter;
    /**
     * Inner (non-static) class so each hook can use the manager's handler, databean and
     * gattCharacteristics. Its boolean hooks return false by default, except isSupported, so
     * subclasses switch steps on by overriding them. It declares no abstract methods.
     */
    public abstract class BleCallback {


        public void onConnected() {
            LogUtils.logInfo("qtcallback", "onConnected");
            // With the default isServiceReady, a connection only logs and schedules nothing.
            if (isServiceReady()) {
                scheduleRequest();
            }
        }

        public boolean isPairingRequired() {
            return false;
        }

        public void scheduleRequest() {
            // Posts a ServiceRestartTask to the main-looper handler to run 500 ms later; handler
            // is set in the constructor, so this needs a constructed manager.
            handler.postDelayed(new ServiceRestartTask(this), 500);
        }

        public boolean isServiceReady() {
            return false;
        }


        public void onDisconnected() {
            LogUtils.logInfo("qtcallback", "onDisConnected");
        }

        public boolean isAutoConnect() {
            return false;
        }

        public boolean isReconnectEnabled() {
            return false;
        }


        public void onServicesDiscovered(boolean status) {
            LogUtils.logInfo("qtcallback", "onServicesDiscovered");
            // The characteristic list that reads, writes and notifications search is taken here.
            findTargetService(status);
        }

        public boolean isWriteCharacteristic() {
            return false;
        }


        public void onCharacteristicWriteFailed(String uuid) {
            LogUtils.logInfo("qtcallback", "onCharacteristicWriteFailed");
        }

        public void onDescriptorWriteSuccess() {
            LogUtils.logInfo("qtcallback", "onWriteDescriptorSuccessed");
        }


        public void onCleanup() {
        }

        public void onCharacteristicReadSuccess(Map<String, String> value) {

            LogUtils.logInfo("qtcallback", "onCharacteristicReadSuccess");
            // Both branches do the same update, so a read is stored unless isWriteCharacteristic
            // and isSupported both return false; by default isSupported is true and every read
            // passes through.
            if (isWriteCharacteristic() ) {
                onCharacteristicUpdated(value);
            } else if (isSupported()) {
                onCharacteristicUpdated(value);
            }
        }
        public boolean isSupported() {
            return true ;
        }

        public  void onCharacteristicWriteSuccess(String characteristic) {
            LogUtils.logInfo("qtcallback", "onCharacteristicWriteSuccess");
            // Write acks reach onWriteAck only when a subclass returns true from
            // isWriteCharacteristic.
            if (isWriteCharacteristic()) {
                onWriteAck(characteristic);
            }
        }


        public boolean needsResend() {
            return false;
        }


        public boolean isNotifyCharacteristic() {
            return false;
        }

        public boolean isWriteEnabled() {
            return false;
        }

        // Stores a read value in the databean and requests the next missing characteristic
        public void onCharacteristicUpdated(Map<String, String> intent) {
            if (databean != null) {
                // Once the databean reports "request_finish", later reads are not stored and no
                // further read is issued.
                if (!databean.describeMissingField().equals("request_finish")) {

                    // The map carries the characteristic UUID and its value as strings under these
                    // extra-name keys.
                    String characteristic_uuid = intent
                            .get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_UUID_VALUE");

                    LogUtils.logInfo("qtca", "characteristic_uuid---->" + characteristic_uuid);


                    LogUtils.logInfo("qtca", "characteristic_uuid--1-->" + intent.toString());

                    // The UUID string picks which databean field gets the value; a UUID that
                    // matches no branch stores nothing, but sendRequest below is still called.
                    if (BleUuids.lastTreatmentUuid.toString().equals(characteristic_uuid)) {
                        databean.setLast_treatment(intent.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"));
                    } else if (BleUuids.treatmentIdUuid.toString().equals(characteristic_uuid)) {
                        databean.setTreatment_id(intent.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"));
                    } else if (BleUuids.rfPowerStrengthUuid.toString().equals(characteristic_uuid)) {
                        databean.setRf_power_strength(intent.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"));
                    } else if (BleUuids.treatmentDurationUuid.toString().equals(characteristic_uuid)) {
                        databean.setTreatment_duration(intent.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"));
                    } else if (BleUuids.treatmentDateTimeUuid.toString().equals(characteristic_uuid)) {
                        databean.setTreatment_date_and_time(intent.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"));
                    } else if (BleUuids.operatingBatteryVoltageUuid.toString().equals(characteristic_uuid)) {
                        databean.setOperating_battery_voltage(intent.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"));
                    } else if (BleUuids.idleBatteryVoltageUuid.toString().equals(characteristic_uuid)) {
                        databean.setIdle_battery_voltage(intent.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"));
                    } else if (BleUuids.optimalTemperatureCounterUuid.toString().equals(characteristic_uuid)) {
                        databean.setOptimal_temperature_counter(intent.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"));
                    } else if (BleUuids.maximumTemperatureCounterUuid.toString().equals(characteristic_uuid)) {
                        databean.setMaximum_temperature_counter(intent.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"));
                    } else if (BleUuids.badContactCounterUuid.toString().equals(characteristic_uuid)) {
                        databean.setBad_contact_counter(intent.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"));
                    } else if (BleUuids.averageTemperatureUuid.toString().equals(characteristic_uuid)) {
                        databean.setAverage_temperature(intent.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"));
                    } else if (BleUuids.noMotionCounterUuid.toString().equals(characteristic_uuid)) {
                        databean.setNo_motion_counter(intent.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"));
                    } else if (BleUuids.treatmentEndedNoMotionUuid.toString().equals(characteristic_uuid)) {
                        databean.setTreatment_ended_no_motion(intent.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"));
                    } else if (BleUuids.localTimeUuid.toString().equals(characteristic_uuid)) {
                        databean.setLocal_time(intent.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"));
                    } else if (BleUuids.firmwareVersionUuid.toString().equals(characteristic_uuid)) {
                        databean.setFirmware_version(intent.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"));
                    }


                    // Issues the read for the next missing field, so each stored value leads to
                    // the next read.
                    sendRequest();
                }
            }

            // A separate check rather than an else, so the value that fills the last field
            // triggers completion in this same call: storing it turns describeMissingField into
            // "request_finish" and this block runs at once.
            if(databean != null && databean.describeMissingField().equals("request_finish")) {
                if(isRequestFinished()) {
                    onAllDataReceived(databean);
                }
                // Runs on every call made while the databean is finished, whether or not
                // isRequestFinished is true.
                enableCharacteristicNotify();

            }

        }

        public boolean isDataComplete() {
            return false;
        }

        public boolean isRequestFinished( ) {
            return false;
        }

        /**
         * An ack for the treatment id characteristic throws away the collected values and restarts
         * the read chain from an empty databean.
         */
        public void onWriteAck(String msg) {
            if(BleUuids.treatmentIdUuid.toString().equals(msg)) {
                resetAndRequest();
            }
        }

        public boolean needsDescriptorWrite() {
            return false;
        }

        public boolean needsReadDescriptor() {
            return false;
        }

        public boolean needsKeepAlive() {
            return false;
        }

        public void onAllDataReceived(BluetoothCharacteristicDatabean data) {
            LogUtils.logInfo("qtcallback", "onGettDataRequestedAll");
            // Dumps the whole databean as JSON with Gson, followed by its describe() text.
            LogUtils.logInfo("qt", "得到的最终数据为----》" + new Gson().toJson(data));
            LogUtils.logInfo("qt", "得到的最终数据为--1--》" + data.describe());
        }
        public boolean isIdleState() {
            return false;
        }
        public void onCharacteristicReadDescriptor(Map<String, String> value) {
            LogUtils.logInfo("qtcallback", "onReadDescriptorSuccessed");

        }
        // Writes a changed last-treatment value back to the treatment id characteristic
        public void forwardWriteValue(Map<String, String> value) {
            // Acts only on values from the last-treatment characteristic; that value, a hex
            // string, is written unchanged to the treatment id characteristic.
            if (BleUuids.lastTreatmentUuid.toString().equals(value.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_UUID_VALUE"))) {
                writeCharacteristic(value.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"), BleUuids.treatmentIdUuid.toString());
            }
        }

        public void onCharacteristicChanged(Map<String, String> intent) {
            LogUtils.logInfo("qtcallback", "onCharacteristicChanged");
            // With the default isNotifyCharacteristic, notified values are only logged.
            if (isNotifyCharacteristic()) {
                forwardWriteValue(intent);
            }
        }
        public boolean isNotifyEnabled() {
            return false;
        }
        public void findTargetService(boolean status) {
            // A false status means discovery failed, so an open connection is closed and the
            // characteristic list is left as it was.
            if (status) {
                List<BluetoothGattService> gattServices = BluetoothLeService.getSupportedGattServices();
                BluetoothGattService targetService = null;
                for (BluetoothGattService service : gattServices) {
                    // Compares the UUIDs as strings; the first service that matches is used.
                    if (BleUuids.newaServiceUuid.toString().equals(service.getUuid().toString())) {
                        targetService = service;
                        break;
                    }
                }
                if (targetService == null) {
                    // The device lacks the expected service: close the connection if it is open
                    // and keep the previous characteristic list.
                    if (BluetoothLeService.getConnectionState() == BluetoothProfile.STATE_CONNECTED) {
                        BluetoothLeService.close();
                    }
                    return;
                }

                // readCharacteristic, writeCharacteristic and sendRequest loop over this list
                // without a null check, so they must only run after a successful discovery.
                gattCharacteristics = targetService.getCharacteristics();
            } else {
                if (BluetoothLeService.getConnectionState() == BluetoothProfile.STATE_CONNECTED) {
                    BluetoothLeService.close();
                }
            }
        }

    }


    public boolean ready = false;

    /**
     * Receives the GATT broadcasts once registerReceiver has run.
     */
    public BroadcastReceiver receiver = new GattEventReceiver(this);
    public boolean scanning;
    public Activity activity;


    public BluetoothCharacteristicDatabean databean;

    /**
     * addCallback and removeCallback keep nulls and duplicates out of this list.
     */
    public List<BleCallback> callbacks = new ArrayList<>();
    public List<BluetoothGattCharacteristic> gattCharacteristics;
    public BluetoothDevice device;
    public ScanCallback scanCallback;
    /**
     * Used for scanning below Lollipop; on newer versions scanCallback from createScanCallback is
     * used.
     */
    public BluetoothAdapter.LeScanCallback leScanCallback = new LegacyScanCallback(this);
    public Timer timer;
    public Handler handler;
    /**
     * 2 * 60 * 1000 = 120000 ms, the delay before the ConnectionTimeoutTask that startTimeout
     * schedules.
     */
    public static final long SCAN_PERIOD_MS = 2 * 60 * 1000;

    /**
     * Handler on the main looper; BleCallback posts its delayed requests here.
     */
    public static class MainHandler extends Handler {
        public final BleSessionManager manager;

        public MainHandler(BleSessionManager manager) {
            // Bound to the main looper, so posted tasks run on the UI thread whatever thread posts
            // them.
            super(Looper.getMainLooper());
            this.manager = manager;
        }
    }

    public void removeCallback(BleCallback callback) {
        // contains and remove both compare with equals, so the same callback object, or one equal
        // to it, is removed once.
        if (callback != null && callbacks.contains(callback)) {
            callbacks.remove(callback);
        }
        LogUtils.logInfo("qt", "removeBlueCallback---mcallbacks_size--->" + callbacks.size());
    }

    public void addCallback(BleCallback callback) {
        // A callback already in the list is not added again, and then nothing is logged.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
            LogUtils.logInfo("qt", "addBlueCallback---mcallbacks_size--->" + callbacks.size());
        }

    }

    /**
     * Stores the Activity used for system services, toasts, receivers and the service start.
     */
    public  BleSessionManager(Activity activity) {
        this.activity = activity;
        handler =  new MainHandler(this);

    }

    public static BleSessionManager getInstance(Activity activity) {
        // Locking on the class makes concurrent first calls create one instance; later calls
        // ignore their activity argument.
        synchronized (BleSessionManager.class) {
            if (instance == null) {
                instance = new BleSessionManager(activity);
            }
            return instance;
        }
    }

    // Returns -1 without BLE support, -2 without an adapter, 0 when disabled, 1 when enabled
    public int checkBluetooth() {
        // The adapter is cached statically, so after the first success only the enabled state is
        // checked and no toast is shown.
        if (bluetoothAdapter == null) {
            if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                Toast.makeText(activity, "该设备不知道低能耗的蓝牙", Toast.LENGTH_SHORT).show();
                return -1;
            }

            final BluetoothManager bluetoothManager =
                    (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter == null) {
                Toast.makeText(activity, "该设备不支持蓝牙", Toast.LENGTH_SHORT).show();
                return -2;
            }
        }

        if (!bluetoothAdapter.isEnabled()) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * type is only logged; the decision rests on the device name alone.
     */
    public void handleDevice(BluetoothDevice bluetoothDevice, int type) {
        String deviceName = bluetoothDevice
                .getName();
        LogUtils.logInfo("qt","type:"+type+"  <<<<"+"获取到的蓝牙名字-1-->"
        +deviceName+"<---->"+bluetoothDevice.getAddress());



        if (bluetoothDevice.getUuids()!=null&& TextUtils.isEmpty(bluetoothDevice
                .getUuids().toString())) {

            LogUtils.logInfo("qt","获取到的蓝牙名字-2-->"
                    +deviceName+"<---->"+bluetoothDevice.getAddress());
        }


        // Devices with a null or empty name are ignored.
        if (!TextUtils.isEmpty(deviceName)) {
            if (deviceName.equals("NEWA+ SMART") ){
                LogUtils.logInfo("qt","type:"+type+"  <<<<"+"获取到的蓝牙名字-2-->"
                        +deviceName+"<---->"+bluetoothDevice.getAddress());
                device = bluetoothDevice;


                // Stops the scan and clears the scanning flag before connecting, so further
                // results do not trigger more connects.
                scan(false);

                // Connects by MAC address; the name and the Activity go along as extra arguments.
                BluetoothLeService.connect(device
                                .getAddress(),
                        device
                                .getName(),activity);
            }
        }
    }
    private void startScan2() {
        if (bluetoothAdapter == null) {
            return;
        }
        // On Lollipop and above this uses the LE scanner with scanCallback, so createScanCallback,
        // called by initBluetooth, must run first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bluetoothAdapter.getBluetoothLeScanner().startScan(scanCallback);
        } else {
            bluetoothAdapter.startLeScan(leScanCallback);
        }
    }
    private void stopScan2() {
        if (bluetoothAdapter == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The scanner and the callback are checked for null before stopping, so a stop without
            // a started scan does nothing.
            if (bluetoothAdapter.getBluetoothLeScanner() != null && scanCallback != null) {
                LogUtils.logInfo("qt", "bluetoothadpter-----stop");
                bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);

            }
        } else {
            if (leScanCallback != null) {
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
        }
    }
    /**
     * scan(true) does nothing while a scan runs, so the timeout timer starts once per scan;
     * scan(false) always clears the flag and asks the scanner to stop.
     */
    public void scan(boolean start) {
        if (start) {
            if (!scanning) {
                startTimeout();
                scanning = true;
                startScan2();
            }
        } else {
            scanning = false;
            stopScan2();
        }
    }

    public boolean isScanningState() {
        return scanning;
    }
    /**
     * Below Lollipop scanCallback stays null and leScanCallback is used in its place.
     */
    public void createScanCallback() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            scanCallback = new ScanResultCallback(this);
        } else {
            scanCallback = null;
        }
    }
    /**
     * Unlike checkBluetooth, this always fetches the adapter again and calls enable() when
     * Bluetooth is off; enable() only starts turning it on and returns before it is ready.
     */
    public void initBluetooth() {
        if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(activity, "该设备不知道低能耗的蓝牙", Toast.LENGTH_SHORT).show();
            return;
        }

        final BluetoothManager bluetoothManager =
                (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            Toast.makeText(activity, "该设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }


        createScanCallback();

    }


    /**
     * Reads the first characteristic whose UUID string matches; when none matches, nothing is
     * read.
     */
    public void readCharacteristic(String uuidstr) {
        for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
            if (uuidstr.equals(gattCharacteristic.getUuid().toString())) {
                BluetoothLeService.readCharacteristic(gattCharacteristic);
                break;
            }
        }
    }

    /**
     * value is a hex string turned into bytes by HexUtils.hexToBytes; there is no break, so every
     * characteristic with a matching UUID is written.
     */
    public void writeCharacteristic(String value, String uuidstr) {
        LogUtils.logInfo("qtcallback", "writeCharacteristicValue");
        for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
            if (uuidstr.equals(gattCharacteristic.getUuid().toString())) {
                BluetoothLeService.writeCharacteristic(gattCharacteristic, HexUtils.hexToBytes(value));
            }
        }
    }

    /**
     * Dropping the databean makes sendRequest build a new one, so reading starts again from the
     * first missing field.
     */
    public void resetAndRequest() {
        if(databean!=null) {
            databean = null;
        }

        sendRequest();
    }


    // Reads the next characteristic the databean is still missing
    public void sendRequest() {
        // Created lazily, so the first call also starts the read chain.
        if(databean==null) {
            databean  = new BluetoothCharacteristicDatabean();
        }
        String descripe = databean.describeMissingField();

        // Nothing is read when all fields are present, or when the missing UUID is not in
        // gattCharacteristics.
        if(!"request_finish".equals(descripe)) {
            for(BluetoothGattCharacteristic gattCharacteristic:gattCharacteristics) {
                if(descripe.equals(gattCharacteristic.getUuid().toString())) {
                    BluetoothLeService.readCharacteristic(gattCharacteristic);
                    break;
                }
            }
        }
    }

    public void disconnect(){
        BluetoothLeService.disconnect();
    }



    /**
     * Starts BluetoothLeService with the application context, so the service is not tied to this
     * Activity's context.
     */
    public void startBleService(){
        Intent startintent = new Intent(activity.getApplicationContext(), BluetoothLeService.class);

        activity.startService(startintent);
    }


    /**
     * Each call creates a new Timer whose task runs once, SCAN_PERIOD_MS after the call.
     */
    public void startTimeout() {
        timer = new Timer();
        timer.schedule(new ConnectionTimeoutTask(this), SCAN_PERIOD_MS);
    }

    /**
     * Must be paired with unregisterReceiver; Android throws IllegalArgumentException when a
     * receiver that is not registered is unregistered.
     */
    public void registerReceiver() {
        if (activity != null) {

            activity.registerReceiver(receiver, AppUtils.gattUpdateIntentFilter());
        }
    }

    public void unregisterReceiver() {
        if (activity != null) {

            activity.unregisterReceiver(receiver);
        }
    }

    /**
     * Turns on notifications only for the last-treatment characteristic; it checks the list for
     * null, so it can run before discovery.
     */
    public void enableCharacteristicNotify() {
        if (gattCharacteristics != null) {
            for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                if (BleUuids.lastTreatmentUuid.toString().equals(gattCharacteristic.getUuid().toString())) {
                    BluetoothLeService.setCharacteristicNotification(gattCharacteristic, true);
                    break;
                }
            }
        }
    }

}
