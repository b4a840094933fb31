/*
 * Answers the "not bound yet" dialog raised by SkinBeautyPlanCallback. The positive button opens
 * the device-binding screen, and the negative button does nothing.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.view.CommenDialog;

import java.util.HashMap;
import java.util.Map;

import app.support.AppHelper;

/**
 * 绑定设备提示弹窗监听
 */
public class AuthenticityDialogListener implements CommenDialog.ConfirmCallback {

    public final SkinBeautyPlanCallback owner;

    public AuthenticityDialogListener(SkinBeautyPlanCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositiveClick() {
        //跳转绑定设备页面
        Map<String, Object> extras = new HashMap<>();
        // post_type is passed as the string "2", not a number.
        extras.put("post_type", "2");
        // The owner's activity is used as the context that starts the new screen.
        AppHelper.startActivityWithExtras(owner.activity, AuthenticityVerificationActivity.class, extras);
    }

    @Override
    public void onNegativeClick() {

    }
}
