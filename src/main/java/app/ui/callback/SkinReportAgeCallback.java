/*
 * JS bridge handler for the skin report page. When the page calls it, the payload is only logged
 * and the activity's date picker is opened through callShowDatePicker. The response callback is
 * not called.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;

import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

public class SkinReportAgeCallback implements JsBridgeHandler {

    private final SkinReportWebActivity activity;

    public SkinReportAgeCallback(SkinReportWebActivity activity) {
        this.activity = activity;
    }

    @Override public void handle(String data, JsResponseCallback callback) {
        LogUtils.logInfo("设置年龄", data);
        SkinReportWebActivity.callShowDatePicker(activity);
    }
}
