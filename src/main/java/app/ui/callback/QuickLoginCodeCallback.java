/*
 * Handles the reply to a verification-code request on the quick login screen. It logs the raw
 * response, parses it into CkeckToken, and shows a success toast only when msg equals "ok".
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.QuickLoginActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

public class QuickLoginCodeCallback extends ApiClient.DefaultResultListener {
    public final QuickLoginActivity activity;

    public QuickLoginCodeCallback(QuickLoginActivity quickLoginActivity, AppApi appApi) {
        appApi.super();
        this.activity=quickLoginActivity;
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.logError("验证码数据:", "返回数据" + response);
        CkeckToken data = JSON.parseObject(response, CkeckToken.class);
        // Any other msg value shows nothing to the user here, so a failed request is only visible
        // in the log.
        if(data.getMsg().equals("ok")){
            AppHelper.showToastSafely(activity,"获取验证码成功,请注意查收!");
        }
    }
}
