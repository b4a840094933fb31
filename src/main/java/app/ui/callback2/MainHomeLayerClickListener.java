/*
 * A confirm callback for the home fragment's layer dialog. A positive click reads the layer URL
 * from the fragment's condition data, appends the stored user token, and opens the commodity
 * details screen titled for product details. A negative click does nothing.
 */
package app.ui.callback2;

import android.text.TextUtils;

import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;
import com.sc.tengsen.newa_android.view.CommenDialog;

import java.util.HashMap;
import java.util.Map;

import app.support.AppHelper;

public class MainHomeLayerClickListener implements CommenDialog.ConfirmCallback {
    public final MainTwoHomeFragment fragment;

    public MainHomeLayerClickListener(MainTwoHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick() {
        // An empty or null layer URL ends the click with nothing opened.
        if (TextUtils.isEmpty(MainTwoHomeFragment.getConditionData(fragment).getData().getLayer().getUrl())) {
            return;
        }
        // The token is joined with "&" and no "?", so it adds a parameter only if the URL already
        // has a query; for example, x?id=5 with token abc gives x?id=5&user_token=abc.
        String url = MainTwoHomeFragment.getConditionData(fragment).getData().getLayer().getUrl() + "&user_token=" + BaseApplication.getDataManager().getUserToken();
        Map<String, Object> maps = new HashMap<>();
        maps.put("title_text", "商品详情");
        maps.put("web_url", url);
        AppHelper.startActivityWithExtras(fragment.getActivity(), ShopCommodityDetailsActivity.class, maps);
    }

    @Override
    public void onNegativeClick() {

    }
}
