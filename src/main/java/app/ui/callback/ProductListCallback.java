/*
 * Applies one page of the product list response to the activity: ends the spring view's refresh or
 * load state, then appends the items or shows an empty state, chosen by page number and item
 * count.
 */
package app.ui.callback;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;
import com.sc.tengsen.newa_android.entitty.ScoreProductListData;

import app.api.ApiClient;
import app.api.AppApi;

public class ProductListCallback extends ApiClient.DefaultResultListener {

    public final NetRedExplosionsActivity activity;
    public final int page;

    public ProductListCallback(NetRedExplosionsActivity activity, AppApi api, int page) {
        api.super();
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(String response) {
        Log.d("NetRedExplosionsActivit", "商品列表" + response);
        // The spring view is finished before parsing so its indicator stops even when the page is
        // empty.
        if (activity.springView != null) {
            activity.springView.onFinishFreshAndLoad();
        }
        ScoreProductListData listData = JSON.parseObject(response,ScoreProductListData.class);
        if (listData.getData()!= null && listData.getData().size()>=1){
            activity.textNoMsg.setVisibility(View.GONE);
            activity.linearNoHaveMsg.setVisibility(View.GONE);
            // Page 1 is a fresh load, so old rows are cleared first; later pages append to what is
            // there.
            if (page == 1){
                NetRedExplosionsActivity.getAdapter(activity).clear();
            }
            NetRedExplosionsActivity.getAdapter(activity).addAll(listData.getData());
        }else {
            // An empty first page clears the list and shows the no-data layout; an empty later
            // page keeps the rows and shows the no-more text instead.
            if (page==1){
                NetRedExplosionsActivity.getAdapter(activity).clear();
                activity.linearNoHaveMsg.setVisibility(View.VISIBLE);
                activity.textNoMsg.setVisibility(View.GONE);
            }else {
                activity.linearNoHaveMsg.setVisibility(View.GONE);
                activity.textNoMsg.setVisibility(View.VISIBLE);
            }

        }
    }
}
