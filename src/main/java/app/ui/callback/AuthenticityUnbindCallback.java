/*
 * Handles the unbind response. The JSON is parsed into a CkeckToken, and only when its msg equals
 * "ok" does it show a success toast, reload the product type and close the activity.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import app.support.ProductTypeManager;
import f.l.a.a.util.LogUtils;

public class AuthenticityUnbindCallback extends ApiClient.DefaultResultListener {
    public final AuthenticityVerificationActivity activity;

    public AuthenticityUnbindCallback(AuthenticityVerificationActivity activity, AppApi api) {
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String model) {
        LogUtils.logError("解绑设备:","返回数据"+model);
        CkeckToken checkToken = JSON.parseObject(model,CkeckToken.class);
        // The comparison is exact and case-sensitive. Any other msg leaves the screen open and
        // shows nothing.
        if (checkToken.getMsg().equals("ok")){
            AppHelper.showToastSafely(activity,"解绑设备成功");
            ProductTypeManager.getInstance(activity).loadProductType();
            activity.finish();
        }
    }
}
