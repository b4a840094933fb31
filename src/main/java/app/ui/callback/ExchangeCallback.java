/*
 * Handles the response to a points exchange on NetRedExplosionsActivity. Errors go to the base
 * listener first and are then shown as a toast. On success, a pay type of 1 on the activity means
 * the exchange is already complete: it shows a toast and logs an analytics event. Otherwise the
 * constructor's type starts WeChat pay (1) or order pay (2) with the raw response.
 */
package app.ui.callback;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;
import com.sc.tengsen.newa_android.entitty.ScoreExchangeData;
import com.umeng.analytics.MobclickAgent;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;

/**
 * 积分兑换商品的接口回调处理。
 */
public class ExchangeCallback extends ApiClient.DefaultResultListener {

    public final NetRedExplosionsActivity activity;

    public final int type;

    public ExchangeCallback(NetRedExplosionsActivity activity, AppApi api, int type) {
        api.super();
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onError2(String message) {
        super.onError2(message);
        AppHelper.showToastSafely(activity, message);
    }

    @Override
    public void onSuccess(String data) {
        Log.e("ShopCommodityDetailsAct", "兑换返回" + data);
        ScoreExchangeData result = JSON.parseObject(data, ScoreExchangeData.class);
        if (NetRedExplosionsActivity.getPayType(activity) == 1) {
            AppHelper.showToastSafely(activity, "兑换成功");
            MobclickAgent.onEvent(activity, "exchage_comm_sucess", "商品成功兑换");
        } else if (type == 1) {
            activity.startWxPay(data);
        } else if (type == 2) {
            activity.startOrderPay(data);
        }
        // This runs after every success branch, including when type is neither 1 nor 2 and no
        // payment starts.
        NetRedExplosionsActivity.triggerLoadProductDetail(activity);
    }
}
