/*
 * Handles the response to a paged activity-list request for MainOneTwoFragment. It parses the JSON
 * into GetActivityListData and adds the items to the fragment's adapter, clearing the adapter
 * first on page 1. When a page has no items, it shows the fragment's no-message text instead.
 */
package app.ui.callback2;

import android.util.Log;
import android.view.View;

import app.api.ApiClient;
import app.api.AppApi;
import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.GetActivityListData;
import com.sc.tengsen.newa_android.fragment.MainOneTwoFragment;

public class ActivityListCallback extends ApiClient.DefaultResultListener {

    public final MainOneTwoFragment fragment;

    /**
     * The page number this request asked for; only the value 1 is special-cased.
     */
    public final int page;

    public ActivityListCallback(MainOneTwoFragment mainOneTwoFragment, AppApi appApi, int page) {
        // DefaultResultListener is an inner class of ApiClient, so this qualified super call makes
        // appApi the enclosing instance of the listener.
        appApi.super();
        this.fragment = mainOneTwoFragment;
        this.page = page;
    }

    @Override
    public void onSuccess(String response) {
        Log.d("MainOneTwoFragment", "获取活动列表" + response);
        GetActivityListData getActivityListData = JSON.parseObject(response, GetActivityListData.class);
        // A null list and an empty list are handled the same way and both fall to the else branch.
        if (getActivityListData.getData() != null && getActivityListData.getData().size() >= 1) {
            // the first page replaces the current list
            if (this.page == 1) {
                MainOneTwoFragment.getAdapter(this.fragment).clear();
            }
            MainOneTwoFragment.getAdapter(this.fragment).addAll(getActivityListData.getData());
        } else {
            // Page 1 gets the empty-list text, and later pages get the end-of-list text.
            this.fragment.textNoMsg.setVisibility(View.VISIBLE);
            if (this.page == 1) {
                this.fragment.textNoMsg.setText("暂时还没活动哦");
            } else {
                this.fragment.textNoMsg.setText("没有更多活动啦....");
            }
        }
    }
}
