/*
 * Result listener for a network request made through AppApi. On success it logs the raw response,
 * parses it as a CkeckToken and hands the result to BindEquipmentActivity.saveCheckToken.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.AppApi;
import app.api.ApiClient;

import f.l.a.a.util.LogUtils;

public class BindEquipmentTokenCallback extends ApiClient.DefaultResultListener {
    public final BindEquipmentActivity activity;
    
    public BindEquipmentTokenCallback(BindEquipmentActivity activity, AppApi appApi) {
        // DefaultResultListener is an inner class, so the AppApi passed in becomes its enclosing
        // instance.
        appApi.super();
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(String response) {
        LogUtils.logError("获取pn。sn位置:", "返回数据" + response);
        CkeckToken data = JSON.parseObject(response, CkeckToken.class);
        BindEquipmentActivity.saveCheckToken(activity, data);
    }
}
