/*
 * Handles the cancel button of an exchange dialog in NetRedExplosionsActivity: it shows a
 * cancellation toast, dismisses the dialog it was built with and submits nothing.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;

import app.support.AppHelper;

public class ExchangeCancelListener implements View.OnClickListener {
  public final NetRedExplosionsActivity activity;
  public final Dialog dialog;

  public ExchangeCancelListener(NetRedExplosionsActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    AppHelper.showToastSafely(activity, "取消兑换");
    dialog.dismiss();
  }
}
