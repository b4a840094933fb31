/*
 * Handles one page of the coupon-list response. It stops the SpringView refresh and load-more
 * animation, parses the JSON into CouponListData, and then either shows the empty-state text or
 * puts the items into the activity's adapter. page holds the page number that was requested: page
 * 1 replaces the list and later pages append to it.
 */
package app.ui.callback;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity;
import com.sc.tengsen.newa_android.entitty.CouponListData;

import app.api.ApiClient;
import app.api.AppApi;

public class GrassGodCouponCallback extends ApiClient.DefaultResultListener {
    public final GrassGodVoucherActivity activity;
    public final int page;

    public GrassGodCouponCallback(GrassGodVoucherActivity grassGodVoucherActivity,AppApi appApi, int page) {
        appApi.super();
        this.activity=grassGodVoucherActivity;
        this.page=page;
    }

    @Override
    public void onSuccess(String response) {
        Log.d("NetRedExplosionsActivit", "优惠券列表" + response);
        SpringView springView = activity.springView;
        // springView.onFinishFreshAndLoad() runs on every response before parsing, even an empty one. It is skipped
        // when the view is gone.
        if (springView != null) {
            springView.onFinishFreshAndLoad();
        }
        CouponListData couponListData = JSON.parseObject(response, CouponListData.class);
        // A missing or empty data list only shows the empty-state text. The adapter is not
        // touched, so a page-1 reply with no items leaves the earlier rows in place.
        if (couponListData.getData() == null || couponListData.getData().size() < 1) {
            activity.textNoMsg.setVisibility(View.VISIBLE);
        } else {
            activity.textNoMsg.setVisibility(View.GONE);
            // Clearing happens only for page 1, so loading more keeps earlier pages. For example,
            // page 3 adds its items after the 20 already shown.
            if (page == 1) {
                GrassGodVoucherActivity.getAdapter(activity).clear();
            }
            GrassGodVoucherActivity.getAdapter(activity).addAll(couponListData.getData());
        }
    }
}
