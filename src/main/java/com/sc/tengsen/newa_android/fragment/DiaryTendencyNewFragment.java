/*
 * Shows a bar chart of scores and a five-tile category grid, and routes taps on three views to
 * other screens. Each time the fragment resumes with a user token stored, it requests chart data
 * and passes this fragment to the callback that receives the result. initView sets up the grid and
 * must run before initData, which fills it with five fixed categories. styleChartFor configures a
 * chart with a fixed 0 to 100 scale, adds one bar per value, then animates it. Static accessors
 * take the fragment as their first argument so other objects can read or write its fields.
 */
package com.sc.tengsen.newa_android.fragment;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.adpter.TendencyNewAdpter;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.DocumentData;
import com.sc.tengsen.newa_android.entitty.FaceChartData;
import com.sc.tengsen.newa_android.entitty.QuestionCateData;
import com.sc.tengsen.newa_android.view.CustomGridLayoutManager;
import com.sc.tengsen.newa_android.view.chartsview.BarChartT;
import com.umeng.analytics.MobclickAgent;

import app.ui.BaseFragment;
import app.ui.callback2.DiaryTendencyAxisFormatter2;
import app.ui.callback2.DiaryTendencyDataCallback;
import app.ui.callback2.DiaryTendencyDocumentCallback;
import app.ui.callback2.DiaryTendencyItemClickListener;
import app.api.AppApi;
import app.support.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DiaryTendencyNewFragment extends BaseFragment {

    /**
     * The view fields are assigned by DiaryTendencyNewFragment_ViewBinding when it is constructed
     * and set back to null by its unbind.
     */
    @BindView(R.id.textview_goto_examine)
    public TextView textviewGotoExamine;

    @BindView(R.id.barchart_grade)
    public BarChartT barchartGrade;
    @BindView(R.id.textview_title_name)
    public TextView textviewTitleName;
    @BindView(R.id.button_use_newa)
    public Button buttonUseNewa;
    @BindView(R.id.linearlayout_examination)
    public LinearLayout linearlayoutExamination;
    @BindView(R.id.recycler_title)
    public RecyclerView recyclerTitle;

    /**
     * Created in initView; initData calls addAll on it, so initView has to run first or initData
     * throws a NullPointerException.
     */
    public TendencyNewAdpter adapter;

    /**
     * Starts as null and is only assigned through the static setter; while documentData is null, a
     * tap on the examination row requests it instead of opening the page.
     */
    public FaceChartData faceChartData;
    public DocumentData documentData;

    private void fetchTendencyData() {
        // Sends an empty parameter map and hands this fragment to the result callback;
        // requireNonNull throws if getInstance returns null.
        AppApi.getInstance().getFaceChart(getActivity(), new HashMap<>(), new DiaryTendencyDataCallback(DiaryTendencyNewFragment.this, Objects.requireNonNull(AppApi.getInstance())));
    }


    @Override
    public void onResume() {
        super.onResume();
        // TextUtils.isEmpty treats both null and "" as empty, so a logged-out user triggers no
        // request; with a token, every resume fetches the data again.
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())){
            fetchTendencyData();
        }

    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root element's layout_ attributes are not resolved against the
        // container and the view is not attached here.
        return inflater.inflate(R.layout.fragment_new_diary_tendency, null);
    }

    @Override
    public void initView() {
        // Five columns match the five categories built in initData, so they all fit in a single
        // row.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getActivity(), 5);
        layoutManager.setScrollEnabled(true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerTitle.setLayoutManager(layoutManager);
        adapter = new TendencyNewAdpter(getActivity());
        recyclerTitle.setAdapter(adapter);
        // The listener gets this fragment so it can reach the fragment's state when a tile is
        // tapped.
        adapter.setOnItemClickListener(new DiaryTendencyItemClickListener(DiaryTendencyNewFragment.this));
    }

    /**
     * Returns the value it stored, so a caller can assign it and pass it on in one expression.
     */
    public static FaceChartData setFaceChartData(DiaryTendencyNewFragment diaryTendencyNewFragment, FaceChartData faceChartData) {
        diaryTendencyNewFragment.faceChartData=faceChartData;
        return faceChartData;
    }



    public static DocumentData setDocumentData(DiaryTendencyNewFragment diaryTendencyNewFragment, DocumentData documentData) {
        diaryTendencyNewFragment.documentData=documentData;
        return documentData;

    }


    @Override
    public void initData() {
        // Builds the tiles in order with ids "1" to "5": index 0 is the only one with flag 2 and
        // the rest have flag 1. The default branch is never reached because i runs only from 0 to
        // 4.
        List<QuestionCateData.DataBean> holderDataList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            QuestionCateData.DataBean holderData = new QuestionCateData.DataBean();
            switch (i) {
                case 0:
                    holderData.setFlag(2);
                    holderData.setId("1");
                    holderData.setName("测试总分");
                    holderDataList.add(holderData);
                    break;

                case 1:
                    holderData.setFlag(1);
                    holderData.setId("2");
                    holderData.setName("面部肤色");
                    holderDataList.add(holderData);
                    break;

                case 2:
                    holderData.setFlag(1);
                    holderData.setId("3");
                    holderData.setName("毛孔");
                    holderDataList.add(holderData);
                    break;

                case 3:
                    holderData.setFlag(1);
                    holderData.setId("4");
                    holderData.setName("面部纹理");
                    holderDataList.add(holderData);
                    break;

                case 4:
                    holderData.setFlag(1);
                    holderData.setId("5");
                    holderData.setName("粗糙度");
                    holderDataList.add(holderData);
                    break;

                default:
                    break;

            }
        }
        adapter.addAll(holderDataList);
    }

    //对柱状统计图进行赋值
    public static void styleChartFor(DiaryTendencyNewFragment holdera, BarChartT chartT, List<Integer> yAxisList) {

        // Static entry point that lets code holding a fragment reference reach the private
        // styleChart.
        holdera.styleChart(chartT, yAxisList);
    }


    /**
     * Each value becomes one bar whose x is its list index; for example [80, 65] gives a bar of
     * height 80 at x=0 and one of height 65 at x=1.
     */
    private void bindChartData(BarChartT chartT, List<Integer> yAxisList) {
        // 5.设定数据源
        ArrayList<BarEntry> valueList = new ArrayList<>();
        for (int i = 0; i < yAxisList.size(); i++) {
            valueList.add(new BarEntry(i, yAxisList.get(i)));
        }

        // The label is empty because styleChart turns the legend off.
        BarDataSet barDataSet = new BarDataSet(valueList, "");
        barDataSet.setDrawIcons(false);
        barDataSet.setColor(Color.WHITE);
        // With highlighting off, tapping a bar does not mark it.
        barDataSet.setHighlightEnabled(false);

        barDataSet.setValueTextSize(9f);
        barDataSet.setValueTextColor(Color.parseColor("#F24785"));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData data = new BarData(dataSets);
        // Bars sit one x unit apart, so a width of 0.36 leaves a gap of 0.64 units between
        // neighbouring bars.
        data.setBarWidth(0.36f);
        // Replaces any data already on the chart.
        chartT.setData(data);

        RectF rectF = chartT.getContentRect();
        // Only logs the content rectangle's edges under tag "qt"; the chart is not changed.
        Log.i("qt", "left-->" + rectF.left);
        Log.i("qt", "top-->" + rectF.top);
        Log.i("qt", "right-->" + rectF.right);
        Log.i("qt", "bottom-->" + rectF.bottom);
    }


    /**
     * Sets up the chart's look and interaction first, then binds data, and animates last so the
     * animation runs over the new data.
     */
    private void styleChart(BarChartT chartT, List<Integer> yAxisList) {

        // 1.拖尾描述
        chartT.getDescription().setEnabled(false);

        // Touch and drag stay on while every kind of scaling and pinch zoom is off, so the user
        // can pan the chart but not zoom it.
        chartT.setTouchEnabled(true);
        chartT.setDragEnabled(true);
        chartT.setScaleEnabled(false);

        chartT.setScaleXEnabled(false);
        chartT.setScaleYEnabled(false);

        chartT.setPinchZoom(false);

        // getActivity must be non-null here, so the fragment has to be attached. createFromAsset
        // throws if the font asset is missing, and the font is loaded again on every call.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");

        // 2.X轴设置
        XAxis xAxis = chartT.getXAxis();

        xAxis.enableGridDashedLine(10f, 10f, 0f);

        //Position
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        //文字颜色
        xAxis.setTextColor(Color.parseColor("#ffffff"));
        //文字字体
        xAxis.setTypeface(tf);

        //网格线
        xAxis.setDrawGridLines(false);
        //轴线
        xAxis.setDrawAxisLine(false);
        //设置标签偏移量
        xAxis.setYOffset(5f);

        // X labels come from a formatter that is given this fragment.
        xAxis.setValueFormatter(new DiaryTendencyAxisFormatter2(DiaryTendencyNewFragment.this));


        // 3.左Y轴设置（左侧刻度标识）
        YAxis yAxis = chartT.getAxisLeft();
        yAxis.removeAllLimitLines();
        // The fixed 0 to 100 range keeps bar heights comparable between loads; the scale does not
        // adapt to the largest value.
        yAxis.setAxisMaximum(100);
        yAxis.setAxisMinimum(0);
        yAxis.setDrawLabels(true);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawZeroLine(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setTextColor(Color.parseColor("#ffffff"));
        yAxis.setYOffset(-5f);

        //4.设置chart偏移量
        chartT.setExtraBottomOffset(0f);
        chartT.setDrawBorders(false);
        // Value labels are drawn only inside the content area.
        chartT.setClipValuesToContent(true);

        // 右Y轴设置
        YAxis yAxisRight = chartT.getAxisRight();
        // Only the left axis is shown, so only one set of scale labels appears.
        yAxisRight.setEnabled(false);

        // 7.设置右下角图例不可见
        Legend l = chartT.getLegend();
        l.setEnabled(false);

        // With a null list the chart is styled but any data it already holds stays in place.
        if(yAxisList != null){
            bindChartData(chartT, yAxisList);
        }

        // Runs on every call, including when no new data was bound.
        chartT.animateX(1600);
    }

    private int getAccentColor() {
        return Color.parseColor("#F24785");
    }


    /**
     * getTitles returns this same list, so changes made by a caller change the fragment's list.
     */
    public List<String> titles = new ArrayList<>();



    /**
     * Each static getter returns the field directly, so it is null until initView or the matching
     * setter has run.
     */
    public static TendencyNewAdpter getAdapter(DiaryTendencyNewFragment holdera){

        return holdera. adapter;

    }

    public static FaceChartData getFaceChartData (DiaryTendencyNewFragment holdera){

        return holdera. faceChartData;

    }

    public static List<String> getTitles(DiaryTendencyNewFragment holdera){

        return holdera.titles;

    }



    public static DocumentData getDocumentData(DiaryTendencyNewFragment holdera){

        return holdera.documentData;

    }


    @OnClick({R.id.textview_goto_examine, R.id.linearlayout_examination, R.id.button_use_newa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textview_goto_examine:
                // Records an analytics event and then switches the host to tab index 2; the cast
                // throws ClassCastException unless the host is MainActivity.
                MobclickAgent.onEvent(getActivity(),"test_use_newa", "使用NEWA");
                ((MainActivity) getActivity()).selectTab(2);
                break;

            case R.id.linearlayout_examination:
                if(documentData!=null) {
                    Map<String,Object> bundle = new HashMap<>();
                    bundle.put("title_text","测肤说明");
                    // Opens a web page titled with the given text, using the face test explanation
                    // URL from the cached document data.
                    bundle.put("web_url",documentData.getData().getFace_test_explain());
                    AppHelper.startActivityWithExtras(getActivity(), WebContentActivity.class,bundle);

                }else {

                    // This tap only requests the document data; the page opens on a later tap,
                    // once the data is set.
                    AppApi.getInstance().getDocumentUrl(getActivity(), new HashMap<>(), new DiaryTendencyDocumentCallback(DiaryTendencyNewFragment.this, Objects.requireNonNull(AppApi.getInstance())));

                }
                break;
            case R.id.button_use_newa:
                // When is_smart is "0", opens verification with is_type "1" and post_type "2".
                // When it is "1" or "2", stores use_newa as "1" and switches to tab index 1. Any
                // other value does nothing.
                if(BaseApplication.getInstance().getInfoData().getIs_smart().equals("0")){
                    Map<String,Object> extras= new HashMap<>();
                    extras.put("is_type","1");
                    extras.put("post_type","2");
                    AppHelper.startActivityWithExtras(getActivity(), AuthenticityVerificationActivity.class,extras);
                }else if (BaseApplication.getInstance().getInfoData().getIs_smart().equals("1")){
                    BaseApplication.getDataManager().putString("use_newa","1");
                    ((MainActivity) getActivity()).selectTab(1);

                }else if (BaseApplication.getInstance().getInfoData().getIs_smart().equals("2")){
                    BaseApplication.getDataManager().putString("use_newa","1");
                    ((MainActivity) getActivity()).selectTab(1);
                }

                break;
            default:
                break;
        }
    }

}
