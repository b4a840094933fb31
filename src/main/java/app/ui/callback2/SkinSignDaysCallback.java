/*
 * Callback for the month sign-days request. It logs the raw response, parses it into
 * SignMonthDataEntity with fastjson and passes its data to SkinBeautyProgramFragment.markSignDays.
 * onFinish closes the shared loading dialog after the superclass handling.
 */
package app.ui.callback2;

import app.api.ApiClient;
import app.api.AppApi;
import app.ui.widget2.LoadingDialogManager;
import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.SignMonthDataEntity;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;
import f.l.a.a.util.LogUtils;

public class SkinSignDaysCallback extends AppApi.DefaultResultListener{
    public final SkinBeautyProgramFragment skinFragment;

    public SkinSignDaysCallback(SkinBeautyProgramFragment skinFragment, ApiClient api) {
        api.super();
        this.skinFragment = skinFragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        LoadingDialogManager.getInstance().dismiss();
    }

    @Override
    public void onSuccess(String responseString) {
        LogUtils.logInfo("SkinBeautyProgramFragme", "getCurrentMouthSignDays-->" + responseString);
        SignMonthDataEntity signMonthDataEntity = JSON.parseObject(responseString, SignMonthDataEntity.class);
        // A response whose data is null is logged but nothing is passed to markSignDays.
        if(signMonthDataEntity.getData()!=null){
            SkinBeautyProgramFragment.markSignDays(skinFragment, signMonthDataEntity.getData());
        }
    }
}
