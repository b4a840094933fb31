/*
 * JavaScript bridge handler for the page's member-center call. It logs the data, opens
 * MainActivity with an is_flag extra of "3", and finishes the web activity. The callback is never
 * invoked, so the page gets no reply.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;

import app.support.AppHelper;
import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class JsMemberCenterBridge implements JsBridgeHandler {

    public final MainWebDetailsActivity activity;

    public JsMemberCenterBridge(MainWebDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, JsResponseCallback callback) {
        LogUtils.logInfo("qt", "js调用我们--toMemberCenter-->" + data);

        // 跳转到原生会员页面
        Map<String,Object> is_flag = new HashMap<>();
        // The flag is stored as the string "3", not as a number, so whatever reads it must expect
        // a string.
        is_flag.put("is_flag", "3");
        AppHelper.startActivityWithExtras(activity, MainActivity.class, is_flag);
        // Finishing removes the web page from the back stack, so pressing Back from the opened
        // screen does not return to it.
        activity.finish();
    }
}
