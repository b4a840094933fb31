/*
 * Handles the reply to a password reset in BindAccoutActivity. On msg "ok" it confirms with a
 * toast, saves the phone entered on the screen as the user's phone and closes the activity. Any
 * other msg leaves the screen as it is.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.BindAccoutActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

public class PasswordResetCallback extends ApiClient.DefaultResultListener {
    public final BindAccoutActivity activity;

    public PasswordResetCallback(BindAccoutActivity activity, AppApi api) {
        // The qualified super call supplies api as the enclosing instance that the inner
        // DefaultResultListener needs.
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logError("找回密码:", "返回数据" + data);
        final CkeckToken bindPhoneData = JSON.parseObject(data, CkeckToken.class);
        if (bindPhoneData.getMsg().equals("ok")) {
            AppHelper.showToastSafely(activity, "密码重置成功，请牢记您的新密码哦");
            // No token or id is stored here, only the phone from the activity's input.
            BaseApplication.getDataManager().setUserPhone(BindAccoutActivity.getPhone(activity));
            activity.finish();
        }
    }
}
