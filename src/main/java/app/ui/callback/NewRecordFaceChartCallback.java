package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.NewRecordIntentActivity;
import com.sc.tengsen.newa_android.entitty.FaceChartData;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class NewRecordFaceChartCallback extends ApiClient.DefaultResultListener {
    public final NewRecordIntentActivity activity;

    public NewRecordFaceChartCallback(NewRecordIntentActivity activity, AppApi api) {
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String model) {
        LogUtils.logError("获取美肤趋势", model);
        activity.setFaceChartData(JSON.parseObject(model, FaceChartData.class));
        // Axis titles are replaced only when the reply has at least one key. Otherwise the
        // previous titles stay in use by the axis formatter.
        if (activity.getFaceChartData().getData().getKey() != null && activity.getFaceChartData().getData().getKey().size() >= 1) {
            activity.getTitleList().clear();
            activity.getTitleList().addAll(activity.getFaceChartData().getData().getKey());
        }
        // After every load, the score series is shown by default.
        activity.setupChart(activity.barchartGrade, activity.getFaceChartData().getData().getScore());
    }
}
