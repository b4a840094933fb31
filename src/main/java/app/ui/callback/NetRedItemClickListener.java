/*
 * Opens the product detail page for a tapped item in NetRedExplosionsActivity's list. It reads the
 * item at the given position from the activity's adapter, builds extras holding product_type and
 * web_url, and starts ShopCommodityDetailsActivity. Items with no URL only get a toast.
 */
package app.ui.callback;

import android.text.TextUtils;
import android.view.View;

import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;
import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

import app.support.AppHelper;
import app.ui.BaseRecyclerAdapter;

/** 条目点击监听器，点击后跳到商品详情界面。 */
public class NetRedItemClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {

    private final NetRedExplosionsActivity activity;

    public NetRedItemClickListener(NetRedExplosionsActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClick(final int position, View view) {
        Map<String, Object> map = new HashMap<>();
        // Only the exact text "yes" gives product_type "2". Any other is_address value gives "1".
        if (NetRedExplosionsActivity.getAdapter(activity).getData().get(position).getIs_address().equals("yes")) {
            map.put("product_type", "2");
        } else {
            map.put("product_type", "1");
        }
        // TextUtils.isEmpty treats null and "" alike, so both show the not-yet-open toast and no
        // page is started.
        if (!TextUtils.isEmpty(NetRedExplosionsActivity.getAdapter(activity).getData().get(position).getUrl())) {
            // A URL containing "http" is used as it stands. Any other URL is treated as a path and
            // prefixed with the fixed shop host. Both forms get "&user_token=" plus the stored
            // user token appended.
            if (NetRedExplosionsActivity.getAdapter(activity).getData().get(position).getUrl().contains("http")) {
                //部分url返回绝对路径
                map.put("web_url", NetRedExplosionsActivity.getAdapter(activity).getData().get(position).getUrl() + "&user_token=" + BaseApplication.getDataManager().getUserToken());
            } else {
                map.put("web_url", "https://shop-api.example" + NetRedExplosionsActivity.getAdapter(activity).getData().get(position).getUrl() + "&user_token=" + BaseApplication.getDataManager().getUserToken());
            }
            AppHelper.startActivityWithExtras(activity, ShopCommodityDetailsActivity.class, map);
        } else {
            AppHelper.showToastSafely(activity,"暂未开放兑换哦,请敬请期待");
        }
    }
}
