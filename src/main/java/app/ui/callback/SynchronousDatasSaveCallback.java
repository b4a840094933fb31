/*
 * Runs once the server accepts synchronised data. It stores treatmentId as an Integer under
 * "lastesttreatmentidvalue" and then closes the sync screen.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SynchronousDatasActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;

import app.api.ApiClient;
import app.api.AppApi;

/**
 * 成功后记录最新的 treatment_id 并关闭页面
 */
public class SynchronousDatasSaveCallback extends ApiClient.DefaultResultListener {
    public final SynchronousDatasActivity activity;
    public final String treatmentId;

    public SynchronousDatasSaveCallback(SynchronousDatasActivity activity, AppApi api, String treatmentId) {
        api.super();
        this.activity = activity;
        this.treatmentId = treatmentId;
    }

    @Override
    public void onSuccess(String data) {
        // Integer.valueOf throws NumberFormatException for a null or non-numeric treatmentId, and
        // in that case finish is never reached.
        BaseApplication.getDataManager().putObject("lastesttreatmentidvalue", Integer.valueOf(treatmentId));
        activity.finish();
    }
}
