/*
 * Handles the third-party login response: on an "ok" msg it stores the token and user id, reloads
 * the product type, then routes by the page field to device binding, phone binding or a plain
 * finish, or to main when data is absent.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.BindAccoutActivity;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import app.support.ProductTypeManager;
import f.l.a.a.util.LogUtils;

public class ThirdPartyLoginCallback extends ApiClient.DefaultResultListener {

    public final LoginActivity activity;

    public ThirdPartyLoginCallback(LoginActivity activity, AppApi api) {
        // The api object provides the enclosing ApiClient instance that the inner
        // DefaultResultListener superclass needs.
        api.super();
        this.activity = activity;

    }

    @Override
    public void onSuccess(String response) {
        LogUtils.logError("三方账号登录:", "返回数据" + response);
        CkeckToken ckeckToken = JSON.parseObject(response, CkeckToken.class);
        if (ckeckToken.getMsg().equals("ok")) {
            AppHelper.showToastSafely(activity, "登录成功，请稍后.....");
            if (ckeckToken.getData() != null) {
                // Unlike the password login, no account is stored; token and id are written only
                // when the token is non-empty.
                if (!TextUtils.isEmpty(ckeckToken.getData().getToken())) {
                    BaseApplication.getDataManager().setUserToken(ckeckToken.getData().getToken());
                    BaseApplication.getDataManager().setUserId(ckeckToken.getData().getId());
                }
                ProductTypeManager.getInstance(activity).loadProductType();
                if (!TextUtils.isEmpty(ckeckToken.getData().getPage())) {
                    // Both binding pages reset the shared extras to post_type 1 before starting
                    // the next screen and finishing login; an unknown non-empty page leaves login
                    // open.
                    if (ckeckToken.getData().getPage().equals("bindingProduct")) {
                        LoginActivity.getExtraParams(activity).clear();
                        LoginActivity.getExtraParams(activity).put("post_type", "1");
                        AppHelper.startActivityWithExtras(activity, BindEquipmentActivity.class, LoginActivity.getExtraParams(activity));
                        activity.finish();
                    }else if (ckeckToken.getData().getPage().equals("bindingPhone")){
                        LoginActivity.getExtraParams(activity).clear();
                        LoginActivity.getExtraParams(activity).put("post_type", "1");
                        AppHelper.startActivityWithExtras(activity, BindAccoutActivity.class, LoginActivity.getExtraParams(activity));
                        activity.finish();
                    }
                } else {
                    // An empty or null page only finishes the login activity.
                    activity.finish();
                }

            } else {
                // With no data object the activity's goToMain is used.
                activity.goToMain();
            }

        }
    }

}
