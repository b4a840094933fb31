/*
 * Confirm handler for the phone-change alert on UpdatePhoneActivity: confirming shows the loading
 * dialog, rebuilds the activity's shared request params with the new phone and code, and sends the
 * changePhone request with a PhoneChangeCallback; prepare and cancel do nothing.
 */
package app.ui.callback;

import android.app.Dialog;

import com.sc.tengsen.newa_android.activity.UpdatePhoneActivity;

import app.api.AppApi;
import app.support.AlertHelper;
import app.ui.widget2.LoadingDialogManager;

public class UpdatePhoneConfirmCallback implements AlertHelper.AlertCallback {

    public final UpdatePhoneActivity activity;

    public final String phone;

    public final String code;

    public UpdatePhoneConfirmCallback(UpdatePhoneActivity activity, String phone, String code) {
        this.activity = activity;
        this.phone = phone;
        this.code = code;
    }

    @Override
    public void onPrepared(Dialog dialog) {

    }

    @Override
    public void onConfirm() {
        // 显示加载Dialog
        LoadingDialogManager.getInstance().show(activity);
        // Clearing first drops keys left over from earlier requests, so only phone and code are
        // sent.
        UpdatePhoneActivity.getRequestParams(activity).clear();
        // 提交参数
        UpdatePhoneActivity.getRequestParams(activity).put("phone", phone);
        UpdatePhoneActivity.getRequestParams(activity).put("code", code);
        // 执行修改手机号HTTP请求
        AppApi.getInstance().changePhone(activity, UpdatePhoneActivity.getRequestParams(activity), new PhoneChangeCallback(this, AppApi.getInstance()));
    }

    @Override
    public void onCancel() {

    }
}
