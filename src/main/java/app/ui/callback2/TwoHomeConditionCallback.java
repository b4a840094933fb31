/*
 * Parses the condition API response into a ConditionDataBean, stores it on
 * MainTwoHomeFragment_old, then has the fragment refresh its available counts.
 */
package app.ui.callback2;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.ConditionDataBean;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class TwoHomeConditionCallback extends ApiClient.DefaultResultListener {
    public final MainTwoHomeFragment_old fragment;

    public TwoHomeConditionCallback(MainTwoHomeFragment_old fragment, AppApi appApi) {
        appApi.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        // The raw response is logged before parsing, so it appears even if parsing fails.
        LogUtils.logInfo("MainTwoHomeFragment", "测试条件的接口---》" + response);
        ConditionDataBean conditionDataBean = JSON.parseObject(response, ConditionDataBean.class);
        // The stored bean is the one TwoHomeShopDetailsCallback later reads through
        // getConditionData for its product URL.
        MainTwoHomeFragment_old.setConditionData(fragment, conditionDataBean);
        MainTwoHomeFragment_old.refreshAvailableCounts(fragment);
    }
}
