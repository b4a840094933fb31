/*
 * Handles the token check made from the splash screen. On msg "ok" it records "is_splash" as "2",
 * shows a wait toast and moves to the main page.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.SplashActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;
import app.support.AppHelper;

/**
 * Token验证
 */
public class SplashBindCallback extends ApiClient.DefaultResultListener {
    public final SplashActivity activity;

    public SplashBindCallback(SplashActivity activity, AppApi api) {
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logError("验证token", "返回数据" + data);
        CkeckToken ckeckToken = JSON.parseObject(data, CkeckToken.class);
        // Any other msg leaves the splash screen waiting, and a null msg would throw.
        if (ckeckToken.getMsg().equals("ok")) {
            //是否启动过程
            BaseApplication.getDataManager().putString("is_splash", "2");
            AppHelper.showToastSafely(activity, "请稍后，正在前往主页.....");
            // The flag is saved before navigation so it is already stored when the main page
            // opens.
            activity.goToMain();
        }
    }
}
