/*
 * Handles the server's reply to a verification code request on the account binding screen. The raw
 * reply is logged and parsed as CkeckToken, and when msg is "ok" a toast tells the user to check
 * for the code.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.BindAccoutActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

/**
 * 获取验证码结果处理
 */
public class BindAccountCodeCallback extends ApiClient.DefaultResultListener {
    public final BindAccoutActivity activity;

    public BindAccountCodeCallback(BindAccoutActivity activity, AppApi api) {
        // DefaultResultListener is an inner class of ApiClient, so this qualified super call uses
        // api as its enclosing instance.
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logError("验证码数据:", "返回数据" + data);
        CkeckToken ckeckToken = JSON.parseObject(data, CkeckToken.class);
        // Any msg other than "ok" gives no feedback here.
        if (ckeckToken.getMsg().equals("ok")) {
            AppHelper.showToastSafely(activity, "获取验证码成功,请注意查收!");
        }
    }
}
