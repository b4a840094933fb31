/*
 * Takes the personal-info reply, parses it as MainFourInfoData, and shows its sn_code in
 * AddShopDataActivity's textSn.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.AddShopDataActivity;
import com.sc.tengsen.newa_android.entitty.MainFourInfoData;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

/** 获取个人信息接口的回调，显示设备 sn。 */
public class ShopInfoResponse extends ApiClient.DefaultResultListener {

    private final AddShopDataActivity activity;

    public ShopInfoResponse(AddShopDataActivity activity, AppApi api) {
        // DefaultResultListener 是 ApiClient 的内部类，需要外部实例
        api.super();
        this.activity = activity;
    }

    @Override public void onSuccess(String r) {
        LogUtils.logInfo("获取个人信息", "返回数据" + r);
        MainFourInfoData date = JSON.parseObject(r, MainFourInfoData.class);
        // When the reply has no data object, the field keeps its previous text and is not cleared.
        // A null sn_code inside data is still passed to setText.
        if (date.getData() != null) {
            activity.textSn.setText(date.getData().getSn_code());
        }
    }
}
