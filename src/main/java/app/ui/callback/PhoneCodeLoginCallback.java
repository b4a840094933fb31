/*
 * Handles the reply to a phone verification-code login. On msg "ok" it shows a toast. When data is
 * present, it stores the token, the phone given to the constructor and the user id, then starts
 * loading product types. It then routes by the page field: "bindingProduct" clears the activity
 * stack and opens the bind-equipment screen, and an empty page goes to the main screen.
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
import app.ui.ActivityStack;
import f.l.a.a.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机验证码登录回调：保存 token → 加载产品类型 → 跳转主页/绑定设备
 */
public class PhoneCodeLoginCallback extends ApiClient.DefaultResultListener {

    public final LoginActivity activity;
    public final String phone;

    public PhoneCodeLoginCallback(LoginActivity activity, AppApi appApi, String phone) {
        appApi.super();
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(String res) {
        CkeckToken ckecktoken = JSON.parseObject(res, CkeckToken.class);
        LogUtils.logError("手机验证码登录", "返回数据" + ckecktoken.getMsg());
        if (ckecktoken.getMsg().equals("ok")) {
            AppHelper.showToastSafely(activity, "登录成功，请稍后.....");
            if (ckecktoken.getData() != null) {
                // Token, phone and id are saved only together and only when the token is
                // non-empty. Product types are loaded even when the token is empty.
                if (!TextUtils.isEmpty(ckecktoken.getData().getToken())) {
                    BaseApplication.getDataManager().setUserToken(ckecktoken.getData().getToken());
                    BaseApplication.getDataManager().setUserPhone(phone);
                    BaseApplication.getDataManager().setUserId(ckecktoken.getData().getId());
                }
                ProductTypeManager.getInstance(activity).loadProductType();

                //登录之后检测是否有产品未绑定，有的话就跳转到绑定设备页面；没有 page 时进入主页
                if (!TextUtils.isEmpty(ckecktoken.getData().getPage())) {
                    // A non-empty page other than "bindingProduct" takes no action and leaves the
                    // user on the login screen.
                    if (ckecktoken.getData().getPage().equals("bindingProduct")) {
                        // After the stack is cleared, this login activity is also finished
                        // explicitly once the binding screen has been started.
                        ActivityStack.getInstance().finishAll();
                        Map<String, Object> params = new HashMap<>();
                        params.put("post_type", "1");
                        AppHelper.startActivityWithExtras(activity, BindEquipmentActivity.class, params);
                        activity.finish();
                    }
                } else {
                    activity.goToMain();
                }
            }
        }
    }

}
