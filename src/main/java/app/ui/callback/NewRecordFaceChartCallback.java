/*
 * Handles the face-chart response. It parses the response into FaceChartData, stores it on the
 * activity, replaces the axis title list with the returned keys, and draws the score series on the
 * bar chart.
 */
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
        NewRecordIntentActivity.setFaceChartData(activity, JSON.parseObject(model, FaceChartData.class));
        // Titles are replaced only when keys is non-null and non-empty. A response without keys
        // keeps the earlier labels that NewRecordAxisFormatter reads.
        if (NewRecordIntentActivity.faceChartDataOf(activity).getData().getKey() != null && NewRecordIntentActivity.faceChartDataOf(activity).getData().getKey().size() >= 1) {
            NewRecordIntentActivity.titleListOf(activity).clear();
            NewRecordIntentActivity.titleListOf(activity).addAll(NewRecordIntentActivity.faceChartDataOf(activity).getData().getKey());
        }
        // The score series is always drawn after parsing, whether or not the titles changed. It is
        // the same series the tendency list shows for item id "1".
        NewRecordIntentActivity.showChart(activity, activity.barchartGrade, NewRecordIntentActivity.faceChartDataOf(activity).getData().getScore());
    }
}
