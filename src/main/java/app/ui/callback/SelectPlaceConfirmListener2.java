/*
 * Confirm callback for a SelectPlaceActivity dialog. The positive button clears the activity's
 * check plan, stores 2 under "islayervalue" in the app data manager and opens
 * SkinBeautyPlanActivity. The negative button does nothing.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SelectPlaceActivity;
import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CheckSetPlanEntity;
import com.sc.tengsen.newa_android.view.CommenDialog;

import app.support.AppHelper;

public class SelectPlaceConfirmListener2 implements CommenDialog.ConfirmCallback {
    public final SelectPlaceActivity activity;
    
    public SelectPlaceConfirmListener2(SelectPlaceActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPositiveClick() {
        SelectPlaceActivity.setCheckPlan(activity, (CheckSetPlanEntity) null);
        BaseApplication.getDataManager().putObject("islayervalue", 2);
        // The current activity is not finished, so it stays beneath the plan screen.
        AppHelper.startActivity(activity, SkinBeautyPlanActivity.class);
    }
    
    @Override
    public void onNegativeClick() {
        // 取消操作，无需特殊处理
    }
}
