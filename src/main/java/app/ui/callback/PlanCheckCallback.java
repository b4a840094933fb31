/*
 * Handles the response that says whether to prompt for a check-in plan. If the response parses to
 * null or is_layer is anything but "2", the whole entity is handed to SelectPlaceActivity. If
 * is_layer is "2", the integer 2 is stored under "islayervalue" in the app data manager instead.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.SelectPlaceActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CheckSetPlanEntity;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

/**
 * 设备选择页拉取打卡提醒配置的回调。
 */
public class PlanCheckCallback extends ApiClient.DefaultResultListener {

    /** 所属的设备选择页面。 */
    public final SelectPlaceActivity activity;

    public PlanCheckCallback(SelectPlaceActivity activity, AppApi api) {
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logInfo("qt", "是否提示设置打卡计划---》" + data);
        CheckSetPlanEntity entity = JSON.parseObject(data, CheckSetPlanEntity.class);
        // The null test comes first, so getData() is only called on a parsed entity; a null entity
        // still takes the setCheckPlan branch.
        if (entity == null || !entity.getData().getIs_layer().equals("2")) {
            SelectPlaceActivity.setCheckPlan(activity, entity);
        } else {
            BaseApplication.getDataManager().putObject("islayervalue", Integer.valueOf(entity.getData().getIs_layer()));
        }
    }
}
