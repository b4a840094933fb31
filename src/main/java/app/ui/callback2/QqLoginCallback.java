/*
 * Receives the user-info map from a QQ third-party login, logs it, and passes it to the host
 * fragment's third-party login method.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;

import java.util.Map;

import app.ui.widget.ShareLogin;
import f.l.a.a.util.LogUtils;

public class QqLoginCallback extends ShareLogin.LoginCallback {
    public final MainFourHomeFragment fragment;//宿主

    public QqLoginCallback(MainFourHomeFragment fragment, ShareLogin shareLogin) {
        // LoginCallback is an inner class of ShareLogin, so the enclosing ShareLogin instance has
        // to be supplied this way.
        shareLogin.super();
        this.fragment = fragment;
    }

    @Override
    public void onUserInfoReceived(Map<String, String> userInfo) {
        LogUtils.logError("LoginActivity","QQ回调数据"+userInfo);
        fragment.loginThirdParty(userInfo);
    }
}
