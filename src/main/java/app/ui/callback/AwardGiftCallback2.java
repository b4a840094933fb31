/*
 * Handles the choice made in the awards screen's redeem listener. It answers the web page's JS
 * call with "1", then sends a broadcast with a fixed action through the activity held by the
 * owning ProductGiftBridgeHandler. The chosen position is not used.
 */
package app.ui.callback;

import android.content.Intent;

import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty;

import app.ui.widget.bridge.JsResponseCallback;

public class AwardGiftCallback2 implements SkinBeautyProgramAwardsActivty.OnRedeemListener {
    public final ProductGiftBridgeHandler jsHandler;
    public final JsResponseCallback callback;
    
    public AwardGiftCallback2(ProductGiftBridgeHandler jsHandler, JsResponseCallback callback) {
        this.jsHandler = jsHandler;
        this.callback = callback;
    }
    
    @Override
    public void onItemChosen(int position) {
        callback.onCallBack("1");
        Intent intent = new Intent();
        intent.setAction("com.tengsen.newa.dosure_getfift");
        jsHandler.activity.sendBroadcast(intent);
    }
}
