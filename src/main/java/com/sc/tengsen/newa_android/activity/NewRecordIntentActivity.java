/*
 * Shows a trend screen: a five-tab grid of score categories above a bar chart of face-analysis
 * scores, plus buttons that lead to the main screen, to device verification or to an explanation
 * web page. initViews builds the grid adapter and fills it with a fixed tab list. onResume fetches
 * chart data only when a user token is stored, and passes this activity to a callback object.
 * Static accessors and setters let code that holds only an activity reference read the adapter,
 * the title list and the cached data, store the fetched face-chart and document data, and reach
 * the private chart setup through showChart. Whether document data is cached decides if the
 * examination link opens a page at once or only starts a fetch.
 */
package com.sc.tengsen.newa_android.activity;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.TendencyNewAdpter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.DocumentData;
import com.sc.tengsen.newa_android.entitty.FaceChartData;
import com.sc.tengsen.newa_android.entitty.QuestionCateData;
import com.sc.tengsen.newa_android.view.CustomGridLayoutManager;
import com.sc.tengsen.newa_android.view.chartsview.BarChartT;
import com.umeng.analytics.MobclickAgent;

import app.ui.callback.NewRecordAxisFormatter;
import app.ui.callback.NewRecordDocumentCallback;
import app.ui.callback.NewRecordFaceChartCallback;
import app.ui.callback.NewRecordTendencyClickListener;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NewRecordIntentActivity extends BaseActivity
{
    @BindView(R.id.top_view)
    public View topView;
    @BindView(R.id.images_main_title_linear_left_images)
    public ImageView imagesMainTitleLinearLeftImages;
    @BindView(R.id.text_main_title_linear_left_title)
    public TextView textMainTitleLinearLeftTitle;
    @BindView(R.id.linear_main_title_left)
    public LinearLayout linearMainTitleLeft;
    @BindView(R.id.text_main_top_title)
    public TextView textMainTopTitle;
    @BindView(R.id.text_main_title_linear_right_title)
    public TextView textMainTitleLinearRightTitle;
    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    @BindView(R.id.textview_title_name)
    public TextView textviewTitleName;
    @BindView(R.id.linearlayout_examination)
    public LinearLayout linearlayoutExamination;
    @BindView(R.id.barchart_grade)
    public BarChartT barchartGrade;
    @BindView(R.id.recycler_title)
    public RecyclerView recyclerTitle;
    @BindView(R.id.button_use_newa)
    public Button buttonUseNewa;
    @BindView(R.id.textview_goto_examine)
    public TextView textviewGotoExamine;

    /**
     * Created in initViews and null before then, so tendencyAdapterOf returns null if it is called
     * earlier.
     */
    public TendencyNewAdpter tendencyAdapter;
    /**
     * Stays null until setFaceChartData stores a value; nothing inside this class reads it
     * directly.
     */
    public FaceChartData faceChartData;
    /**
     * Starts empty and is never filled in this class; titleListOf hands out this same list, so
     * additions made through it are seen here.
     */
    public List<String> titleList = new ArrayList<>();
    /**
     * Null until setDocumentData stores a fetched value; onViewClicked tests it for null to choose
     * between opening the page and fetching the data.
     */
    public DocumentData documentData;

    /**
     * These accessors return the live field reference, not a copy, so a caller acts on the
     * activity's own objects.
     */
    public static TendencyNewAdpter tendencyAdapterOf(NewRecordIntentActivity activity) {
        return activity.tendencyAdapter;
    }

    public static FaceChartData faceChartDataOf(NewRecordIntentActivity activity) {
        return activity.faceChartData;
    }

    public static List titleListOf(NewRecordIntentActivity activity) {
        return activity.titleList;
    }

    public static DocumentData documentDataOf(NewRecordIntentActivity activity) {
        return activity.documentData;
    }

    /**
     * Stores the value on the activity and returns the same reference, so a caller can assign and
     * use it in one expression.
     */
    public static FaceChartData setFaceChartData(NewRecordIntentActivity activity, FaceChartData faceChartData) {
        activity.faceChartData = faceChartData;
        return faceChartData;
    }

    public static DocumentData setDocumentData(NewRecordIntentActivity activity, DocumentData documentData) {
        activity.documentData = documentData;
        return documentData;
    }

    /**
     * The raw List is passed on unchecked, so every element must be an Integer or setBarData
     * throws ClassCastException when it reads that element; a null list draws the axes with no
     * bars.
     */
    public static void showChart(NewRecordIntentActivity activity, BarChartT chart, List data) {
        activity.configureChart(chart, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_record_intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so chart data is fetched again each time; with a
        // null or empty token no request is made and the chart keeps what it already shows.
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken()))
        {
            getFaceChartData();
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);

        linearMainTitleRight.setVisibility(View.INVISIBLE);
        textMainTopTitle.setText("\u7f8e\u80a4\u8d8b\u52bf");


        // Five columns for five tabs puts every tab on one row; orientation 1 is the vertical
        // RecyclerView constant.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(NewRecordIntentActivity.this, 5);
        layoutManager.setScrollEnabled(true);
        layoutManager.setOrientation(1);
        recyclerTitle.setLayoutManager(layoutManager);
        tendencyAdapter = new TendencyNewAdpter(NewRecordIntentActivity.this);
        recyclerTitle.setAdapter(tendencyAdapter);
        tendencyAdapter.setOnItemClickListener(new NewRecordTendencyClickListener(this));

        // Must come after the adapter is created, because getTendencyTitle passes its list to
        // tendencyAdapter.
        getTendencyTitle();


    }

    //报告标题
    private void getTendencyTitle()
    {
        // The loop and switch give exactly five entries in index order with ids "1" to "5"; only
        // the first gets flag 2 and the other four get flag 1. Raising the loop bound past 4 adds
        // nothing, since no case matches.
        List<QuestionCateData.DataBean> list = new ArrayList<QuestionCateData.DataBean>();
        for (int i = 0;i < 5;i++)
        {
            QuestionCateData.DataBean tendencyHolderData = new QuestionCateData.DataBean();
            switch (i)
            {
                case 0:
                    tendencyHolderData.setFlag(2);
                    tendencyHolderData.setId("1");
                    tendencyHolderData.setName("\u6d4b\u8bd5\u603b\u5206");
                    list.add(tendencyHolderData);
                    break;
                case 1:
                    tendencyHolderData.setFlag(1);
                    tendencyHolderData.setId("2");
                    tendencyHolderData.setName("\u9762\u90e8\u80a4\u8272");
                    list.add(tendencyHolderData);
                    break;
                case 2:
                    tendencyHolderData.setFlag(1);
                    tendencyHolderData.setId("3");
                    tendencyHolderData.setName("\u6bdb\u5b54");
                    list.add(tendencyHolderData);
                    break;
                case 3:
                    tendencyHolderData.setFlag(1);
                    tendencyHolderData.setId("4");
                    tendencyHolderData.setName("\u9762\u90e8\u7eb9\u7406");
                    list.add(tendencyHolderData);
                    break;
                case 4:
                    tendencyHolderData.setFlag(1);
                    tendencyHolderData.setId("5");
                    tendencyHolderData.setName("\u7c97\u7cd9\u5ea6");
                    list.add(tendencyHolderData);
                    break;
            }
        }
        tendencyAdapter.setData(list);
    }
    //肤质分析数据显示
    private void getFaceChartData()
    {
        // Sends an empty parameter map; the response is handled by NewRecordFaceChartCallback,
        // which receives this activity and the API instance.
        AppApi.getInstance().getFaceChart(NewRecordIntentActivity.this, new HashMap<>(), new NewRecordFaceChartCallback(this,Objects.requireNonNull(AppApi.getInstance())));
    }

    //设置图表UI
    private void configureChart(BarChartT chart, List<Integer> data)
    {
        // Dragging stays on while every zoom path (general, X, Y and pinch) is off, so a user can
        // pan along the series but never rescale it.
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false);
        // The font is loaded from assets again on every call; createFromAsset throws if the asset
        // file is missing.
        Typeface mTfRegular = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");

        XAxis xAxis = chart.getXAxis(); //设置X轴
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.TOP);//数轴的位置
        xAxis.setTextColor(Color.parseColor("#ffffff"));
        xAxis.setTypeface(mTfRegular);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setYOffset(5.0f);
        // Label text for each x position comes from NewRecordAxisFormatter, which is built with
        // this activity.
        xAxis.setValueFormatter(new NewRecordAxisFormatter(this));

        YAxis leftAxis = chart.getAxisLeft(); //设置Y轴
        leftAxis.removeAllLimitLines();
        // Fixed 0 to 100 range: a score of 50 always sits at half height whatever the data, and
        // anything above 100 is cut off by setClipValuesToContent below.
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setYOffset(-5f);
        chart.setExtraBottomOffset(0f);
        chart.setDrawBorders(false);
        chart.setClipValuesToContent(true);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
        // With null data the axes are still set up and the animation still runs, only with no
        // bars.
        if (data != null)
        {
            setBarData(chart,data);
        }
        // Animates along x for 1600 ms after the data is set, so bars are revealed from left to
        // right.
        chart.animateX(1600);
    }

    private void setBarData(BarChartT chart, List<Integer> data)
    {
        // Each score becomes a bar at x equal to its index: [80, 65, 90] gives bars at x 0, 1 and
        // 2 with heights 80, 65 and 90. A null element fails when it is unboxed to float, and an
        // empty list gives a data set with no bars.
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0;i < data.size();i++)
        {
            float val = data.get(i);
            values.add(new BarEntry(i, val));
        }
        // The empty label is never shown, because configureChart disables the legend.
        BarDataSet set1 = new BarDataSet(values, "");
        set1.setDrawIcons(false);
        set1.setColor(Color.WHITE);//柱状图颜色
        set1.setHighlightEnabled(false);
        set1.setValueTextSize(9f);//柱状图对应的数值
        set1.setValueTextColor(getHighlightColor());//柱状图对应文本颜色
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData barData = new BarData(dataSets);
        // Width is in x units; entries are one unit apart, so each 0.36-wide bar leaves a 0.64 gap
        // to the next.
        barData.setBarWidth(0.36f); //柱状图宽度
        chart.setData(barData);

        // The content rectangle is only logged here; nothing else uses it.
        RectF rectF = chart.getContentRect();
        LogUtils.logInfo("qt","left-->"+rectF.left);
        LogUtils.logInfo("qt","top-->"+rectF.top);
        LogUtils.logInfo("qt","right-->"+rectF.right);
        LogUtils.logInfo("qt","bottom-->"+rectF.bottom);

    }

    //数值文本颜色
    private int getHighlightColor()
    {
        int color = Color.parseColor("#F24785");
        return color;
    }

    /**
     * One handler serves four views and dispatches on the view id.
     */
    @OnClick({R.id.button_use_newa, R.id.linear_main_title_left,R.id.linearlayout_examination, R.id.textview_goto_examine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textview_goto_examine:
                // Records an analytics event, then opens MainActivity with is_flag "2" and
                // finishes, so going back does not return here.
                MobclickAgent.onEvent(NewRecordIntentActivity.this,"test_use_newa","\u4f7f\u7528NEWA");
                Map<String, Object> map = new HashMap<>();
                map.put("is_flag","2");
                AppHelper.startActivityWithExtras(NewRecordIntentActivity.this, MainActivity.class,map);
                finish();
                break;
            case R.id.button_use_newa:
                // Branches on the stored is_smart value: "0" opens verification with is_type "1"
                // and post_type "2" and keeps this screen open. "1" and "2" take the same path:
                // they set use_newa to "1", open MainActivity with is_flag "1" and finish. Any
                // other value does nothing.
                if (BaseApplication.getInstance().getInfoData().getIs_smart().equals("0"))
                {
                    Map<String, Object> mapdata = new HashMap<>();
                    mapdata.put("is_type","1");
                    mapdata.put("post_type","2");
                    AppHelper.startActivityWithExtras(NewRecordIntentActivity.this, AuthenticityVerificationActivity.class,mapdata);
                }
                else if (BaseApplication.getInstance().getInfoData().getIs_smart().equals("1"))
                {
                    BaseApplication.getDataManager().putString("use_newa","1");
                    Map<String, Object> mapdata = new HashMap<>();
                    mapdata.put("is_flag","1");
                    AppHelper.startActivityWithExtras(NewRecordIntentActivity.this, MainActivity.class,mapdata);
                    finish();
                }
                else if (BaseApplication.getInstance().getInfoData().getIs_smart().equals("2"))
                {
                    BaseApplication.getDataManager().putString("use_newa","1");
                    Map<String, Object> mapdata = new HashMap<>();
                    mapdata.put("is_flag","1");
                    AppHelper.startActivityWithExtras(NewRecordIntentActivity.this, MainActivity.class,mapdata);
                    finish();
                }
                break;
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.linearlayout_examination:
                // Cached document data opens the explanation page at once; without it this tap
                // only starts a fetch through NewRecordDocumentCallback and opens nothing itself.
                if (documentData != null)
                {
                    Map<String, Object> mapdata = new HashMap<>();
                    mapdata.put("title_text","\u9690\u79c1\u653f\u7b56");
                    // getData() is used without a null check, so cached DocumentData must carry
                    // non-null data.
                    mapdata.put("web_url",documentData.getData().getFace_test_explain());
                    AppHelper.startActivityWithExtras(NewRecordIntentActivity.this, WebContentActivity.class,mapdata);
                }
                else
                {
                    AppApi.getInstance().getDocumentUrl(NewRecordIntentActivity.this, new HashMap<>(), new NewRecordDocumentCallback(this,Objects.requireNonNull(AppApi.getInstance())));
                }
                break;
        }
    }
}
