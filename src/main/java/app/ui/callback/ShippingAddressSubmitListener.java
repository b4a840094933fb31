/*
 * Submit button of the shipping-address dialog on SkinBeautyProgramAwardsActivty. It reads the
 * name, phone and address fields, checks them, and only when all pass sends them with the stored
 * position, text and redeem callback to callSubmitAddress.
 */
package app.ui.callback;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty;

import app.support.AppHelper;
import f.l.a.a.util.PhoneValidator;

public class ShippingAddressSubmitListener implements View.OnClickListener {

    public final SkinBeautyProgramAwardsActivty activity;
    /**
     * position, text and callback are fixed at creation and passed on unchanged to the submit
     * call.
     */
    public final int position;
    public final String text;
    public final SkinBeautyProgramAwardsActivty.OnRedeemListener callback;
    public final Dialog dialog;

    public ShippingAddressSubmitListener(SkinBeautyProgramAwardsActivty activity, int position, String text, SkinBeautyProgramAwardsActivty.OnRedeemListener callback, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.text = text;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // 获取用户输入的数据
        String rName = SkinBeautyProgramAwardsActivty.getAddressHolder(activity).edName.getText().toString();
        String rPhone = SkinBeautyProgramAwardsActivty.getAddressHolder(activity).edPhone.getText().toString();
        String rAddress = SkinBeautyProgramAwardsActivty.getAddressHolder(activity).edAddress.getText().toString();

        // Checks run in the order name, phone, address, then phone format, and the first failure
        // shows a toast and returns. Example: an empty name and an empty phone give only the name
        // toast.
        if (TextUtils.isEmpty(rName)) {
            AppHelper.showToastSafely(activity, "请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(rPhone)) {
            AppHelper.showToastSafely(activity, "请输入收货人电话号码");
            return;
        }
        if (TextUtils.isEmpty(rAddress)) {
            AppHelper.showToastSafely(activity, "请输入收货人地址");
            return;
        }

        // The format check runs only on a non-empty phone, so an empty phone gets the "enter a
        // phone" message, not the format message.
        if (!PhoneValidator.isValidPhone(rPhone)) {
            AppHelper.showToastSafely(activity, "输入的手机号码不正确，请重新输入");
            return;
        }
        SkinBeautyProgramAwardsActivty.callSubmitAddress(activity, position, text, rName, rPhone, rAddress, callback);
        // The dialog is dismissed only after a submit, so the user can correct input after any
        // failed check.
        dialog.dismiss();
    }
}
