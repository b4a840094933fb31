/*
 * JS bridge handler that opens the skin test explanation. It parses the payload as ShowExplainData
 * and puts its url, with the fixed title, into the extras for WebContentActivity. The response
 * callback is never called, so the page gets no reply.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.entitty.ShowExplainData;

import app.support.AppHelper;
import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class SkinReportExplainCallback implements JsBridgeHandler {

    private final SkinReportWebActivity activity;

    public SkinReportExplainCallback(SkinReportWebActivity activity) {
        this.activity = activity;
    }

    @Override public void handle(String data, JsResponseCallback callback) {
        LogUtils.logInfo("测肤说明", data);
        ShowExplainData showExplainData = JSON.parseObject(data, ShowExplainData.class);
        Map<String, Object> map = new HashMap<>();
        map.put("title_text", "测肤说明");
        map.put("web_url", showExplainData.getUrl());
        AppHelper.startActivityWithExtras(activity, WebContentActivity.class, map);
    }
}
