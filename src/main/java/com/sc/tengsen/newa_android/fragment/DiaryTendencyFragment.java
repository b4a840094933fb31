/*
 * Loads chart data for a user and offers navigation from the tendency screen. On resume, when a
 * user token is stored, it requests face-chart data, and a FaceChartCallback works on this
 * fragment through the static accessors. setupChart configures a line chart with a fixed 0 to 100
 * Y range, plots the values by index and labels the X axis through DiaryTendencyAxisFormatter. Two
 * clicks switch MainActivity tabs. The examination section opens a web page when documentData is
 * cached; otherwise it requests the document URL, and the callback stores the result through
 * setDocumentData.
 */
package com.sc.tengsen.newa_android.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.DocumentData;

import app.api.AppApi;
import app.support.AppHelper;
import app.ui.BaseFragment;
import app.ui.callback2.DiaryTendencyAxisFormatter;
import app.ui.callback2.DiaryTendencySkinTestCallback;
import app.ui.callback2.FaceChartCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiaryTendencyFragment extends BaseFragment {
    @BindView(R.id.textview_charts_name)
    public TextView textviewChartsName;
    @BindView(R.id.linearlayout_examination)
    public LinearLayout linearlayoutExamination;
    @BindView(R.id.linechart_status1)
    public LineChart linechartStatus1;
    @BindView(R.id.linechart_status2)
    public LineChart linechartStatus2;
    @BindView(R.id.linechart_status3)
    public LineChart linechartStatus3;
    @BindView(R.id.linechart_status4)
    public LineChart linechartStatus4;
    @BindView(R.id.button_use_newa)
    public Button buttonUseNewa;
    @BindView(R.id.textview_goto_examine)
    public TextView textviewGotoExamine;
    /**
     * Exposed through getTitles; nothing in this fragment fills it.
     */
    public List<String> titles = new ArrayList<>();
    /**
     * Stays null until setDocumentData stores a reply; the examination click branches on it.
     */
    public DocumentData documentData;

    @Override
    public void onResume() {
        super.onResume();
        // Without a stored token no chart request is made.
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
            loadTendencyData();
        }
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diary_tendency, null);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    private void loadTendencyData() {
        Map<String, String> params = new HashMap<>();
        // The request is sent with an empty parameter map.
        AppApi.getInstance().getFaceChart(getActivity(), params, new FaceChartCallback(this,
                AppApi.getInstance()));
    }

    @OnClick({R.id.linearlayout_examination, R.id.button_use_newa,R.id.textview_goto_examine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textview_goto_examine:
                ((MainActivity) getActivity()).selectTab(2);
                break;
            case R.id.linearlayout_examination:
                // With cached data, the page opens at once using the face-test explanation URL and
                // a fixed title.
                if (documentData != null) {
                    Map<String, Object> extras = new HashMap<>();
                    extras.put("title_text", "测肤说明");
                    extras.put("web_url", documentData.getData().getFace_test_explain());
                    AppHelper.startActivityWithExtras(getActivity(), WebContentActivity.class, extras);
                } else {
                    Map<String, String> params = new HashMap<>();
                    AppApi.getInstance().getDocumentUrl(getActivity(), params,
                            new DiaryTendencySkinTestCallback(this,
                            AppApi.getInstance()));
                }
                break;
            case R.id.button_use_newa:
                 ((MainActivity) getActivity()).selectTab(1);
                break;
        }
    }

    private void setupChart(LineChart chart, List<Integer> datas) {

        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        // All scaling and pinch zoom are turned off, so touch only drags the chart.
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false);

        // Loaded from assets on every setupChart call; Typeface.createFromAsset throws a
        // RuntimeException if the font file is missing.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");

        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tf);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        // The formatter is built with this fragment, so X labels come from fragment state and not
        // from the entry values.
        xAxis.setValueFormatter(new DiaryTendencyAxisFormatter(this));

        YAxis leftAxis = chart.getAxisLeft();

        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines

        // The fixed range keeps the four charts on the same 0 to 100 scale whatever values arrive.
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawZeroLine(true);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = chart.getLegend();
        l.setEnabled(false);

        // Data is set before animateX so the 2500 ms animation has points to draw.
        setChartData(chart, datas);

        chart.animateX(2500);


    }

    private void setChartData(LineChart chart, List<Integer> datas) {
        ArrayList<Entry> values = new ArrayList<>();
        // X is the list index, so [60, 72, 80] becomes points (0,60), (1,72), (2,80); an empty
        // list gives a data set with no entries.
        for (int i = 0; i < datas.size(); i++) {
            Entry ent = new Entry(i, datas.get(i), null);
            values.add(ent);
        }

        LineDataSet set1;

        // The label is empty because the legend is disabled in setupChart.
        set1 = new LineDataSet(values, "");
        set1.setDrawIcons(false);
        // draw dashed line
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        // The line uses a lighter colour, while the point circles use the colour from
        // getChartColor.
        set1.setColor(Color.parseColor("#EABDBD"));
        set1.setCircleColor(getChartColor());
        // line thickness and point size
        set1.setLineWidth(2f);
        set1.setCircleRadius(4f);
        set1.setDrawCircleHole(true);
        set1.setCircleHoleRadius(2f);

        set1.setValueTextSize(9f);
        set1.setValueTextColor(Color.parseColor("#F24785"));


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        // set data
        chart.setData(data);
    }

    /**
     * The same colour as the value text, used for the point circles.
     */
    private int getChartColor() {
        return Color.parseColor("#F24785");
    }

    // Accessors used by the listener and callback classes.
public static DocumentData setDocumentData(DiaryTendencyFragment fragment,DocumentData documentData){
    fragment.documentData = documentData;
    return documentData;
}public static DocumentData getDocumentData(DiaryTendencyFragment fragment){
        return  fragment.documentData;
    }
    /**
     * Gives the callback classes access to the private chart setup.
     */
    public static void setupChart(DiaryTendencyFragment fragment,LineChart chart, List<Integer> datas){
        fragment.setupChart(chart,datas);
    }
public static List<String> getTitles(DiaryTendencyFragment fragment){
        return  fragment.titles;
    }
}
