/*
 * Handles the password-login response: parses it with fastjson into CkeckToken, and on an "ok" msg
 * stores the session, reloads the product type and routes by the returned page.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import app.support.ProductTypeManager;
import f.l.a.a.util.LogUtils;

public class PasswordLoginCallback extends ApiClient.DefaultResultListener {

    public final LoginActivity activity;
    public final String account;

    public PasswordLoginCallback(LoginActivity activity, AppApi api, String account) {
        // DefaultResultListener is an inner class of ApiClient, so the api object must supply its
        // enclosing instance through this qualified super call.
        api.super();
        this.activity = activity;

        this.account = account;
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.logError("账号密码登录:", "返回数据" + response);
        CkeckToken ckeckToken = JSON.parseObject(response, CkeckToken.class);
        // Only an "ok" msg is handled; any other response leaves the screen as it is.
        if (ckeckToken.getMsg().equals("ok")) {
            AppHelper.showToastSafely(activity, "登录成功，请稍后.....");
            if (ckeckToken.getData() != null) {
                // Token, account and user id are written only for a non-empty token; data with an
                // empty token still reloads the product type and runs the page routing.
                if (!TextUtils.isEmpty(ckeckToken.getData().getToken())) {
                    BaseApplication.getDataManager().setUserToken(ckeckToken.getData().getToken());
                    BaseApplication.getDataManager().setAccount(account);
                    BaseApplication.getDataManager().setUserId(ckeckToken.getData().getId());
                }
                ProductTypeManager.getInstance(activity).loadProductType();
                // "bindingProduct" resets the shared extras to post_type 1 and opens device
                // binding; another non-empty page keeps login open, and an empty page just
                // finishes.
                if (!TextUtils.isEmpty(ckeckToken.getData().getPage())) {
                    if (ckeckToken.getData().getPage().equals("bindingProduct")) {
                        LoginActivity.getExtraParams(activity).clear();
                        LoginActivity.getExtraParams(activity).put("post_type", "1");
                        AppHelper.startActivityWithExtras(activity, BindEquipmentActivity.class, LoginActivity.getExtraParams(activity));
                        activity.finish();
                    }
                }else {
                    activity.finish();
                }
            } else {
               // A response with no data object goes to the main screen through goToMain.
               activity.goToMain();
            }

        }
    }
}
