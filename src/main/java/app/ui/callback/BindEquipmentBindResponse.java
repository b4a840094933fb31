/*
 * Reacts to the bind-device reply. When the parsed CkeckToken message is "ok", it shows a toast
 * and stores the serial from textSn under key "sn" in the app data manager. It then asks
 * ProductTypeManager to reload product types, opens LookNewPhotoActivity and finishes
 * BindEquipmentActivity. Any other message does nothing, so the user stays on the bind screen.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.activity.LookNewPhotoActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import app.support.ProductTypeManager;
import f.l.a.a.util.LogUtils;

/** 绑定设备的回调。绑定成功后保存 sn 并跳到 LookNewPhotoActivity。 */
public class BindEquipmentBindResponse extends ApiClient.DefaultResultListener {

    private final BindEquipmentActivity activity;

    public BindEquipmentBindResponse(BindEquipmentActivity activity, AppApi api) {
        // DefaultResultListener 是 ApiClient 的内部类，需要外部实例
        api.super();
        this.activity = activity;
    }

    @Override public void onSuccess(String r) {
        LogUtils.logInfo("绑定设备:", "返回数据" + r);
        CkeckToken token = JSON.parseObject(r, CkeckToken.class);
        if (token.getMsg().equals("ok")) {
            AppHelper.showToastSafely(activity, "绑定成功");
            // The serial is read from the text field when the reply arrives, so whatever the field
            // holds at that moment is what gets stored.
            BaseApplication.getDataManager().putString("sn", activity.textSn.getText().toString());
            ProductTypeManager.getInstance(activity).loadProductType();
            AppHelper.startActivity(activity, LookNewPhotoActivity.class);
            activity.finish();
        }
    }
}
