/*
 * Handles the result of exchanging a coupon. On failure it shows the voucher dialog in mode 2 with
 * the server's message. On success it shows a toast and the dialog in mode 1, reloads the coupon's
 * details and logs an analytics event through MobclickAgent.
 */
package app.ui.callback;

import android.util.Log;

import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity;
import com.umeng.analytics.MobclickAgent;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;

/**
 * 兑换优惠券请求结果处理
 */
public class GrassVoucherExchangeCallback extends ApiClient.DefaultResultListener {
    public final GrassGodVoucherActivity activity;
    public final String couponId;

    public GrassVoucherExchangeCallback(GrassGodVoucherActivity activity, AppApi api, String couponId) {
        api.super();
        this.activity = activity;
        this.couponId = couponId;
    }

    @Override
    public void onError2(String msg) {
        // The inherited error handling runs first, and then the dialog shows the same message.
        super.onError2(msg);
        activity.showVoucherDialog(2, msg);
    } // 兑换失败

    @Override
    public void onSuccess(String data) {
        Log.e("ShopCommodityDetailsAct", "兑换返回" + data);
        AppHelper.showToastSafely(activity, "兑换成功");
        activity.showVoucherDialog(1, null); // 兑换成功
        // Reloads the details for the coupon that was just exchanged, using the couponId passed in
        // at construction.
        GrassGodVoucherActivity.fetchProductDetail(activity, couponId);
        MobclickAgent.onEvent(activity, "exchage_coupon_sucess", "优惠券兑换成功");
    }
}
