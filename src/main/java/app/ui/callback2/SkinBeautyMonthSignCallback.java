/*
 * Handles the monthly sign-in response for the skin beauty try screen. It logs the raw text,
 * parses it into SignMonthDataEntity, and hands its data to the fragment through callMarkSignDays.
 */
package app.ui.callback2;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.SignMonthDataEntity;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class SkinBeautyMonthSignCallback extends ApiClient.DefaultResultListener {
    public final SkinBeautyProgramTryFragment fragment;

    public SkinBeautyMonthSignCallback(SkinBeautyProgramTryFragment fragment, AppApi appApi) {
        // appApi.super() supplies appApi as the enclosing instance that the inner
        // DefaultResultListener superclass needs.
        appApi.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String request) {
        LogUtils.logInfo("SkinBeautyProgramTryFra", "getCurrentMouthSignDays-->" + request);
        // The parsed entity is only used here; nothing is stored on the fragment apart from the
        // marks that callMarkSignDays applies.
        SignMonthDataEntity response = JSON.parseObject(request, SignMonthDataEntity.class);
        // A response without data leaves the calendar's existing marks as they are.
        if (response.getData() != null) {
            SkinBeautyProgramTryFragment.callMarkSignDays(fragment, response.getData());
        }
    }
}
