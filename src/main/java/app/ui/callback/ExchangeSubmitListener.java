/*
 * Checks the recipient name, phone and address typed into the activity's address form, then either
 * submits the exchange payment directly or opens a payment-type choice, and closes the dialog. The
 * checks run in a fixed order and stop at the first failure, showing one toast and leaving the
 * dialog open so the input can be corrected. Field values are read again from the address holder
 * each time they are needed.
 */
package app.ui.callback;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;

import app.support.AppHelper;
import f.l.a.a.util.PhoneValidator;

public class ExchangeSubmitListener implements View.OnClickListener {
  public final NetRedExplosionsActivity activity;
  public final Dialog dialog;

  public ExchangeSubmitListener(NetRedExplosionsActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // All three fields are checked for emptiness before the phone format, so a blank phone reports
    // missing input, not an invalid number.
    if (TextUtils.isEmpty(
        NetRedExplosionsActivity.getAddressHolder(activity).edName.getText().toString())) {
      AppHelper.showToastSafely(activity, "请输入收货人姓名");
    } else if (TextUtils.isEmpty(
        NetRedExplosionsActivity.getAddressHolder(activity).edPhone.getText().toString())) {
      AppHelper.showToastSafely(activity, "请输入收货人电话号码");
    } else if (TextUtils.isEmpty(
        NetRedExplosionsActivity.getAddressHolder(activity).edAddress.getText().toString())) {
      AppHelper.showToastSafely(activity, "请输入收货人地址");
    } else if (!PhoneValidator.isValidPhone(
        NetRedExplosionsActivity.getAddressHolder(activity).edPhone.getText().toString())) {
      AppHelper.showToastSafely(activity, "输入的手机号码不正确，请重新输入");
    } else {
      // A pay type of 1 goes straight to submitPayment with a trailing 1. Any other value opens
      // the payment selection first. The leading 2 is passed on both paths.
      if (1 == NetRedExplosionsActivity.getPayType(activity)) {
        activity.submitPayment(
            2,
            NetRedExplosionsActivity.getAddressHolder(activity).edName.getText().toString(),
            NetRedExplosionsActivity.getAddressHolder(activity).edPhone.getText().toString(),
            NetRedExplosionsActivity.getAddressHolder(activity).edAddress.getText().toString(),
            1);
      } else {
        activity.showPaySelectDialog(
            2,
            NetRedExplosionsActivity.getAddressHolder(activity).edName.getText().toString(),
            NetRedExplosionsActivity.getAddressHolder(activity).edPhone.getText().toString(),
            NetRedExplosionsActivity.getAddressHolder(activity).edAddress.getText().toString());
      }
      // Reached only after every check has passed, so the dialog stays open whenever a toast has
      // reported a problem.
      dialog.dismiss();
    }
  }
}
