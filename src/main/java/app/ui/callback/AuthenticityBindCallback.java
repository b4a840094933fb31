/*
 * Handles the server reply to the bind-device request sent from the verification screen. On a
 * reply with msg "ok" it stores the chosen serial under "sn", reloads the product type, opens the
 * photo screen and closes the verification screen.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.LookNewPhotoActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;
import app.support.AppHelper;
import app.support.ProductTypeManager;

/**
 * 个人信息验证---》绑定设备
 */
public class AuthenticityBindCallback extends ApiClient.DefaultResultListener {
    public final AuthenticityVerificationActivity activity;

    public AuthenticityBindCallback(AuthenticityVerificationActivity activity, AppApi api) {
        // DefaultResultListener is an inner class, so the given api becomes its enclosing
        // instance.
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logError("绑定设备:", "返回数据" + data);
        CkeckToken ckeckToken = JSON.parseObject(data, CkeckToken.class);
        // Any other msg leaves the screen as it is, with no message shown. A null msg would throw
        // here.
        if (ckeckToken.getMsg().equals("ok")) {
            //绑定成功之后，转去拍照
            AppHelper.showToastSafely(activity, "绑定成功");
            //保存设备号
            BaseApplication.getDataManager().putString("sn", activity.textSelectSn.getText().toString());
            // This runs only after the serial has been stored.
            ProductTypeManager.getInstance(activity).loadProductType();
            AppHelper.startActivity(activity, LookNewPhotoActivity.class);
            // Finishing removes the verification screen from the back stack.
            activity.finish();
        }
    }
}
