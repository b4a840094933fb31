/*
 * Handles the server reply to an account registration made from BindAccoutActivity. It parses the
 * reply as CkeckToken, stores the returned session data in the shared data manager, and decides
 * through the "is_login" flag whether the screen closes. Nothing runs unless msg is "ok".
 */
package app.ui.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.BindAccoutActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

public class BindAccountRegisterCallback extends ApiClient.DefaultResultListener {
    public final BindAccoutActivity activity;

    public BindAccountRegisterCallback(BindAccoutActivity activity, AppApi api) {
        // ApiClient.DefaultResultListener is an inner class, so this qualified super call makes
        // the given api its enclosing instance.
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logError("注册账号资料:", "返回数据" + data);
        final CkeckToken bindPhoneData = JSON.parseObject(data, CkeckToken.class);
        if (bindPhoneData.getMsg().equals("ok")) {
            AppHelper.showToastSafely(activity, "注册成功，请稍后.....");
            if (bindPhoneData.getData() != null) {
                // Token, phone and id are saved only when a token came back. The phone is read
                // from the activity's input, not from the reply.
                if (!TextUtils.isEmpty(bindPhoneData.getData().getToken())) {
                    BaseApplication.getDataManager().setUserToken(bindPhoneData.getData().getToken());
                    BaseApplication.getDataManager().setUserPhone(BindAccoutActivity.getPhone(activity));
                    BaseApplication.getDataManager().setUserId(bindPhoneData.getData().getId());
                }
                // Example: page "bindingProduct" stores "5" and closes; any other non-empty page
                // leaves the screen open; an empty page stores "2" and closes.
                if (!TextUtils.isEmpty(bindPhoneData.getData().getPage())) {
                    if (bindPhoneData.getData().getPage().equals("bindingProduct")) {
                        BaseApplication.getDataManager().putString("is_login", "5");
                        activity.finish();
                    }
                } else {
                    BaseApplication.getDataManager().putString("is_login", "2");
                    activity.finish();
                }
            }
        }
    }

}
