/*
 * Manages a single Bluetooth LE link on Android. initialize must succeed first: it sets
 * mBluetoothAdapter and mHandler, and scanning and status posting dereference both. Scanning uses
 * the legacy LE scan API with one shared callback object. The GATT callback, scan callback, click
 * listeners and posted tasks are separate classes that hold this manager and read or change
 * mState, mBluetoothGatt and mWriteCharacteristic through the static accessors at the bottom.
 * Status events reach the listener through tasks posted to the main looper, and only while a
 * listener is set.
 */
package app.ble;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.sc.tengsen.newa_android.R;

public class BlueManager {

	public static final String LOG_TAG = "CustomBlueManager";
	public static final long SCAN_PERIOD_MS = 10000L;

	/**
	 * Values stored in mState; disconnect and writeData act only when it equals STATE_CONNECTED.
	 */
	public static final int STATE_DISCONNECTED = 0;
	public static final int STATE_CONNECTING = 1;
	public static final int STATE_CONNECTED = 2;

	public static final String ACTION_GATT_CONNECTED = "com.sc.tengsen.newa_android.blue.ACTION_GATT_CONNECTED";
	public static final String ACTION_GATT_DISCONNECTED = "com.sc.tengsen.newa_android.blue.ACTION_GATT_DISCONNECTED";
	public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.sc.tengsen.newa_android.blue.ACTION_GATT_SERVICES_DISCOVERED";
	public static final String ACTION_DATA_AVAILABLE = "com.sc.tengsen.newa_android.blue.ACTION_DATA_AVAILABLE";
	public static final String EXTRA_DATA = "com.sc.tengsen.newa_android.blue.EXTRA_DATA";
	public static final String ACTION_FIND_BLE_FAIL = "com.sc.tengsen.newa_android.blue.ACTION_FIND_BLE_FAIL";

	public Context mContext;
	/**
	 * Starts disconnected; the GATT callback changes it through setState, and disconnect resets
	 * it.
	 */
	public int mState = STATE_DISCONNECTED;
	public BluetoothAdapter mBluetoothAdapter;
	public BluetoothGatt mBluetoothGatt;
	public BluetoothDevice mBluetoothDevice;
	/**
	 * Holds the last requested scan state, set by scanLeDevice or externally through setScanning.
	 */
	public boolean mScanning;

	public StatusChangedListener mStatusListener;
	/**
	 * Null until initialize succeeds, so postStatus must not run before that.
	 */
	public Handler mHandler;
	/**
	 * Stays null until a callback sets it through setWriteCharacteristic; writeData refuses to
	 * send while it is null.
	 */
	public BluetoothGattCharacteristic mWriteCharacteristic = null;

	/**
	 * Both callbacks are created per instance and keep a reference back to this manager.
	 */
	public BluetoothAdapter.LeScanCallback mLeScanCallback = new BleManagerScanCallback(this);

	public BluetoothGattCallback mGattCallback = new BleManagerGattCallback(this);

	public BlueManager(Context context) {
		this.mContext = context;
	}

	public interface StatusChangedListener {
		public void onConnected();

		public void onServicesDiscovered();

		public void onDisconnected();

		public void onError(String msg);

		public void onData(String data);
	}

	public void setStatusChangedListener(StatusChangedListener l) {
		mStatusListener = l;
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK is needed because mContext may not be an Activity, and starting an
	 * activity from another context without it throws. Any failure is printed and swallowed, so
	 * the caller gets no signal.
	 */
	private void openBluetoothSettings() {
		Intent intent = new Intent();
		intent.setAction(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			mContext.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns false below API 18, where the BLE classes used here are unavailable, or when the
	 * device has no adapter. A disabled adapter still returns true after showing the prompt, so
	 * true does not mean Bluetooth is on.
	 */
	public boolean initialize() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			return false;
		}
		final BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
		mBluetoothAdapter = bluetoothManager.getAdapter();

		if (mBluetoothAdapter == null) {
			return false;
		}
		if (!mBluetoothAdapter.isEnabled()) {
			showEnableBluetoothDialog();
		}

		// A main-looper handler lets status tasks reach the listener on the UI thread even when
		// GATT callbacks arrive on a binder thread.
		mHandler = new Handler(Looper.getMainLooper());
		return true;
	}

	public boolean isScanning() {
		return mScanning;
	}

	public void showEnableBluetoothDialog() {
		View v = LayoutInflater.from(mContext).inflate(R.layout.layout_blue_updatatip, null);
		final Dialog updateDialog = new Dialog(mContext, R.style.MyUpdateDialog);
		updateDialog.setContentView(v);
		// The dialog cannot be dismissed by touching outside it, so one of the two buttons must
		// close it. Each button's listener receives the dialog instance.
		updateDialog.setCanceledOnTouchOutside(false);
		Button buttonPositive = (Button) v.findViewById(R.id.button_update_positive);
		Button buttonNegative = (Button) v.findViewById(R.id.button_update_negative);
		buttonPositive.setOnClickListener(new EnableClickListener(this, updateDialog));
		buttonNegative.setOnClickListener(new DismissClickListener(this, updateDialog));
		updateDialog.show();
	}

	public void startScan() {
		scanLeDevice(true);
	}

	public void stopScan() {
		scanLeDevice(false);
	}

	public void setScanning(boolean scanning) {
		mScanning = scanning;
	}

	/**
	 * Start and stop pass the same callback instance, which stopLeScan needs in order to match the
	 * running scan. mScanning reflects the request, not the boolean the adapter call returns.
	 */
	private void scanLeDevice(boolean enable) {
		if (enable) {
			mScanning = true;
			mBluetoothAdapter.startLeScan(mLeScanCallback);
		} else {
			mScanning = false;
			mBluetoothAdapter.stopLeScan(mLeScanCallback);
		}
	}

	/**
	 * Without a listener nothing is posted. Otherwise a BleBroadcastTask carrying action and msg
	 * runs later on the main thread.
	 */
	private void postStatus(final String action, final String msg) {
		if (mStatusListener != null) {
			mHandler.post(new BleBroadcastTask(this, action, msg));
		}
	}

	private void notifyListener(String action) {
		postStatus(action, null);
	}

	/**
	 * Acts only from the connected state and marks the manager disconnected at once, without
	 * waiting for the callback. The GATT client stays open until closeGatt.
	 */
	public void disconnect() {
		if (mState == STATE_CONNECTED) {
			mBluetoothGatt.disconnect();
			mState = STATE_DISCONNECTED;
		}
	}

	/***
	 * 发送命令
	 * 
	 * @param data command bytes; more than 20 bytes are written from a separate thread
	 * @return false when not connected or no write characteristic is set
	 */
	public boolean writeData(byte[] data) {
		// Checking both conditions first means both branches can dereference mWriteCharacteristic
		// and mBluetoothGatt.
		if (mState != STATE_CONNECTED || mWriteCharacteristic == null) {
			return false;
		}
		// Twenty bytes is the payload limit of a default 23-byte ATT MTU, so a 3-byte simple
		// command goes out in one write. Longer data goes to BleManagerChunkWriter on a new
		// thread, and true comes back before that write finishes.
		if (data.length <= 20) {
			mWriteCharacteristic.setValue(data);
			mBluetoothGatt.writeCharacteristic(mWriteCharacteristic);
		} else {
			new Thread(new BleManagerChunkWriter(this, data)).start();
		}
		return true;
	}

	/**
	 * Requires a GATT client to be set. It is nulled afterwards, so later getBluetoothGatt calls
	 * return null.
	 */
	public void closeGatt() {
		mBluetoothGatt.close();
		mBluetoothGatt = null;
	}

	/**
	 * Static accessors for the helper classes (callbacks, tasks, click listeners), which reach the
	 * manager's state through these.
	 */
	public static Context getContext(BlueManager manager) {
		return manager.mContext;
	}

	public static BluetoothAdapter getBluetoothAdapter(BlueManager manager) {
		return manager.mBluetoothAdapter;
	}

	public static BluetoothGatt getBluetoothGatt(BlueManager manager) {
		return manager.mBluetoothGatt;
	}

	public static void setBluetoothGatt(BlueManager manager, BluetoothGatt gatt) {
		manager.mBluetoothGatt = gatt;
	}

	public static void setBluetoothDevice(BlueManager manager, BluetoothDevice device) {
		manager.mBluetoothDevice = device;
	}

	public static BluetoothGattCallback getGattCallback(BlueManager manager) {
		return manager.mGattCallback;
	}

	public static BluetoothGattCharacteristic getWriteCharacteristic(BlueManager manager) {
		return manager.mWriteCharacteristic;
	}

	public static void setWriteCharacteristic(BlueManager manager, BluetoothGattCharacteristic characteristic) {
		manager.mWriteCharacteristic = characteristic;
	}

	public static int getState(BlueManager manager) {
		return manager.mState;
	}

	public static void setState(BlueManager manager, int state) {
		manager.mState = state;
	}

	public static StatusChangedListener getStatusListener(BlueManager manager) {
		return manager.mStatusListener;
	}

	/**
	 * Both overloads route into postStatus; this one sends a null message.
	 */
	public static void notifyListenerFrom(BlueManager manager, String action) {
		manager.notifyListener(action);
	}

	public static void notifyListenerFrom(BlueManager manager, String action, String msg) {
		manager.postStatus(action, msg);
	}

	/**
	 * Exposes the private settings launcher to the click listeners.
	 */
	public static void openBluetoothSettingsFrom(BlueManager manager) {
		manager.openBluetoothSettings();
	}
}
