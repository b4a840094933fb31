/*
 * A ShareLogin callback that logs the received user-info map and hands it to
 * MainFourHomeFragment.loginThirdParty. The shareLogin.super() call binds it to that ShareLogin as
 * its enclosing instance.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;

import java.util.Map;

import app.ui.widget.ShareLogin;
import f.l.a.a.util.LogUtils;

public class WechatAuthCallback extends ShareLogin.LoginCallback {

  private final MainFourHomeFragment fragment;

  public WechatAuthCallback(MainFourHomeFragment fragment, ShareLogin shareLogin) {
    shareLogin.super();
    this.fragment = fragment;
  }

  @Override
  public void onUserInfoReceived(Map<String, String> userInfo) {
    LogUtils.logError("LoginActivity", "微信回调数据" + userInfo);
    fragment.loginThirdParty(userInfo);
  }
}
