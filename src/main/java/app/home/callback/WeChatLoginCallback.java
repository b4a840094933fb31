/*
 * Takes the user info map that ShareLogin delivers after a WeChat login, logs it, and hands it
 * with the fragment to the fragment's static uploadDeviceInfoFor.
 */
package app.home.callback;

import app.ui.widget.ShareLogin;
import f.l.a.a.util.LogUtils;
import com.sc.tengsen.newa_android.fragment.update.MainNewFourHomeFragment;

import java.util.Map;

public class WeChatLoginCallback extends ShareLogin.LoginCallback {  // 微信回调
    public final MainNewFourHomeFragment fragment;

    /**
     * The qualified super call ties this callback to the given shareLogin instance; passing a null
     * shareLogin throws NullPointerException at that call.
     */
    public WeChatLoginCallback(MainNewFourHomeFragment fragment, ShareLogin shareLogin) {
        // LoginCallback is an inner class of ShareLogin
        shareLogin.super();
        this.fragment = fragment;
    }

    @Override
    public void onUserInfoReceived(Map<String, String> data) {
        LogUtils.logError("LoginActivity", "微信回调数据" + data);
        MainNewFourHomeFragment.uploadDeviceInfoFor(fragment, data);
    }
}
