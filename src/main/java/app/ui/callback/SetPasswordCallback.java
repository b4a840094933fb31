/*
 * Handles the server response to setting a password. A message of "ok" shows a success toast,
 * records "is_update_password" as "2" in the app data store and closes the screen.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.UpdatePasswordActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

/**
 * 设置密码请求回调
 */
public class SetPasswordCallback extends ApiClient.DefaultResultListener {

    public final UpdatePasswordActivity activity;

    public SetPasswordCallback(UpdatePasswordActivity activity, AppApi appApi) {
        appApi.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.logError("设置密码:", "返回数据" + response);
        CkeckToken ckeckToken = JSON.parseObject(response, CkeckToken.class);
        // Any other message, such as an error text, leaves the screen open with no toast; a
        // missing msg makes equals throw.
        if (ckeckToken.getMsg().equals("ok")) {
            AppHelper.showToastSafely(activity, "设置密码成功!");
            // The flag is stored before finish, so the stored value is already set when the screen
            // closes.
            BaseApplication.getDataManager().putObject("is_update_password", "2");
            activity.finish();
            return;
        }
    }
}
