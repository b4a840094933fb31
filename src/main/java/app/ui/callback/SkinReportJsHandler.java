/*
 * Web message handler that ignores the message text and callback. It only posts a NoopRunnable
 * built on this handler to the activity's UI thread.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;

import app.ui.widget.bridge.DefaultWebMessageHandler;
import app.ui.widget.bridge.JsResponseCallback;

public class SkinReportJsHandler extends DefaultWebMessageHandler {
    public final SkinReportWebActivity activity;
    
    public SkinReportJsHandler(SkinReportWebActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handle(String text, JsResponseCallback callback) {
        activity.runOnUiThread(new NoopRunnable(this));
    }
}
