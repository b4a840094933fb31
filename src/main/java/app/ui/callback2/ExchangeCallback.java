/*
 * Handles the response of a product exchange from the member-center fragment. In pay mode 1, it
 * shows a toast and deducts the matching net-red adapter item's score from the user's score
 * locally. Otherwise, payType picks the payment path: "1" hands the raw response to launchWxPay
 * and "2" to startPayThread. Every success then re-requests exchange info with 1. Errors show
 * their message as a toast.
 */
package app.ui.callback2;

import android.util.Log;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;

import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 商品兑换结果回调。
 */
public class ExchangeCallback extends ApiClient.DefaultResultListener {
    public final MainMneberCenterFragment fragment;
    public final String payType;

    public ExchangeCallback(MainMneberCenterFragment mainMneberCenterFragment, AppApi appApi, String payType) {
        appApi.super();
        this.fragment = mainMneberCenterFragment;
        this.payType = payType;
    }

    @Override
    public void onSuccess(String response) {
        Log.e("ShopCommodityDetailsAct", "兑换返回" + response);
        // Pay mode is read from the fragment when the response arrives, not when the request was
        // made.
        if (MainMneberCenterFragment.getPayMode(this.fragment) == 1) {
            AppHelper.showToastSafely(this.fragment.getActivity(), "兑换成功");
            for (int i = 0; i < MainMneberCenterFragment.getNetRedAdapter(this.fragment).getData().size(); i++) {
                if (MainMneberCenterFragment.getNetRedAdapter(this.fragment).getData().get(i).getId().equals(MainMneberCenterFragment.getProductId(this.fragment))) {
                    // Both scores must parse as int, or parseInt throws. For example, user score
                    // "300" and item score "120" leave "180", which is written back and shown.
                    int parseInt = Integer.parseInt(MainMneberCenterFragment.getMemberVip(this.fragment).getData().getUser().getScore()) - Integer.parseInt(MainMneberCenterFragment.getNetRedAdapter(this.fragment).getData().get(i).getScore());
                    MainMneberCenterFragment.getMemberVip(this.fragment).getData().getUser().setScore(parseInt + "");
                    this.fragment.textMenberTopOrder.setText(MainMneberCenterFragment.getMemberVip(this.fragment).getData().getUser().getScore());
                    MobclickAgent.onEvent(this.fragment.getActivity(), "exchage_comm_sucess", "商品成功兑换");
                }
            }
        } else if ("1".equals(this.payType)) {
            this.fragment.launchWxPay(response);
        } else if ("2".equals(this.payType)) {
            this.fragment.startPayThread(response);
        }
        MainMneberCenterFragment.accessRequestExchangeInfo(this.fragment, 1);
    }

    @Override
    public void onError2(String msg) {
        AppHelper.showToastSafely(this.fragment.getActivity(), msg);
    }
}
