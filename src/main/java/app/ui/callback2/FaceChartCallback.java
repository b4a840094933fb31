/*
 * Fills the diary tendency fragment's four trend line charts from one response. It parses the
 * response into FaceChartData and replaces the fragment's title list with the response keys when
 * any are present. It then passes the color, blob, roughness and texture series to setupChart for
 * charts 1 to 4, in that order.
 */
package app.ui.callback2;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.FaceChartData;
import com.sc.tengsen.newa_android.fragment.DiaryTendencyFragment;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

/**
 * 皮肤趋势图表回调。
 */
public class FaceChartCallback extends ApiClient.DefaultResultListener {
    public final DiaryTendencyFragment fragment;

    public FaceChartCallback(DiaryTendencyFragment diaryTendencyFragment, AppApi appApi) {
        appApi.super();
        this.fragment = diaryTendencyFragment;
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.logError("获取美肤趋势", response);
        FaceChartData faceChartData = JSON.parseObject(response, FaceChartData.class);
        // A null or empty key list keeps the previous titles, so the charts below are drawn with
        // the titles last received.
        if (faceChartData.getData().getKey() != null && faceChartData.getData().getKey().size() >= 1) {
            DiaryTendencyFragment.getTitles(this.fragment).clear();
            DiaryTendencyFragment.getTitles(this.fragment).addAll(faceChartData.getData().getKey());
        }
        // getData() is dereferenced for every series, so a response without data throws before any
        // chart is set up.
        DiaryTendencyFragment.setupChart(this.fragment, this.fragment.linechartStatus1, faceChartData.getData().getFace_color());
        DiaryTendencyFragment.setupChart(this.fragment, this.fragment.linechartStatus2, faceChartData.getData().getFace_blob());
        DiaryTendencyFragment.setupChart(this.fragment, this.fragment.linechartStatus3, faceChartData.getData().getFace_roughness());
        DiaryTendencyFragment.setupChart(this.fragment, this.fragment.linechartStatus4, faceChartData.getData().getFace_texture());
    }
}
