/*
 * Handles the server reply to a gift redemption on the awards screen. On success it logs the body
 * and tells the redeem listener which list position was chosen, and onFinish dismisses the shared
 * loading dialog.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty;

import app.api.ApiClient;
import app.api.AppApi;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.LogUtils;

public class AwardGiftCallback extends ApiClient.DefaultResultListener {
    public final SkinBeautyProgramAwardsActivty activity;
    public final SkinBeautyProgramAwardsActivty.OnRedeemListener award;
    public final int position;

    public AwardGiftCallback(SkinBeautyProgramAwardsActivty skinBeautyProgramAwardsActivty, AppApi appApi, SkinBeautyProgramAwardsActivty.OnRedeemListener onRedeemListener, int i) {
        // The qualified super call is required because DefaultResultListener is an inner class;
        // the listener is bound to this appApi instance as its enclosing object.
        appApi.super();
        this.activity = skinBeautyProgramAwardsActivty;
        this.award = onRedeemListener;
        this.position = i;
    }

    @Override // app.api.ApiClient.DefaultResultListener
    public void onFinish() {
        // The base finish handling runs before the loading dialog is hidden.
        super.onFinish();
        LoadingDialogManager.getInstance().dismiss();
    }

    @Override // app.api.ApiClient.DefaultResultListener
    public void onSuccess(String body) {
        LogUtils.logInfo("SkinBeautyProgramAwardsdoturegift>", body);
        // The body is not parsed, so any reply that reaches onSuccess counts as a redemption of
        // the item at the position given at construction.
        this.award.onItemChosen(this.position);
    }
}
