/*
 * Handles a message from the report page's JS bridge by logging the passed url and recording an
 * analytics event through MobclickAgent against the activity; it sends nothing back through the
 * callback.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;
import com.umeng.analytics.MobclickAgent;

import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

public class AvatarZoomWebHandler implements JsBridgeHandler {

    public final SkinReportWebActivity activity;

    public AvatarZoomWebHandler(SkinReportWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String url, JsResponseCallback callback) {
          LogUtils.logError("放大头像",url);
        MobclickAgent.onEvent(activity,"test_look_big","点击面部放大查看");
    }
}
