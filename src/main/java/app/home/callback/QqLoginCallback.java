/*
 * Takes the user info map ShareLogin delivers after a QQ login, logs it, and hands it with the
 * fragment to the fragment's static uploadDeviceInfoFor.
 */
package app.home.callback;

import app.ui.widget.ShareLogin;
import f.l.a.a.util.LogUtils;
import com.sc.tengsen.newa_android.fragment.update.MainNewFourHomeFragment;

import java.util.Map;

public class QqLoginCallback extends ShareLogin.LoginCallback {  // QQ回调
    public final MainNewFourHomeFragment fragment;

    /**
     * The qualified super call binds this callback to the given shareLogin; a null shareLogin
     * throws NullPointerException there.
     */
    public QqLoginCallback(MainNewFourHomeFragment fragment, ShareLogin shareLogin) {
        // LoginCallback is an inner class of ShareLogin
        shareLogin.super();
        this.fragment = fragment;
    }

    @Override
    public void onUserInfoReceived(Map<String, String> data) {
        LogUtils.logError("LoginActivity", "QQ回调数据" + data);
        MainNewFourHomeFragment.uploadDeviceInfoFor(fragment, data);
    }
}
