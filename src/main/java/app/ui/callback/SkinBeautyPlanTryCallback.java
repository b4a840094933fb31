/*
 * Network result listener for saving a change to the trial beauty plan. If msg is "ok", it shows a
 * success toast and sends the refresh broadcast. Any other msg is shown as a toast. onFinish
 * closes the shared loading dialog.
 */
package app.ui.callback;

import android.content.Intent;

import com.sc.tengsen.newa_android.activity.SkinBeautyPlanTryActivity;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.ToastManager;
import app.ui.widget2.LoadingDialogManager;
import org.json.JSONException;
import org.json.JSONObject;

public class SkinBeautyPlanTryCallback extends ApiClient.DefaultResultListener {

    public final SkinBeautyPlanTryActivity activity;

    public SkinBeautyPlanTryCallback(SkinBeautyPlanTryActivity activity, AppApi appApi) {
        appApi.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String string) {
        try {
            JSONObject jsonObject = new JSONObject(string);

            // A response without msg throws JSONException. The catch only logs it, so no toast
            // appears.
            if (jsonObject.getString("msg").equals("ok")) {
                ToastManager.getInstance().show("修改成功！");
                Intent intent = new Intent();
                // The broadcast carries no extras; only this action string identifies it.
                intent.setAction("com.tengsen.newa.try_beauty_refresh");
                activity.sendBroadcast(intent);
            } else {
                ToastManager.getInstance().show(jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        // The base class's finish handling runs first, then the loading dialog is dismissed.
        super.onFinish();
        LoadingDialogManager.getInstance().dismiss();
    }

}
