/*
 * Receives the server's document response, logs the raw text, parses it as JSON into a
 * DocumentData object and hands it to the about activity through its static setter.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.AppAboutActivity;
import com.sc.tengsen.newa_android.entitty.DocumentData;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

// 处理服务器返回的文档数据
public class AppAboutDocumentCallback extends ApiClient.DefaultResultListener
{

    public final AppAboutActivity activity;


    public AppAboutDocumentCallback(AppAboutActivity activity, AppApi hola) {
        // The qualified superclass call binds this listener to the given AppApi instance, which
        // the inner listener class needs as its enclosing object.
        hola.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message) {
        LogUtils.logError("网页地址数据:",  "返回数据" + message);
        DocumentData documentData = JSON.parseObject(message, DocumentData.class);
        AppAboutActivity.setDocumentData(activity,documentData);
    }
}
