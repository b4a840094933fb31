/*
 * Receives the user-info map from a Weibo third-party login, logs it and passes it unchanged to
 * LoginActivity.loginThirdParty.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.LoginActivity;

import java.util.Map;

import app.ui.widget.ShareLogin;
import f.l.a.a.util.LogUtils;

public class WeiboLoginCallback extends ShareLogin.LoginCallback {
  public final LoginActivity activity;

  public WeiboLoginCallback(LoginActivity activity, ShareLogin shareLogin) {
    shareLogin.super();
    this.activity = activity;
  }

  @Override
  public void onUserInfoReceived(Map<String, String> data) {
    LogUtils.logError("LoginActivity", "微博回调数据" + data);
    // The same login method is used as for WeChat, and only the log text differs.
    activity.loginThirdParty(data);
  }
}
