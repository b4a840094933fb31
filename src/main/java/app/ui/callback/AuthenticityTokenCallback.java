/*
 * Handles a successful API response for the verification screen: the raw JSON is logged, parsed
 * with fastjson into a CkeckToken, and handed to the activity through its static setter.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class AuthenticityTokenCallback extends ApiClient.DefaultResultListener {
    public final AuthenticityVerificationActivity activity;
    public AuthenticityTokenCallback(AuthenticityVerificationActivity activity, AppApi api) {
        // The qualified super call makes the given api the enclosing instance of the inner
        // DefaultResultListener.
        api.super();
        this.activity = activity;
    }
    @Override
    public void onSuccess(String model) {
        LogUtils.logError("获取pn。sn位置:","返回数据"+model);
        AuthenticityVerificationActivity.setCkeckToken(activity, JSON.parseObject(model,CkeckToken.class));
    }
}
