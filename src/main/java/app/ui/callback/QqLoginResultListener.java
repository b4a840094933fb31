/*
 * Receives QQ login results from ShareLogin, logs the user-info map, and forwards it to the login
 * activity's loginThirdParty.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.LoginActivity;

import app.ui.widget.ShareLogin;
import f.l.a.a.util.LogUtils;

import java.util.Map;

/**
 * ShareLogin.LoginCallback 子类：QQ登录回调
 */
public class QqLoginResultListener extends ShareLogin.LoginCallback {

    public final LoginActivity activity;

    public QqLoginResultListener(LoginActivity activity, ShareLogin login) {
        // LoginCallback is an inner class of ShareLogin, so the login instance is its enclosing
        // object.
        login.super();
        this.activity = activity;
    }

    @Override
    public void onUserInfoReceived(Map<String, String> resultMap) {
        LogUtils.logError("LoginActivity", "QQ回调数据" + resultMap);
        activity.loginThirdParty(resultMap);
    }

}
