/*
 * Receives the user-info map from a Weibo third-party login, logs it, and hands it to the host
 * fragment's third-party login.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;

import java.util.Map;

import app.ui.widget.ShareLogin;
import f.l.a.a.util.LogUtils;

public class WeiboLoginCallback extends ShareLogin.LoginCallback {

    public final MainFourHomeFragment fragment;//宿主

    public WeiboLoginCallback(MainFourHomeFragment fragment, ShareLogin shareLogin) {
        // LoginCallback is an inner class of ShareLogin, so the callback must be created against a
        // ShareLogin instance.
        shareLogin.super();
        this.fragment = fragment;
    }

    @Override
    public void onUserInfoReceived(Map<String, String> userInfo) {
        LogUtils.logError("LoginActivity","微博回调数据"+userInfo);
        fragment.loginThirdParty(userInfo);
    }
}
