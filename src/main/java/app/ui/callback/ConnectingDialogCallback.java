/*
 * Handles the confirm dialog on the connecting screen: confirming shows the loading dialog and
 * sends a command over the BLE session to the reset-all-treatment-data characteristic, while
 * cancelling does nothing.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.ConnectingActivity;
import com.sc.tengsen.newa_android.view.CommenDialog;

import app.ble.manager.AppUtils;
import app.ble.manager.BleSessionManager;
import app.ble.manager.BleUuids;
import app.ui.widget2.LoadingDialogManager;

public class ConnectingDialogCallback implements CommenDialog.ConfirmCallback {

  public final ConnectingActivity activity;

  public ConnectingDialogCallback(ConnectingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPositiveClick() {
    LoadingDialogManager.getInstance().show(activity);
    // The payload is AppUtils.createCommand(1), and the characteristic is addressed by the UUID's
    // string form.
    BleSessionManager.getInstance(activity).writeCharacteristic(AppUtils.createCommand(1), BleUuids.resetAllTreatmentDataUuid.toString());
  }

  @Override
  public void onNegativeClick() {

  }
}
