/*
 * Handles the reply to an exchange request from the member center and marks the exchanged entry in
 * the matching list. The type given at construction selects the list: 1 means the product adapter,
 * and any other value means the coupon adapter. Entries are found by comparing ids with the
 * product id that the click listeners stored on the fragment before the request.
 */
package app.ui.callback2;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.CkeckToken;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;

import app.api.ApiClient;
import app.api.AppApi;

public class MemberExchangeCallback extends ApiClient.DefaultResultListener {
    public final MainMneberCenterFragment fragment;
    public final int type;

    public MemberExchangeCallback(MainMneberCenterFragment fragment, AppApi appApi, int type) {
        appApi.super();
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(String t) {
        CkeckToken ckeckToken = JSON.parseObject(t, CkeckToken.class);
        // Any res_id other than "0" triggers the update; a "0" reply leaves both lists untouched.
        if (!ckeckToken.getData().getRes_id().equals("0")) {
            if (type == 1) {
                // Every entry with a matching id is updated, not just the first, and each one
                // refreshes only its own row through notifyItemChanged.
                for (int i = 0; i <MainMneberCenterFragment.getNetRedAdapter(fragment).getData().size(); i++) {
                    if (MainMneberCenterFragment.getNetRedAdapter(fragment).getData().get(i).getId().equals(MainMneberCenterFragment.getProductId(fragment))) {
                        // A non-empty errmsg makes MemberProductClickListener show this text on
                        // the next tap instead of offering the exchange again.
                        MainMneberCenterFragment.getNetRedAdapter(fragment).getData().get(i).setErrmsg("您已经兑换了哦!");
                        MainMneberCenterFragment.getNetRedAdapter(fragment).notifyItemChanged(i);
                    }
                }
            } else {
                for (int i = 0; i < MainMneberCenterFragment.getGrassGodAdapter(fragment).getData().size(); i++) {
                    if (MainMneberCenterFragment.getGrassGodAdapter(fragment).getData().get(i).getId().equals(MainMneberCenterFragment.getProductId(fragment))) {
                        // Setting res_id to "1" sends later taps on this coupon to the
                        // already-exchanged dialog in MemberCouponClickListener.
                        MainMneberCenterFragment.getGrassGodAdapter(fragment).getData().get(i).setRes_id("1");
                        MainMneberCenterFragment.getGrassGodAdapter(fragment).notifyItemChanged(i);
                    }
                }
            }

        }
    }
}
