/*
 * Validates the receiver details entered in the order dialog, then either submits the order
 * directly or opens the payment selection dialog, depending on the activity's pay type. On success
 * the order dialog is closed; on any failed check it stays open with a toast.
 */
package app.ui.callback;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;

import app.support.AppHelper;
import f.l.a.a.util.PhoneValidator;

/**
 * 提交订单监听
 */
public class ShopOrderSubmitListener implements View.OnClickListener {

    public final ShopCommodityDetailsActivity activity;
    public final Dialog dialog;

    /**
     * The dialog must be the one holding the address fields read through the activity's address
     * holder, since it is dismissed after a valid submit.
     */
    public ShopOrderSubmitListener(ShopCommodityDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Checks run in a fixed order (name, phone, address, then phone format), and only the
        // first failure is reported: with an empty name and a bad phone, only the name toast
        // appears.
        if (TextUtils.isEmpty(ShopCommodityDetailsActivity.getAddressHolder(activity).edName.getText().toString())) {
            AppHelper.showToastSafely(activity, "请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(ShopCommodityDetailsActivity.getAddressHolder(activity).edPhone.getText().toString())) {
            AppHelper.showToastSafely(activity, "请输入收货人电话号码");
            return;
        }
        if (TextUtils.isEmpty(ShopCommodityDetailsActivity.getAddressHolder(activity).edAddress.getText().toString())) {
            AppHelper.showToastSafely(activity, "请输入收货人地址");
            return;
        }
        // The format check runs only after all three fields are non-empty, so an empty phone gets
        // the "enter phone" message, not the "incorrect number" one.
        if (!PhoneValidator.isValidPhone(ShopCommodityDetailsActivity.getAddressHolder(activity).edPhone.getText().toString())) {
            AppHelper.showToastSafely(activity, "输入的手机号码不正确，请重新输入");
            return;
        }
        // Pay type 1 submits at once with mode 2 and payment code 1; any other type opens the
        // payment dialog, and PayOptionCallback later submits with code 1 or 2.
        if (1 == ShopCommodityDetailsActivity.getPayType(activity)) {
            activity.submitOrder(2, ShopCommodityDetailsActivity.getAddressHolder(activity).edName.getText().toString(),
                    ShopCommodityDetailsActivity.getAddressHolder(activity).edPhone.getText().toString(),
                    ShopCommodityDetailsActivity.getAddressHolder(activity).edAddress.getText().toString(), 1);
        } else {
            // The receiver texts are read now and captured by the payment dialog's callback, so
            // later edits to the fields do not change the order.
            activity.showPaySelectDialog(2, ShopCommodityDetailsActivity.getAddressHolder(activity).edName.getText().toString(),
                    ShopCommodityDetailsActivity.getAddressHolder(activity).edPhone.getText().toString(),
                    ShopCommodityDetailsActivity.getAddressHolder(activity).edAddress.getText().toString());
        }
        // This is reached only when every check passed, so the dialog closes just after a submit
        // or after the payment choice opens.
        dialog.dismiss();
    }
}
