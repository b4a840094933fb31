/*
 * BLE session callback for the data sync screen. It asks the session to read descriptors and keep
 * the link alive, and it always reports requests as finished. Its notify, data-complete and write
 * checks follow the activity's returnValue flag. Complete data sets reach the activity only while
 * that flag is true. A disconnect shows a dialog whose confirm button closes the screen.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SynchronousDatasActivity;
import com.sc.tengsen.newa_android.entitty.BluetoothCharacteristicDatabean;
import com.sc.tengsen.newa_android.view.CommenDialog;

import app.ble.manager.BleSessionManager;
import app.ui.widget2.LoadingDialogManager;

import java.util.Map;

 public class SynchronousDatasCallback extends BleSessionManager.BleCallback {
    public final SynchronousDatasActivity activity;

    public SynchronousDatasCallback(SynchronousDatasActivity synchronousDatasActivity, BleSessionManager bleSessionManager) {
        bleSessionManager.super();
        this.activity=synchronousDatasActivity;
    }

     @Override
     public boolean needsReadDescriptor() {
         return true;
     }



     @Override
     public boolean needsKeepAlive() {
         return true;
     }

     @Override
     public void onCharacteristicReadSuccess(Map<String, String> map) {
         super.onCharacteristicReadSuccess(map);
     }

     @Override
     public boolean isRequestFinished() {
         return true;
     }

     @Override
     public boolean isNotifyEnabled() {
         // isNotifyEnabled, isDataComplete and isWriteCharacteristic all return the same activity
         // flag, so they change together.
         return SynchronousDatasActivity.returnValue(activity);
     }

     @Override
     public boolean isDataComplete() {
         return SynchronousDatasActivity.returnValue(activity);
     }

     @Override
     public boolean isWriteCharacteristic() {
         return SynchronousDatasActivity.returnValue(activity);
     }

     @Override
     public void onDisconnected() {
         // While the title view is null, the method returns early, so the loading dialog is not
         // dismissed and no disconnect dialog appears.
         if(activity.textMainTopTitle==null){
             return;
         }
         LoadingDialogManager.getInstance().dismiss();
         // The close listener receives this callback object and finishes its activity when the
         // user confirms.
         CommenDialog.showSimpleUpdateDialog(activity, false, false, 1, "设备已断开，请重新连接！", null, "知道了", true, new CommenDialogCloseListener(this));
     }




     @Override
     public void onAllDataReceived(BluetoothCharacteristicDatabean data) {
         if (SynchronousDatasActivity.returnValue(activity)) {
             // Data that arrives while the flag is false is dropped.
             SynchronousDatasActivity.dispatchData(activity, data);
         }
     }

     @Override
     public void onConnected() { }
}
