/*
 * JavaScript bridge handler that reads an integer "type" from the page's JSON and navigates on it.
 * Type 1 closes the page. Type 2 opens login and closes the page. Type 3 opens authenticity
 * verification with post_type "2" and closes the page. A missing key, any other value, or
 * malformed JSON leaves the page open. In no path is the response callback invoked.
 */
package app.ui.callback;

import android.content.Intent;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;

import app.support.AppHelper;
import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainWebDetailsScanHandler implements JsBridgeHandler {

    public final MainWebDetailsActivity activity;

    public MainWebDetailsScanHandler(MainWebDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, JsResponseCallback jsResponseCallback) {
        LogUtils.logInfo("qt", "js调用我们--doScan-->" + data);
        //1：关闭当前页 2:跳转到登录页
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Without a "type" key the method does nothing.
            if (jsonObject.has("type")) {
                // org.json getInt also accepts a numeric string such as "2". A non-numeric value
                // throws JSONException and ends in the catch below.
                switch (jsonObject.getInt("type")) {
                    case 1:
                        activity.finish();
                        break;

                    case 2:

                        // Login starts before finish so it replaces this page rather than exposing
                        // the screen beneath.
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                        break;

                    case 3:

                        Map<String, Object> map = new HashMap<>();
                        map.put("post_type", "2");
                        AppHelper.startActivityWithExtras(activity, AuthenticityVerificationActivity.class, map);
                        activity.finish();
                        break;

                }
            }
        } catch (JSONException e) {
            // Bad JSON is only logged; the page receives no reply.
            e.printStackTrace();
        }

    }
}
