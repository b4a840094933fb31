/*
 * Handles a share request from the report page's JS bridge: parses the message JSON into a share
 * bean, then asks AppApi for share settings with empty params and hands the bean to
 * ShareDataCallback.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;
import com.sc.tengsen.newa_android.entitty.GetShareData;

import app.api.AppApi;
import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

import java.util.HashMap;
import java.util.Objects;

public class ShareReportWebHandler implements JsBridgeHandler {

    public final SkinReportWebActivity activity;

    public ShareReportWebHandler(SkinReportWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String message, JsResponseCallback callback) {
        LogUtils.logError("报告分享回调", message);
        GetShareData.DataBean data = JSON.parseObject(message, GetShareData.DataBean.class);
        // This handler is passed along so the callback can reach the activity through its activity
        // field.
        AppApi.getInstance().getAppShareMsg(activity, new HashMap<>(), new ShareDataCallback(this, Objects.requireNonNull(AppApi.getInstance()),data));
    }
}
