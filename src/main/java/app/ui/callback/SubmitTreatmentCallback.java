/*
 * Result listener for submitting a treatment record. On success it may advance the locally stored
 * latest treatment id. When the request finishes it reloads the activity's data through
 * IsUsingActivity.doRequestData.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.IsUsingActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;

import app.api.AppApi;
import app.api.ApiClient;

import f.l.a.a.util.LogUtils;

public class SubmitTreatmentCallback extends ApiClient.DefaultResultListener {

    public final IsUsingActivity activity;
    public final String treatmentId;

    public SubmitTreatmentCallback(IsUsingActivity activity, AppApi appApi, String treatmentId) {
        appApi.super();
        this.activity = activity;
        this.treatmentId = treatmentId;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        IsUsingActivity.doRequestData(activity);
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logInfo("qt", "提交数据返回值为---》" + data);
        // Defaults to 0 when nothing is stored yet, so "1" is the only id that can be saved first.
        int localLastId = (int) BaseApplication.getDataManager().getObject("lastesttreatmentidvalue", 0);
        // only store the id when it directly follows the last stored one
        if (Integer.valueOf(treatmentId) - localLastId == 1) {
            BaseApplication.getDataManager().putObject("lastesttreatmentidvalue", Integer.valueOf(treatmentId));
        }
    }
}
