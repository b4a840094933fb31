/*
 * Result listener for a pin request. On success it logs the raw response, parses it as PinCodeData
 * and stores it through BindEquipmentActivity.savePinCodeData.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.entitty.PinCodeData;

import app.api.AppApi;
import app.api.ApiClient;

import f.l.a.a.util.LogUtils;

public class PinCodeCallback extends ApiClient.DefaultResultListener {
    public final BindEquipmentActivity activity;
    
    public PinCodeCallback(BindEquipmentActivity activity, AppApi appApi) {
        // The AppApi instance becomes the enclosing instance of the inner DefaultResultListener.
        appApi.super();
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(String response) {
        LogUtils.logError("获取的pin数据:", "返回数据" + response);
        PinCodeData data = JSON.parseObject(response, PinCodeData.class);
        BindEquipmentActivity.savePinCodeData(activity, data);
    }
}
