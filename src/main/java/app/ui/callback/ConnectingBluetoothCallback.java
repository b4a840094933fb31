/*
 * Drives the bluetooth exchange for the connecting screen. After services are discovered it turns
 * on notifications. Once the descriptor write succeeds it reads the device clock and rewrites it
 * when it is off by 3 seconds or more. It then either moves on (activity type 1) or reads the
 * latest treatment id, and an id of 230 or above brings up a reset dialog. Connection events
 * update the activity's connection state, and the write result for the reset characteristic ends
 * the flow.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.ConnectingActivity;
import com.sc.tengsen.newa_android.blue.newablue.BluetoothLeService;
import com.sc.tengsen.newa_android.entitty.BluetoothCharacteristicDatabean;

import java.util.Map;

import app.ble.manager.BleSessionManager;
import app.ble.manager.BleUuids;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.LogUtils;
import f.l.a.a.util.ToastManager;

/**
 * 连接页面的蓝牙回调，校准设备时间并检查最近的治疗id
 */
public class ConnectingBluetoothCallback extends BleSessionManager.BleCallback {

    public final ConnectingActivity activity;

    public ConnectingBluetoothCallback(ConnectingActivity activity, BleSessionManager bleSessionManager) {
        // The qualified superclass call binds this callback to the given manager, which the inner
        // BleCallback class needs as its enclosing instance.
        bleSessionManager.super();
        this.activity = activity;
    }

    @Override
    public void onServicesDiscovered(boolean success) {
        super.onServicesDiscovered(success);

        // Turning on notify leads to onDescriptorWriteSuccess, which starts the time check.
        BleSessionManager.getInstance(activity).enableCharacteristicNotify();
    }

    @Override
    public void onCharacteristicWriteSuccess(String characteristic) {
        // A successful local time write means the device clock has just been set, so the flow goes
        // on the same way as when no correction was needed.
        if (BleUuids.localTimeUuid.toString().equals(characteristic)) {
            if (ConnectingActivity.accessActivityType(activity) == 1) {
                ConnectingActivity.accessNavigateToNextPage(activity);
            } else {
                BleSessionManager.getInstance(activity).readCharacteristic(BleUuids.lastTreatmentUuid.toString());
            }
        } else if (BleUuids.resetAllTreatmentDataUuid.toString().equals(characteristic)) {
            // After a successful reset the last treatment id is not read again; the next page
            // opens directly.
            LoadingDialogManager.getInstance().dismiss();
            ConnectingActivity.accessNavigateToNextPage(activity);
        }
    }

    @Override
    public void onConnected() {
        super.onConnected();

        // 更新连接状态
        activity.updateConnectionState(1);
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();

        // 更新UI状态为断开
        activity.updateConnectionState(3);
    }

    @Override
    public void onCleanup() {
        // Cleanup is shown as state 3, the same as a disconnect.
        super.onCleanup();
        // 更新UI状态为断开
        activity.updateConnectionState(3);
    }

    @Override
    public void onDescriptorWriteSuccess() {
        // 已启用通知，读取本地时间特征
        BleSessionManager.getInstance(activity).readCharacteristic(BleUuids.localTimeUuid.toString());
    }

    @Override
    public void onCharacteristicWriteFailed(String characteristic) {
        super.onCharacteristicWriteFailed(characteristic);

        // Only a failed reset write closes the screen: the connection is dropped and the activity
        // finished, so the user has to connect again from the start.
        if (BleUuids.resetAllTreatmentDataUuid.toString().equals(characteristic)) {
            LoadingDialogManager.getInstance().dismiss();
            BluetoothLeService.disconnect();
            ToastManager.getInstance().show("重置失败，请重新连接！");
            activity.finish();
        }
    }

    @Override
    public void onCharacteristicReadSuccess(Map<String, String> characteristicMap) {
        LogUtils.logInfo("qt", "读取本地时间的值为---》" + characteristicMap);
        // 获取特征值
        String value = characteristicMap.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_UUID_VALUE");
        // This entry says which characteristic was read; a UUID matching neither branch is
        // ignored.
        if (BleUuids.localTimeUuid.toString().equals(value)) {
            // 获取本地时间
            String startdate = characteristicMap.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE");
            // The device time string is parsed to epoch milliseconds so it can be compared with
            // the phone clock.
            long locatime = BluetoothCharacteristicDatabean.parseDate(startdate).getTime();
            long system_time = System.currentTimeMillis();
            long timedate = Math.abs(locatime - system_time);
            // Drift counts in both directions: device 10:00:05 against phone 10:00:00 gives 5000
            // ms, which is at least 3000, so the phone time is written; a drift of 2000 ms would
            // be accepted.
            if (timedate >= 3000) {
                LogUtils.logInfo("qt", "获取本地之间-locatime-->" + locatime + "<-->" + startdate + "<--system_time-->" + system_time);
                String date = BluetoothCharacteristicDatabean.formatTimestamp(system_time);
                // The result of this write arrives in onCharacteristicWriteSuccess, which then
                // carries the flow on.
                BleSessionManager.getInstance(activity).writeCharacteristic(date, BleUuids.localTimeUuid.toString());
            } else {
                if (ConnectingActivity.accessActivityType(activity) == 1) {
                    ConnectingActivity.accessNavigateToNextPage(activity);
                } else {
                    BleSessionManager.getInstance(activity).readCharacteristic(BleUuids.lastTreatmentUuid.toString());
                }
            }
        } else if (BleUuids.lastTreatmentUuid.toString().equals(value)) {
            // 读取到的最近治疗id
            String treatCharacteristicValue = characteristicMap.get("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE");
            // 切换高低位
            String treatId = BluetoothCharacteristicDatabean.rotateBytes(treatCharacteristicValue);
            // Integer.valueOf throws NumberFormatException if the rotated text is not a decimal
            // integer.
            int treatid = Integer.valueOf(treatId);
            LogUtils.logInfo("qt", "获取到到的最近治疗id为---》" + treatId);
            // 最近治疗id大于等于230时需要重置
            if (treatid >= 230) {
                // For example, id 230 shows the reset dialog with the text 230, while 229 goes
                // straight to the next page.
                ConnectingActivity.accessShowResetDialog(activity, String.valueOf(treatid));
            } else {
                ConnectingActivity.accessNavigateToNextPage(activity);
            }
        }
    }

    /**
     * Every event-gate flag returns true, opting this callback into each event kind.
     */
    @Override
    public boolean needsKeepAlive() {
        return true;
    }

    @Override
    public boolean needsReadDescriptor() {
        return true;
    }

    @Override
    public boolean isReconnectEnabled() {
        return true;
    }

    @Override
    public boolean isPairingRequired() {
        return true;
    }

    @Override
    public boolean isDataComplete() {
        return true;
    }

    @Override
    public boolean isNotifyEnabled() {
        return true;
    }

    @Override
    public boolean isAutoConnect() {
        return true;
    }

    @Override
    public boolean needsDescriptorWrite() {
        return true;
    }

    @Override
    public boolean needsResend() {
        return true;
    }
}
