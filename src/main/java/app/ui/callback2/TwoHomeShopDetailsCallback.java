/*
 * On the positive button of a dialog, opens ShopCommodityDetailsActivity on the layer URL from the
 * fragment's stored condition data, with the user's token appended. The page title and full URL
 * travel as the extras title_text and web_url. An empty or null URL does nothing, and so does the
 * negative button.
 */
package app.ui.callback2;

import android.text.TextUtils;

import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;
import com.sc.tengsen.newa_android.view.CommenDialog;

import java.util.HashMap;
import java.util.Map;

import app.support.AppHelper;

public class TwoHomeShopDetailsCallback implements CommenDialog.ConfirmCallback {
    public final MainTwoHomeFragment_old fragment;

    public TwoHomeShopDetailsCallback(MainTwoHomeFragment_old fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick() {
        if (TextUtils.isEmpty(
                MainTwoHomeFragment_old.getConditionData(fragment).getData().getLayer().getUrl()
        )) {
            return;
        }
        // The token is joined with &, so the stored URL is expected to already contain a ? query
        // part.
        String urlTag = MainTwoHomeFragment_old.getConditionData(fragment).getData().getLayer().getUrl()
                + "&user_token=" + BaseApplication.getDataManager().getUserToken();
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put("title_text", "商品详情");
        extraMap.put("web_url", urlTag);
        AppHelper.startActivityWithExtras(
                fragment.getActivity(),
                ShopCommodityDetailsActivity.class,
                extraMap
        );
    }

    @Override
    public void onNegativeClick() {
    }
}
