/*
 * Applies one page of the voucher list response to the activity: stops the spring view's loading
 * state, then appends the coupons or shows an empty state, chosen by page number and whether any
 * items came back.
 */
package app.ui.callback;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.MyGrassGodVoucherActivity;
import com.sc.tengsen.newa_android.entitty.MyCouponData;

import app.api.ApiClient;
import app.api.AppApi;

public class VoucherListCallback extends ApiClient.DefaultResultListener {

    public final MyGrassGodVoucherActivity activity;
    public final int page;

    public VoucherListCallback(MyGrassGodVoucherActivity activity, AppApi api, int page) {
        api.super();
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(String response) {
        Log.e("MyGrassGodVoucherActivi", "我的优惠券" + response);
        // Finishing first stops the refresh indicator whatever the response holds.
        if (activity.springView != null) {
            activity.springView.onFinishFreshAndLoad();
        }
        MyCouponData couponData = JSON.parseObject(response, MyCouponData.class);
        if (couponData.getData()!=null && couponData.getData().size()>=1){
            activity.linearNoHaveMsg.setVisibility(View.GONE);
            activity.textNoMsg.setVisibility(View.GONE);
            // Page 1 replaces the rows, while later pages are appended to the existing list.
            if (page==1){
                activity.getAdapter(activity).clear();
            }
            activity.getAdapter(activity).addAll(couponData.getData());
        }else {
            // An empty first page shows the no-data layout without clearing the adapter;
            // VoucherRefreshListener.onRefresh clears it before asking for page 1.
            if (page==1){
                activity.linearNoHaveMsg.setVisibility(View.VISIBLE);

                activity.textNoMsg.setVisibility(View.GONE);
            }else {
                activity.linearNoHaveMsg.setVisibility(View.GONE);
                activity.textNoMsg.setVisibility(View.VISIBLE);
            }

        }
    }
}
