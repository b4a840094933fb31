/*
 * JS bridge handler that ignores the page's data and callback. It starts SignInTryActivity for a
 * result, with flag_type "1" and request code 1010. The result therefore returns to
 * MainWebDetailsActivity under that code.
 */
package app.ui.callback;

import android.content.Intent;

import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;

import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.activity.SignInTryActivity;

public class SignInBridgeHandler implements JsBridgeHandler {
    public final MainWebDetailsActivity activity;
    
    public SignInBridgeHandler(MainWebDetailsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handle(String string, JsResponseCallback jsResponseCallback) {
        Intent intent = new Intent(this.activity, SignInTryActivity.class);
        intent.putExtra("flag_type", "1");
        activity.startActivityForResult(intent, 1010);
    }
}
