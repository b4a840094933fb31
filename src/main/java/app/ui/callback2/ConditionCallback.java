/*
 * Handles the condition request's response for the home fragment. It parses the JSON into a
 * ConditionDataBean, stores it on the fragment, stamps the static lastRefreshTime with the current
 * time, then asks the fragment to update its available times.
 */
package app.ui.callback2;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.ConditionDataBean;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

/**
 * 测试条件数据回调。
 */
public class ConditionCallback extends ApiClient.DefaultResultListener {
    public final MainTwoHomeFragment fragment;

    public ConditionCallback(MainTwoHomeFragment mainTwoHomeFragment, AppApi appApi) {
        // DefaultResultListener is an inner class, so appApi.super() supplies appApi as its
        // enclosing instance.
        appApi.super();
        this.fragment = mainTwoHomeFragment;
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.logInfo("MainTwoHomeFragment", "测试条件的接口---》" + response);
        // The response is stored first so updateAvailableTimes runs against the new data.
        MainTwoHomeFragment.setConditionData(this.fragment, JSON.parseObject(response, ConditionDataBean.class));
        // Stamped only after parsing succeeds, so a parse exception leaves both the data and the
        // time unchanged.
        MainTwoHomeFragment.lastRefreshTime = System.currentTimeMillis();
        MainTwoHomeFragment.accessUpdateAvailableTimes(this.fragment);
    }
}
