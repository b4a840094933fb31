/*
 * Handles the server reply to binding a phone number in BindAccoutActivity. The page field and the
 * is_confirm field of the parsed CkeckToken data pick one of three outcomes: go on to equipment
 * binding, show a confirmation dialog, or save the session and open the main screen. A reply
 * without a data block does nothing.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.activity.BindAccoutActivity;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

public class BindPhoneCallback extends ApiClient.DefaultResultListener {
    public final BindAccoutActivity activity;

    public BindPhoneCallback(BindAccoutActivity activity, AppApi api) {
        // DefaultResultListener is an inner class of ApiClient, so the api instance is passed as
        // its enclosing instance.
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logError("绑定手机号:", "返回数据" + data);
        final CkeckToken bindPhoneData = JSON.parseObject(data, CkeckToken.class);
        if (bindPhoneData.getData() != null) {
            if (!TextUtils.isEmpty(bindPhoneData.getData().getPage())) {
                // This is a substring match, so any page value that contains "bindingProduct"
                // takes this path.
                if (bindPhoneData.getData().getPage().contains("bindingProduct")) {
                    // The activity's shared parameter map is emptied first, so only post_type "1"
                    // reaches BindEquipmentActivity as an extra. Any entries left in the map from
                    // earlier use are dropped.
                    BindAccoutActivity.getWebParams(activity).clear();
                    BindAccoutActivity.getWebParams(activity).put("post_type", "1");
                    AppHelper.startActivityWithExtras(activity, BindEquipmentActivity.class, BindAccoutActivity.getWebParams(activity));
                    activity.finish();
                }
            } else {
                // This branch is reached only when page is empty. is_confirm == 1 shows the
                // server's msg in the activity's confirm dialog and saves nothing.
                if (bindPhoneData.getData().getIs_confirm() == 1) {
                    BindAccoutActivity.callShowConfirmDialog(activity, bindPhoneData.getData().getMsg());
                } else {
                    AppHelper.showToastSafely(activity, "手机号码绑定成功");
                    // Token and id are stored without an emptiness check, unlike the registration
                    // callback. BindAccoutActivity is left open after the new screen starts.
                    BaseApplication.getDataManager().setUserToken(bindPhoneData.getData().getToken());
                    BaseApplication.getDataManager().setUserId(bindPhoneData.getData().getId());
                    if (!TextUtils.isEmpty(bindPhoneData.getData().getPage()) && bindPhoneData.getData().getPage().equals("bindingProduct")) {
                        Map<String, Object> webparams = new HashMap<>();
                        webparams.put("post_type", "1");
                        AppHelper.startActivityWithExtras(activity, BindEquipmentActivity.class, webparams);
                    } else {
                        AppHelper.startActivity(activity, MainActivity.class);
                    }
                }
            }
        }
    }

}
