/*
 * JS bridge handler for the test record link. It logs the payload and opens
 * NewRecordIntentActivity without passing any of the payload along. It does not answer the page
 * through the callback.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.NewRecordIntentActivity;
import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;

import app.support.AppHelper;
import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

public class SkinReportRecordCallback implements JsBridgeHandler {

    private final SkinReportWebActivity activity;

    public SkinReportRecordCallback(SkinReportWebActivity activity) {
        this.activity = activity;
    }

    @Override public void handle(String data, JsResponseCallback callback) {
        LogUtils.logInfo("测试记录", data);
        AppHelper.startActivity(activity, NewRecordIntentActivity.class);
    }
}
