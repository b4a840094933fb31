/*
 * Handles the reply to a verification-code request from LoginActivity. The JSON is parsed into
 * CkeckToken, and a success toast appears only when msg equals "ok". Any other reply is logged and
 * otherwise ignored.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

public class VerifyCodeCallback extends ApiClient.DefaultResultListener {
  public final LoginActivity activity;

  public VerifyCodeCallback(LoginActivity activity, AppApi api) {
    // The qualified super call makes the api instance the enclosing object of this inner listener.
    api.super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(String t) {
    LogUtils.logError("验证码数据:", "返回数据" + t);
    CkeckToken verifyData = JSON.parseObject(t, CkeckToken.class);
    if (verifyData.getMsg().equals("ok")) {
      AppHelper.showToastSafely(activity, "获取验证码成功,请注意查收!");
    }
  }
}
