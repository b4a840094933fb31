/*
 * Runnable that, when run, calls scan(true) on the BLE session manager obtained for
 * ConnectingActivity.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.ConnectingActivity;

import app.ble.manager.BleSessionManager;

public class ConnectingEnableRunnable implements Runnable {

  public final ConnectingActivity activity;

  public ConnectingEnableRunnable(ConnectingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // The session manager is looked up at run time, not when the runnable is built.
    BleSessionManager.getInstance(activity).scan(true);
  }
}
