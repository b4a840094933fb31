/*
 * Receives the exchange request that the product page's JavaScript sends through the bridge,
 * parses it into WebShopData and stores it on ShopCommodityDetailsActivity. When product id,
 * address flag, money and score are all non-empty, it sets the product id, pay type and product
 * type, opens the confirm dialog and keeps the JavaScript callback on the activity. If any of the
 * four is empty, only the parsed data is stored and nothing is shown.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;
import com.sc.tengsen.newa_android.entitty.WebShopData;

import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

public class ShopExchangeBridge implements JsBridgeHandler {
  public final ShopCommodityDetailsActivity activity;

  public ShopExchangeBridge(ShopCommodityDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handle(String jsonData, JsResponseCallback callback) {
    LogUtils.logInfo("qt", "js调用我们--exchange-->" + jsonData);
    ShopCommodityDetailsActivity.setShopData(
        activity, JSON.parseObject(jsonData, WebShopData.class));
    if (!TextUtils.isEmpty(ShopCommodityDetailsActivity.getShopData(activity).getProduct_id())
        && !TextUtils.isEmpty(ShopCommodityDetailsActivity.getShopData(activity).getIs_address())
        && !TextUtils.isEmpty(ShopCommodityDetailsActivity.getShopData(activity).getMoney())
        && !TextUtils.isEmpty(ShopCommodityDetailsActivity.getShopData(activity).getScore())) {
      ShopCommodityDetailsActivity.setProductId(
          activity, ShopCommodityDetailsActivity.getShopData(activity).getProduct_id());

      // Only the exact text "0.00" gives pay type 1. "0" or "0.0" would give pay type 2.
      if (ShopCommodityDetailsActivity.getShopData(activity).getMoney().equals("0.00")) {
        ShopCommodityDetailsActivity.setPayType(activity, 1);
      } else {
        ShopCommodityDetailsActivity.setPayType(activity, 2);
      }
      // Product type is the string "2" when is_address is exactly "yes", and "1" for any other
      // value.
      if (ShopCommodityDetailsActivity.getShopData(activity).getIs_address().equals("yes")) {
        ShopCommodityDetailsActivity.setProductType(activity, "2");
      } else {
        ShopCommodityDetailsActivity.setProductType(activity, "1");
      }
      activity.showConfirmDialog();

      // The callback is kept on the activity, not answered here, so this handler never replies to
      // the page itself.
      ShopCommodityDetailsActivity.setPayHelper(activity, callback);
    }
  }
}
