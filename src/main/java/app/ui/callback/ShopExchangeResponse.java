/*
 * Reacts to the exchange reply on the product detail screen, with the activity's pay type choosing
 * the path. With pay type 1 it shows a toast, tells the pay helper "1" and sets
 * MainTwoHomeFragment.lastRefreshTime to -1. With pay type 2 it passes the raw reply to
 * launchWechatPay when position is 1, or to startPayment for Alipay when position is 2.
 */
package app.ui.callback;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;
import com.sc.tengsen.newa_android.entitty.ScoreExchangeData;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;

/**
 * 兑换接口的回调。需要支付时，position 为 1 调起微信支付，
 * 为 2 调起支付宝支付。
 */
public class ShopExchangeResponse extends ApiClient.DefaultResultListener {

    private final ShopCommodityDetailsActivity activity;
    private final int position;

    public ShopExchangeResponse(ShopCommodityDetailsActivity activity, AppApi api,
                                int position) {
        // DefaultResultListener 是 ApiClient 的内部类，需要外部实例
        api.super();
        this.activity = activity;
        this.position = position;
    }

    @Override public void onSuccess(String r) {
        Log.e("ShopCommodityDetailsAct", "兑换返回" + r);
        final ScoreExchangeData scoreExchangeData = JSON.parseObject(r, ScoreExchangeData.class);
        // Any other pay type, or pay type 2 with a position other than 1 or 2, does nothing.
        if(ShopCommodityDetailsActivity.getPayType(activity)==1){
            AppHelper.showToastSafely(activity,"商品兑换成功");
            ShopCommodityDetailsActivity.getPayHelper(activity).onCallBack("1");
            MainTwoHomeFragment.lastRefreshTime=-1;
        } else if (ShopCommodityDetailsActivity.getPayType(activity)==2){
            if(position==1){//此时调起微信支付
                activity.launchWechatPay(r);
            }else if(position==2){//此时调起支付宝支付
                activity.startPayment(r);
            }
        }
    }
}
