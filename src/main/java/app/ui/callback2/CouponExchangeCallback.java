/*
 * Handles a successful coupon exchange in the member-center fragment. It finds the grass-god
 * adapter items whose id equals the fragment's product id and deducts each one's score from the
 * user's score. It then shows the new score and sends an analytics event. The voucher dialog opens
 * with 1 after the loop, whether or not any item matched.
 */
package app.ui.callback2;

import android.util.Log;

import app.api.ApiClient;
import app.api.AppApi;

import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 优惠券兑换结果回调。
 */
public class CouponExchangeCallback extends ApiClient.DefaultResultListener {
    public final MainMneberCenterFragment fragment;

    public CouponExchangeCallback(MainMneberCenterFragment mainMneberCenterFragment, AppApi appApi) {
        appApi.super();
        this.fragment = mainMneberCenterFragment;
    }

    @Override
    public void onSuccess(String response) {
        Log.e("ShopCommodityDetailsAct", "优惠券兑换返回" + response);
        // Ids are compared with getId().equals(productId), so every item needs a non-null id. If
        // the product id is not in the list, the score stays unchanged but the dialog still opens.
        for (int i = 0; i < MainMneberCenterFragment.getGrassGodAdapter(this.fragment).getData().size(); i++) {
            if (MainMneberCenterFragment.getGrassGodAdapter(this.fragment).getData().get(i).getId().equals(MainMneberCenterFragment.getProductId(this.fragment))) {
                // Both scores must be integer strings or parseInt throws. Example: score "500"
                // minus the coupon's score "50" stores "450".
                int parseInt = Integer.parseInt(MainMneberCenterFragment.getMemberVip(this.fragment).getData().getUser().getScore()) - Integer.parseInt(MainMneberCenterFragment.getGrassGodAdapter(this.fragment).getData().get(i).getScore());
                MainMneberCenterFragment.getMemberVip(this.fragment).getData().getUser().setScore(parseInt + "");
                this.fragment.textMenberTopOrder.setText(MainMneberCenterFragment.getMemberVip(this.fragment).getData().getUser().getScore());
                MobclickAgent.onEvent(this.fragment.getActivity(), "exchage_comm_sucess", "优惠券成功兑换");
            }
        }
        this.fragment.showVoucherDialog(1, null);
    }
}
