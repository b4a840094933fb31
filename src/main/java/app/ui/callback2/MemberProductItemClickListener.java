/*
 * Opens the commodity details page for a tapped member center product. It passes a product type
 * and a web URL that carries the user token. An item with no URL shows a toast instead, and no
 * device check is made here.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.view.View;

import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;

import java.util.HashMap;
import java.util.Map;

import app.support.AppHelper;
import app.ui.BaseRecyclerAdapter;

public class MemberProductItemClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {
    public final MainMneberCenterFragment fragment;

    public MemberProductItemClickListener(MainMneberCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        Map<String, Object> maps = new HashMap<>();
        // An is_address of "yes" gives product_type "2" and anything else gives "1", mirroring the
        // last status values MemberProductClickListener picks for the same flag.
        if (MainMneberCenterFragment.getNetRedAdapter(fragment).getData().get(position).getIs_address().equals("yes")) {
            maps.put("product_type", "2");
        } else {
            maps.put("product_type", "1");
        }
        if (!TextUtils.isEmpty(MainMneberCenterFragment.getNetRedAdapter(fragment).getData().get(position).getUrl())) {
            if (MainMneberCenterFragment.getNetRedAdapter(fragment).getData().get(position).getUrl().contains("http")) {
                maps.put("web_url", MainMneberCenterFragment.getNetRedAdapter(fragment).getData().get(position).getUrl() + "&user_token=" + BaseApplication.getDataManager().getUserToken());
            } else {
                // The token is always joined with "&", so it forms a separate parameter only when
                // the path already carries a query.
                maps.put("web_url", "https://service.example" + MainMneberCenterFragment.getNetRedAdapter(fragment).getData().get(position).getUrl() + "&user_token=" + BaseApplication.getDataManager().getUserToken());
            }
            AppHelper.startActivityWithExtras(fragment.getActivity(), ShopCommodityDetailsActivity.class, maps);
        } else {
            AppHelper.showToastSafely(fragment.getActivity(), "暂未开放兑换哦,请敬请期待");
        }
    }
}
