/*
 * Handles the sign-in request of the skin-beauty fragment. The parsed SignDataEntity is stored on
 * the fragment. A msg of "ok" calls onSignSucceeded, while any other msg is shown as a toast.
 * onFinish closes the shared loading dialog only when showLoading was true at construction.
 */
package app.ui.callback2;

import com.alibaba.fastjson.JSON;

import app.api.ApiClient;
import app.api.AppApi;

import com.sc.tengsen.newa_android.entitty.SignDataEntity;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;
import f.l.a.a.util.LogUtils;
import f.l.a.a.util.ToastManager;
import app.ui.widget2.LoadingDialogManager;

/**
 * 签到请求回调。
 */
public class SignCallback extends ApiClient.DefaultResultListener {
    public final SkinBeautyProgramFragment fragment;
    public final boolean showLoading;

    public SignCallback(SkinBeautyProgramFragment skinBeautyProgramFragment, AppApi appApi, boolean z) {
        appApi.super();
        this.fragment = skinBeautyProgramFragment;
        this.showLoading = z;
    }

    @Override
    public void onFinish() {
        // super.onFinish runs before the dismiss, so the base listener's finish handling happens
        // first.
        super.onFinish();
        if (this.showLoading) {
            LoadingDialogManager.getInstance().dismiss();
        }
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.logInfo("SkinBeautyProgramFragme", response);
        SkinBeautyProgramFragment.setSignData(this.fragment, JSON.parseObject(response, SignDataEntity.class));
        // equals is called on getMsg(), so a response without msg throws here. The match is
        // case-sensitive, so "OK" goes to the toast branch.
        if (SkinBeautyProgramFragment.getSignData(this.fragment).getMsg().equals("ok")) {
            SkinBeautyProgramFragment.onSignSucceeded(this.fragment);
        } else {
            ToastManager.getInstance().show(SkinBeautyProgramFragment.getSignData(this.fragment).getMsg());
        }
    }
}
