/*
 * Network result listener that logs the returned JSON and stores it on the introduction activity,
 * parsed with fastjson into DocumentData. Only the success path is overridden, so other outcomes
 * use the default listener's handling.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.NewaSmartIntronceActivity;
import com.sc.tengsen.newa_android.entitty.DocumentData;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class NewaSmartDocumentCallback extends ApiClient.DefaultResultListener {


    public final NewaSmartIntronceActivity activity;

    public NewaSmartDocumentCallback(NewaSmartIntronceActivity activity, AppApi appApi) {
        // DefaultResultListener is an inner class of AppApi, so an AppApi instance must serve as
        // its enclosing object.
        appApi.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String stringJson) {
        LogUtils.logError("网页地址数据:", "返回数据" + stringJson);
        NewaSmartIntronceActivity.setDocumentData(activity, JSON.parseObject(stringJson, DocumentData.class));
    }

}
