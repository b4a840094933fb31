/*
 * Handles the save-plan response for SkinBeautyPlanActivity: a "msg" of "ok" shows a success
 * toast, broadcasts a refresh action and closes the screen, while any other msg text is shown as a
 * toast.
 */
package app.ui.callback;

import android.content.Intent;

import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;
import app.api.AppApi;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.ToastManager;

public class SkinBeautyPlanSaveCallback extends ApiClient.DefaultResultListener {

    /**
     * 页面Activity实例
     */
    public final SkinBeautyPlanActivity activity;

    /**
     * 创建保存护肤计划的回调
     *
     * @param activity 页面Activity实例
     */
    public SkinBeautyPlanSaveCallback(SkinBeautyPlanActivity activity, AppApi owner) {
        // The AppApi instance serves as the enclosing ApiClient that the inner
        // DefaultResultListener needs.
        owner.super();
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Dismisses the loading dialog after the base class has done its own finish handling.
        super.onFinish();
        // 隐藏加载Dialog
        LoadingDialogManager.getInstance().dismiss();
    }

    @Override
    public void onSuccess(String responseText) {
        // 解析内容
        try {
            // A body that is not a JSON object throws here, jumps to the catch, and leaves the
            // screen open with no toast.
            JSONObject jsonObject = new JSONObject(responseText);
            // getString throws JSONException when "msg" is absent, so that case also ends in the
            // catch with no toast.
            if (jsonObject.getString("msg").equals("ok")) {
                ToastManager.getInstance().show("修改成功！");
                Intent planUpdateIntent = new Intent();
                // 护肤计划修改
                planUpdateIntent.setAction("com.tengsen.newa.beauty_refresh");
                activity.sendBroadcast(planUpdateIntent);
                // Closing the screen is the last step, after the toast and the broadcast.
                activity.finish();
            } else {
                ToastManager.getInstance().show(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
