/*
 * Handles the skin-test explanation reply. It parses the document data, stores it on the entry
 * screen, and opens a web page titled "测肤说明" using the face_test_explain URL from that data.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.NewRecordIntentActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.entitty.DocumentData;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;
import app.support.AppHelper;

/**
 * 测肤说明接口
 */
public class NewRecordDocumentCallback extends ApiClient.DefaultResultListener {
    public final NewRecordIntentActivity activity;

    public NewRecordDocumentCallback(NewRecordIntentActivity activity, AppApi api) {
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logError("网页地址数据:", "返回数据" + data);

        // The data is stored first because the URL is read back through the activity's getter.
        NewRecordIntentActivity.setDocumentData(activity, JSON.parseObject(data, DocumentData.class));
        Map<String, Object> map = new HashMap<>();
        map.put("title_text", "测肤说明");
        // A null data block would throw here before the web screen opens.
        map.put("web_url", NewRecordIntentActivity.documentDataOf(activity).getData().getFace_test_explain());
        AppHelper.startActivityWithExtras(activity, WebContentActivity.class, map);
    }
}
