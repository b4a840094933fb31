/*
 * Bluetooth session callback for IsUsingActivity. Four of the overrides only defer to
 * BleSessionManager.BleCallback. The behaviour it adds is a disconnect dialog and, once a complete
 * BluetoothCharacteristicDatabean arrives, logging it as JSON and passing it to
 * IsUsingActivity.doShowTreatmentResult. Every boolean hook answers true.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.IsUsingActivity;
import com.sc.tengsen.newa_android.entitty.BluetoothCharacteristicDatabean;
import com.sc.tengsen.newa_android.view.CommenDialog;

import app.ble.manager.BleSessionManager;

import f.l.a.a.util.LogUtils;

import java.util.Map;

public class DeviceDataListener extends BleSessionManager.BleCallback {
    public final IsUsingActivity activity;
    
    public DeviceDataListener(IsUsingActivity activity, BleSessionManager bleSessionManager) {
        bleSessionManager.super();
        this.activity = activity;
    }
    
    @Override
    public void onCharacteristicChanged(Map<String, String> map) {
        super.onCharacteristicChanged(map);
    }
    
    @Override
    public void onCharacteristicWriteFailed(String uuid) {
        super.onCharacteristicWriteFailed(uuid);
    }
    
    @Override
    public void onCharacteristicWriteSuccess(String characteristic) {
        super.onCharacteristicWriteSuccess(characteristic);
    }
    
    @Override
    public void onDisconnected() {
        // On disconnect, a dialog shows the reconnect message with only a "知道了" button label and
        // no second label. The dialog's result goes to a FinishDialogListener built around this
        // callback.
        CommenDialog.showSimpleUpdateDialog(this.activity, false, false, 1, "设备已断开，请重新连接！", null, "知道了", true, new FinishDialogListener(this));
    }
    
    @Override
    public void onAllDataReceived(BluetoothCharacteristicDatabean bluetoothCharacteristicDatabean) {
        // The base handler runs first; only then is the bean logged and handed to the activity for
        // display.
        super.onAllDataReceived(bluetoothCharacteristicDatabean);
        LogUtils.logInfo("qt", "获取到的json---->" + JSON.toJSONString(bluetoothCharacteristicDatabean));
        IsUsingActivity.doShowTreatmentResult(activity, bluetoothCharacteristicDatabean);
    }
    
    @Override
    public void onCharacteristicReadSuccess(Map<String, String> map) {
        super.onCharacteristicReadSuccess(map);
    }
    
    /**
     * This and the boolean hooks below all return true without checking any state, so the session
     * manager gets the same answer on every call.
     */
    @Override
    public boolean isAutoConnect() {
        return true;
    }
    
    @Override
    public boolean isNotifyEnabled() {
        return true;
    }
    
    @Override
    public boolean needsDescriptorWrite() {
        return true;
    }
    
    @Override
    public boolean isDataComplete() {
        return true;
    }
    
    @Override
    public boolean needsReadDescriptor() {
        return true;
    }
    
    @Override
    public boolean isRequestFinished() {
        return true;
    }
    
    @Override
    public boolean isWriteCharacteristic() {
        return true;
    }
    
    @Override
    public boolean isNotifyCharacteristic() {
        return true;
    }
}
