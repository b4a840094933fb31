/*
 * Bridge handler for the shop-details page; handle is overridden with an empty body, so messages
 * routed here get no action and no response on the callback.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;

import app.ui.widget.bridge.DefaultWebMessageHandler;
import app.ui.widget.bridge.JsResponseCallback;

public class ShopDetailsWebHandler extends DefaultWebMessageHandler {

    public final ShopCommodityDetailsActivity activity;

    public ShopDetailsWebHandler(ShopCommodityDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handle(String data, JsResponseCallback callback) {
    }
}
