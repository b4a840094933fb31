/*
 * JavaScript bridge handler for the page's image-select call. It logs the payload, opens the
 * activity's image picker dialog, and stores the page's response callback on the activity so a
 * later step can answer the page.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;

import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

public class MainWebDetailsImageSelectHandler implements JsBridgeHandler {


    public final MainWebDetailsActivity activity;

    public MainWebDetailsImageSelectHandler(MainWebDetailsActivity activity) {

        this.activity = activity;

    }

    @Override
    public void handle(String data, JsResponseCallback jsResponseCallback) {
        LogUtils.logInfo("qt", "js调用我们--selectImage-->" + data);

        MainWebDetailsActivity.showPickImageDialogFor(activity);
        // The data string is only logged and is not parsed.
        MainWebDetailsActivity.setShareCallbackFor(activity, jsResponseCallback);
    }


}
