/*
 * Receives the web address data for the account binding screen. It logs the data, parses it into
 * DocumentData and stores it on the activity through a static setter.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.BindAccoutActivity;
import com.sc.tengsen.newa_android.entitty.DocumentData;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

/**
 * 解析网页地址数据并交给页面
 */
public class BindAccountDocumentCallback extends ApiClient.DefaultResultListener {
    public final BindAccoutActivity activity;

    public BindAccountDocumentCallback(BindAccoutActivity activity, AppApi api) {
        // As in the other result listeners, api is the enclosing ApiClient instance that the inner
        // DefaultResultListener needs.
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logError("网页地址数据:", "返回数据" +data);
        BindAccoutActivity.setDocumentData(activity, JSON.parseObject(data, DocumentData.class));
    }
}
