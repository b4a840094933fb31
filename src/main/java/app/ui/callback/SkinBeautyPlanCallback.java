/*
 * Loads the skin-care plan for the plan screen. Each part of the reply fills a control, such as
 * the two option lists, the reminder time, the SMS switch and the banner. An error reporting an
 * unbound device offers to bind one, and the loading dialog closes when the request ends.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.SkinBeautyPlanTryActivity;
import com.sc.tengsen.newa_android.entitty.PlanDataentity;
import com.sc.tengsen.newa_android.view.CommenDialog;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;
import app.support.DraweeImageUtils;
import app.ui.widget2.LoadingDialogManager;

/**
 * 获取护肤方案数据
 */
public class SkinBeautyPlanCallback extends ApiClient.DefaultResultListener {
    public final SkinBeautyPlanTryActivity activity;

    public SkinBeautyPlanCallback(SkinBeautyPlanTryActivity activity, AppApi api) {
        api.super();
        this.activity = activity;
    }

    /**
     * Only this exact message raises the bind dialog, and any other error is not handled here.
     */
    @Override
    public void onError2(String errorMsg) {
        if ("您尚未绑定设备".equals(errorMsg)) {
            // The negative button reads "暂不绑定" and the positive "现在绑定". AuthenticityDialogListener
            // opens the binding screen from the positive button.
            CommenDialog.showSimpleUpdateDialog(activity, true, true, 0,
                    "你还没有绑定设备\n是否立即绑定？", "暂不绑定", "现在绑定", true, new AuthenticityDialogListener(this));
        }
    }

    //success
    @Override
    public void onSuccess(String data) {
        LogUtils.logInfo("SkinBeautyPlanActivity", data);
        // The reply is stored on the activity, and every read below goes back through getPlanData.
        SkinBeautyPlanTryActivity.setPlanData(activity, JSON.parseObject(data, PlanDataentity.class));
        // Selections from the first plan mark options in the first adapter, and a null first plan
        // leaves it untouched.
        if (SkinBeautyPlanTryActivity.getPlanData(activity).getData().getFirst_plan() != null) {
            SkinBeautyPlanTryActivity.getOnePlaneAdapter(activity)
                    .setSelectedPositions(SkinBeautyPlanTryActivity.getPlanData(activity)
                            .getData().getFirst_plan());
        }
        // The last plan fills the second adapter in the same way.
        if (SkinBeautyPlanTryActivity.getPlanData(activity).getData().getLast_plan() != null) {
            SkinBeautyPlanTryActivity.getTwoPlaneAdapter(activity)
                    .setSelectedPositions(SkinBeautyPlanTryActivity.getPlanData(activity)
                            .getData().getLast_plan());
        }
        // An empty time keeps whatever text the field already shows.
        if (!TextUtils.isEmpty(SkinBeautyPlanTryActivity.getPlanData(activity).getData().getTime())) {
            activity.textSelectTipsDate.setText(SkinBeautyPlanTryActivity.getPlanData(activity).getData().getTime());
        }
        // Only the string "1" turns the switch on, and any other value turns it off. A null value
        // would throw.
        if (SkinBeautyPlanTryActivity.getPlanData(activity).getData().getIs_on().equals("1")) {
            activity.togSms.setChecked(true);
        } else {
            activity.togSms.setChecked(false);
        }
        // The banner is loaded only when a URL is present.
        if (!TextUtils.isEmpty(SkinBeautyPlanTryActivity.getPlanData(activity).getData().getBanner())) {
            DraweeImageUtils.setImageUrl(activity.imageviewTopCoverNew,
                    SkinBeautyPlanTryActivity.getPlanData(activity).getData().getBanner());
        }
    }

    @Override
    public void onFinish() {
        // The parent's finish handling runs before the shared loading dialog is dismissed.
        super.onFinish();
        LoadingDialogManager.getInstance().dismiss();
    }
}
