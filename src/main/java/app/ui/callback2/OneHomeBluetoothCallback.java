/*
 * Adapts BLE session events to MainOneHomeFragment: received characteristic data reaches the
 * fragment only while it has an upload pending, and connection changes restyle the fragment's
 * connect button and hint text. The pending-upload flag read through isPendingUpload gates data
 * delivery as well as the notify, data-complete and write queries the session manager makes, so
 * one fragment flag switches all of them together. The descriptor-read, request-finished and
 * keep-alive queries answer true unconditionally.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.BluetoothCharacteristicDatabean;
import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment;

import java.util.Map;

import app.ble.manager.BleSessionManager;

public class OneHomeBluetoothCallback extends BleSessionManager.BleCallback {
    public final MainOneHomeFragment fragment;

    public OneHomeBluetoothCallback(MainOneHomeFragment fragment, BleSessionManager manager) {
        // manager.super() is required because BleCallback is a non-static inner class of
        // BleSessionManager and needs an enclosing manager instance.
        manager.super();
        this.fragment = fragment;
    }

    @Override
    public void onAllDataReceived(BluetoothCharacteristicDatabean dataBean) {
        // Data arriving when no upload is pending is not passed on to the fragment.
        if (MainOneHomeFragment.isPendingUpload(fragment)) {
            MainOneHomeFragment.dispatchTreatmentData(fragment, dataBean);
        }
    }

    @Override
    public boolean isNotifyEnabled() {
        return MainOneHomeFragment.isPendingUpload(fragment);
    }

    @Override
    public void onCharacteristicReadSuccess(Map<String, String> charMap) {
        super.onCharacteristicReadSuccess(charMap);
    }

    @Override
    public boolean isDataComplete() {
        return MainOneHomeFragment.isPendingUpload(fragment);
    }

    @Override
    public boolean isWriteCharacteristic() {
        return MainOneHomeFragment.isPendingUpload(fragment);
    }

    @Override
    public void onConnected() {
        // The button doubles as a check that the fragment's views are bound; the hint text view is
        // updated under the same check.
        if (fragment.buttonConnectHardware != null) {
            fragment.buttonConnectHardware.setText("开始使用");
            fragment.buttonConnectHardware.setTextColor(fragment.getActivity().getResources().getColor(R.color.font_color_ff));
            fragment.buttonConnectHardware.setBackgroundResource(R.drawable.btn_commen_fill_pink);
            fragment.textviewConnectIndroduce.setText(R.string.connect_remind_word);
        }
    }

    @Override
    public void onDisconnected() {
        if (fragment.buttonConnectHardware != null) {
            fragment.buttonConnectHardware.setText("连接设备");
            fragment.buttonConnectHardware.setTextColor(fragment.getActivity().getResources().getColor(R.color.font_color_fe5));
            fragment.buttonConnectHardware.setBackgroundResource(R.drawable.dr_btn_one_wait);
            fragment.textviewConnectIndroduce.setText(R.string.disconnect_remind_word);
        }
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
    public boolean needsKeepAlive() {
        return true;
    }
}
