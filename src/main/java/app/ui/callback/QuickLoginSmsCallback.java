/*
 * Handles the reply to a phone and SMS code login. On msg "ok" it shows a toast and, if a token
 * came back, stores the token, phone and user id. It then chooses where to go from the returned
 * page: "bindingProduct" clears the activity stack and opens device binding, an empty page sets
 * is_login to "2" and closes the screen, and a reply without data goes to the main screen.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.activity.QuickLoginActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import app.ui.ActivityStack;
import f.l.a.a.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机验证码登录结果处理
 **/
public class QuickLoginSmsCallback extends ApiClient.DefaultResultListener {
    public final QuickLoginActivity activity;
    public final String phone;

    /**
     * phone is stored as the user's phone only when the reply includes a token.
     */
    public QuickLoginSmsCallback(QuickLoginActivity activity, AppApi api, String phone) {
        api.super();
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(String data) {
        CkeckToken ckeckToken = JSON.parseObject(data, CkeckToken.class);
        LogUtils.logError("手机验证码登录", "返回数据" + ckeckToken.getMsg());
        // A msg other than "ok" does nothing here, and the screen stays as it is.
        if (ckeckToken.getMsg().equals("ok")) {
            AppHelper.showToastSafely(activity, "登录成功，请稍后.....");
            if (ckeckToken.getData() != null) {
                // With an empty token, the stored token, phone and id stay unchanged, but the page
                // value is still acted on.
                if (!TextUtils.isEmpty(ckeckToken.getData().getToken())) {
                    BaseApplication.getDataManager().setUserToken(ckeckToken.getData().getToken());
                    BaseApplication.getDataManager().setUserPhone(phone);
                    BaseApplication.getDataManager().setUserId(ckeckToken.getData().getId());
                }

                // Any non-empty page other than "bindingProduct" falls through without navigating,
                // so the login screen stays open.
                if (!TextUtils.isEmpty(ckeckToken.getData().getPage())) {
                    if (ckeckToken.getData().getPage().equals("bindingProduct")) {
                        ActivityStack.getInstance().finishAll();
                        Map<String, Object> m = new HashMap<>();
                        m.put("post_type", "1");
                        AppHelper.startActivityWithExtras(activity, BindEquipmentActivity.class, m);
                        activity.finish();
                    }
                } else {
                    BaseApplication.getDataManager().putString("is_login", "2");
                    activity.finish();
                }
            } else {
                // An "ok" reply without data stores nothing and leaves navigation to the
                // activity's goToMainActivity.
                activity.goToMainActivity();
            }
        }
    }
}
