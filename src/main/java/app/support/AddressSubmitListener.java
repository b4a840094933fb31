/*
 * Handles the submit button of the address dialog. It reads the name, phone and address from the
 * views in SkinUpUserNameHepler's shared address holder. It checks them in order and stops at the
 * first problem with a toast, leaving the dialog open. When all checks pass it submits the address
 * for taskId and then closes the dialog.
 */
package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty;
import com.sc.tengsen.newa_android.utils.SkinUpUserNameHepler;

import f.l.a.a.util.PhoneValidator;

/**
 * Checks the name, phone and address typed into SkinUpUserNameHepler's address dialog and submits
 * them for the gift task; a failed check keeps the dialog open.
 */
public class AddressSubmitListener implements View.OnClickListener {

    public final Activity activity;
    public final String taskId;
    public final SkinBeautyProgramAwardsActivty.OnRedeemListener callback;
    public final Dialog dialog;

    public AddressSubmitListener(Activity activity, String taskId, SkinBeautyProgramAwardsActivty.OnRedeemListener callback, Dialog dialog) {
        this.activity = activity;
        this.taskId = taskId;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The text comes from SkinUpUserNameHepler.getAddressHolder(), not from the clicked view.
        // That holder must hold this dialog's edit fields when the button is pressed.
        String rName = SkinUpUserNameHepler.getAddressHolder().edName.getText().toString();
        String rPhone = SkinUpUserNameHepler.getAddressHolder().edPhone.getText().toString();
        String rAddress = SkinUpUserNameHepler.getAddressHolder().edAddress.getText().toString();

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
        // The format check runs only after all three emptiness checks, so an empty phone gets the
        // missing-field toast rather than the invalid-number one.
        if (!PhoneValidator.isValidPhone(rPhone)) {
            AppHelper.showToastSafely(activity, "输入的手机号码不正确，请重新输入");
            return;
        }
        // callback goes along with the submission, so the redeem listener is told on success. The
        // dialog closes right after the request is started, not after the reply arrives.
        SkinUpUserNameHepler.submitAddress(activity, taskId, rName, rPhone, rAddress, callback);
        dialog.dismiss();
    }
}
