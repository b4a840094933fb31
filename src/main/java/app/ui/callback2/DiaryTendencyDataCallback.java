/*
 * Handles the skin trend response by parsing it into FaceChartData stored on the fragment. It then
 * replaces the chart's title list with the response keys when there are any, and draws the score
 * series on the grade bar chart.
 */
package app.ui.callback2;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.FaceChartData;
import com.sc.tengsen.newa_android.fragment.DiaryTendencyNewFragment;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class DiaryTendencyDataCallback extends ApiClient.DefaultResultListener {
    public final DiaryTendencyNewFragment fragment;

    public DiaryTendencyDataCallback(DiaryTendencyNewFragment fragment2, AppApi appApi) {
        // appApi.super() supplies appApi as the enclosing instance that the inner
        // DefaultResultListener superclass needs.
        appApi.super();
        fragment = fragment2;
    }

    @Override
    public void onSuccess(String request) {
        LogUtils.logError("获取美肤趋势",request);
        DiaryTendencyNewFragment.setFaceChartData(fragment, JSON.parseObject(request, FaceChartData.class));
        // A null or empty key list keeps the previous titles, so axis labels from an earlier load
        // stay in place.
        if (DiaryTendencyNewFragment.getFaceChartData(fragment).getData().getKey() != null && DiaryTendencyNewFragment.getFaceChartData(fragment).getData().getKey().size() >= 1) {
            DiaryTendencyNewFragment.getTitles(fragment).clear();
            DiaryTendencyNewFragment.getTitles(fragment).addAll(DiaryTendencyNewFragment.getFaceChartData(fragment).getData().getKey());
        }
        // The titles are replaced before the chart is styled, so the axis formatter reading the
        // same list sees the new keys.
        DiaryTendencyNewFragment.styleChartFor(fragment, fragment.barchartGrade, DiaryTendencyNewFragment.getFaceChartData(fragment).getData().getScore());
    }
}
