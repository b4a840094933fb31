/*
 * Bridge handler for the page's image upload call. It logs the data sent by the script, opens the
 * activity's image picker dialog, and stores the script's response callback in the activity for
 * later use.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;

import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

public class MainWebJsUploadHandler implements JsBridgeHandler {
    public final MainWebDetailsActivity activity;

    public MainWebJsUploadHandler(MainWebDetailsActivity mainWebDetailsActivity) {
        this.activity = mainWebDetailsActivity;
    }

    @Override // app.ui.widget.bridge.JsBridgeHandler
    public void handle(String data, JsResponseCallback jsResponseCallback) {
        LogUtils.logInfo("qt", "js调用我们--doUploadImg-->" + data);
        // The script's data is only logged, so the picker opens the same way whatever the page
        // sends.
        MainWebDetailsActivity.showPickImageDialogFor(this.activity);
        MainWebDetailsActivity.setShareCallbackFor(this.activity, jsResponseCallback);
    }
}
