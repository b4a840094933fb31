package app.support;

import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty;

import app.api.ApiClient;
import app.api.AppApi;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.LogUtils;

/**
 * Reply to a gift claim sent from outside the awards list (SkinUpUserNameHepler): on success the
 * listener is told, with position 0 since there is no list row.
 */
public class ResultCallbackAdapter extends ApiClient.DefaultResultListener {
    public final SkinBeautyProgramAwardsActivty.OnRedeemListener listener;

    public ResultCallbackAdapter(AppApi appApi, SkinBeautyProgramAwardsActivty.OnRedeemListener listener) {
        // DefaultResultListener 是 ApiClient 的内部类，需要外部实例
        appApi.super();
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        LoadingDialogManager.getInstance().dismiss();
    }

    @Override
    public void onSuccess(String body) {
        LogUtils.logInfo("doSureGift", body);
        listener.onItemChosen(0);
    }
}
