/*
 * Handles the response of the skin-care plan request for SkinBeautyPlanActivity. On success it
 * parses the body into PlanDataentity and stores it on the activity, then fills the two plan
 * adapters, the date text, the SMS toggle and the cover image from that stored copy. An error
 * whose message says no device is bound opens a two-button dialog whose confirm path goes through
 * AuthenticationRedirectCallback. onFinish dismisses the shared loading dialog after the base
 * class's own finish handling.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity;
import com.sc.tengsen.newa_android.entitty.PlanDataentity;
import com.sc.tengsen.newa_android.view.CommenDialog;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.DraweeImageUtils;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.LogUtils;

public class SkinBeautyPlanLoadCallback extends ApiClient.DefaultResultListener {

    /**
     * 页面Activity实例
     */
    public final SkinBeautyPlanActivity activity;

    /**
     * 创建获取护肤计划的回调
     *
     * @param activity 页面Activity实例
     */
    public SkinBeautyPlanLoadCallback(SkinBeautyPlanActivity activity, AppApi owner) {
        // Qualified super call: the AppApi instance becomes the enclosing ApiClient that the inner
        // DefaultResultListener requires.
        owner.super();
        this.activity = activity;
    }


    @Override
    public void onError2(String message) {
        // Only this exact server message triggers the dialog; this override ignores every other
        // error message.
        if ("您尚未绑定设备".equals(message)) {
            // 弹出基于Dialog的提示框
            CommenDialog.showSimpleUpdateDialog(activity, true, true,
                    0, "你还没有绑定设备\n是否立即绑定？", "暂不绑定", "现在绑定", true,
                    new AuthenticationRedirectCallback(SkinBeautyPlanLoadCallback.this));
        }
    }

    @Override
    public void onFinish() {
        // super.onFinish() runs first, so the base class's finish handling comes before the
        // loading dialog is dismissed.
        super.onFinish();
        // 隐藏加载Dialog
        LoadingDialogManager.getInstance().dismiss();
    }

    @Override
    public void onSuccess(String responseText) {
        LogUtils.logInfo("SkinBeautyPlanActivity", responseText);
        // 解析内容
        PlanDataentity entity = JSON.parseObject(responseText, PlanDataentity.class);
        // 设置变量
        SkinBeautyPlanActivity.setPlanData(activity, entity);
        // 设置列表数据
        if (SkinBeautyPlanActivity.getPlanData(activity).getData().getFirst_plan() != null) {
            // 显示数据
            SkinBeautyPlanActivity.getFirstPlanAdapter(activity).setSelectedPositions(SkinBeautyPlanActivity.getPlanData(activity).getData().getFirst_plan());
        }
        // The first and last plans are handled independently, and a null list leaves that
        // adapter's selection as it was.
        if (SkinBeautyPlanActivity.getPlanData(activity).getData().getLast_plan() != null) {
            // 显示数据
            SkinBeautyPlanActivity.getSecondPlanAdapter(activity).setSelectedPositions(SkinBeautyPlanActivity.getPlanData(activity).getData().getLast_plan());
        }
        // 设置时间
        if (!TextUtils.isEmpty(SkinBeautyPlanActivity.getPlanData(activity).getData().getTime())) {
            // TextUtils.isEmpty covers both null and "", so a missing time keeps whatever text the
            // date view already shows.
            activity.textSelectTipsDate.setText(SkinBeautyPlanActivity.getPlanData(activity).getData().getTime());
        }
        // 设置开关按钮
        if (SkinBeautyPlanActivity.getPlanData(activity).getData().getIs_on().equals("1")) {
            // Only the exact string "1" turns the toggle on; "0", "2" or any other value turns it
            // off.
            activity.togSms.setChecked(true);
        } else {
            activity.togSms.setChecked(false);
        }
        // 设置计划封面 下载图片
        if (!TextUtils.isEmpty(SkinBeautyPlanActivity.getPlanData(activity).getData().getBanner())) {
            // Image loading is skipped for an empty or null banner, so no image URL is set in that
            // case.
            DraweeImageUtils.setImageUrl(activity.imageviewTopCoverNew, SkinBeautyPlanActivity.getPlanData(activity).getData().getBanner());
        }
    }
}
