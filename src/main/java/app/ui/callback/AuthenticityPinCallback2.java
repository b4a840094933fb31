/*
 * Receives the PIN-data response for the authenticity verification screen, parses the JSON body
 * into PinCodeData with fastjson and stores it on the activity through its static setter.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.entitty.PinCodeData;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class AuthenticityPinCallback2 extends ApiClient.DefaultResultListener {

    /**
     * 展示页面Activity
     */
    public final AuthenticityVerificationActivity activity;

    /**
     * 创建获取pin数据的回调
     */
    public AuthenticityPinCallback2(AuthenticityVerificationActivity activity, AppApi owner) {
        // DefaultResultListener is an inner class of ApiClient, so its constructor needs an
        // enclosing instance; the AppApi passed in fills that role.
        owner.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String responseText) {
        LogUtils.logError("获取的pin数据:", "返回数据" + responseText);
        // Parsing and storing happen in one expression, so the activity only ever receives an
        // already parsed PinCodeData.
        AuthenticityVerificationActivity.setPinCodeData(activity, JSON.parseObject(responseText, PinCodeData.class));
    }
}
