/*
 * Fills SkinBeautyProgramAwardsActivty with the prize list from the server, parsed as
 * GiftPrizeDataEntity. The msg field switches the activity's empty-state view off ("ok") or on
 * (anything else).
 */
package app.ui.callback;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty;
import com.sc.tengsen.newa_android.entitty.GiftPrizeDataEntity;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class GiftPrizeCallback extends ApiClient.DefaultResultListener {
    public final SkinBeautyProgramAwardsActivty activity;

    public GiftPrizeCallback(SkinBeautyProgramAwardsActivty activity, AppApi api) {
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logInfo("SkinBeautyProgramAwards", data);
        final GiftPrizeDataEntity giftPrizeDataEntity = JSON.parseObject(data, GiftPrizeDataEntity.class);
        if (giftPrizeDataEntity.getMsg().equals("ok")) {
            // The empty-state view is hidden before the data is handed over, so a successful load
            // never shows both.
            activity.linearNoHaveMsg.setVisibility(View.GONE);
            SkinBeautyProgramAwardsActivty.callSetData(activity, giftPrizeDataEntity.getData());
        } else {
            activity.linearNoHaveMsg.setVisibility(View.VISIBLE);
        }
    }
}
