/*
 * Reacts to the unbind reply for BindEquipmentActivity. On message "ok" it shows a toast, reloads
 * product types through ProductTypeManager and finishes the screen. It leaves the stored "sn"
 * value as it is and opens no other screen. Any other message does nothing.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import app.support.ProductTypeManager;
import f.l.a.a.util.LogUtils;

/** 解绑设备的回调。解绑成功后提示并关闭界面。 */
public class UnbindEquipmentResponse extends ApiClient.DefaultResultListener {

    private final BindEquipmentActivity activity;

    public UnbindEquipmentResponse(BindEquipmentActivity activity, AppApi api) {
        // DefaultResultListener 是 ApiClient 的内部类，需要外部实例
        api.super();
        this.activity = activity;
    }

    @Override public void onSuccess(String r) {
        LogUtils.logInfo("解绑设备:", "返回数据" + r);
        CkeckToken token = JSON.parseObject(r, CkeckToken.class);
        if (token.getMsg().equals("ok")) {
            AppHelper.showToastSafely(activity, "解绑设备成功");
            ProductTypeManager.getInstance(activity).loadProductType();
            activity.finish();
        }
    }
}
