/*
 * BLE session callback for SelectPlaceActivity. On disconnect it shows a one-button notice whose
 * DisconnectDialogListener finishes the activity on confirm. needsReadDescriptor answers true to
 * the session manager.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SelectPlaceActivity;
import com.sc.tengsen.newa_android.view.CommenDialog;

import app.ble.manager.BleSessionManager;

/**
 * 离开选择场景页面时，监听设备断开并提醒用户。
 */
public class SelectPlaceDisconnectHandler extends BleSessionManager.BleCallback {

    public final SelectPlaceActivity activity;

    public SelectPlaceDisconnectHandler(SelectPlaceActivity activity, BleSessionManager mgr) {
        // BleCallback is an inner class of BleSessionManager, so mgr.super() binds this callback
        // to that manager.
        mgr.super();
        this.activity = activity;
    }

    @Override
    public void onDisconnected() {
        CommenDialog.showSimpleUpdateDialog(activity, false, false, 1, "设备已断开，请重新连接！", null, "知道了", true, new DisconnectDialogListener(this));
    }

    @Override
    public boolean needsReadDescriptor() {
        return true;
    }
}
