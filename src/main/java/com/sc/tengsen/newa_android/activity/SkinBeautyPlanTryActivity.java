/*
 * Screen where the user builds a weekly check-in plan: days chosen in a horizontal seven-item
 * list, a reminder time and an on/off toggle, then submitted. initViews binds the views and sets
 * the title, then initData builds the day list and fills it from a JSON plan passed in the intent
 * under "plandata". Clicks arrive in onViewClicked, which closes the screen, opens a 24-hour time
 * picker or submits. submitPlan checks the selection, joins it and the other inputs into a string
 * map, and sends that through AppApi with a callback holding this activity. Static helpers give
 * other code access to the plan and the adapters.
 */
package com.sc.tengsen.newa_android.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.PlaneCarAdpter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.entitty.PlanDataentity;

import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import app.ui.callback.SkinBeautyTipsListener;
import app.ui.callback.SkinBeautyPlanCallback;
import app.ui.callback.SkinBeautyPlanTryCallback;
import app.api.AppApi;
import app.support.DraweeImageUtils;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.LogUtils;
import f.l.a.a.util.ToastManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Desc   指定打卡计划
 */
public class SkinBeautyPlanTryActivity extends BaseActivity {

    public static final String TAG = "SkinBeautyPlanActivity";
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
    @BindView(R.id.text_one_plane_title)
    public TextView textOnePlaneTitle;
    @BindView(R.id.recycler_one_plane)
    public RecyclerView recyclerOnePlane;
    @BindView(R.id.text_two_plane_title)
    public TextView textTwoPlaneTitle;
    @BindView(R.id.recycler_two_plane)
    public RecyclerView recyclerTwoPlane;
    @BindView(R.id.tog_sms)
    public ToggleButton togSms;
    @BindView(R.id.text_select_tips_date)
    public TextView textSelectTipsDate;
    @BindView(R.id.linear_select_tips_date)
    public LinearLayout linearSelectTipsDate;
    @BindView(R.id.btn_plane_update)
    public Button btnPlaneUpdate;
    @BindView(R.id.imageview_top_cover)
    public ImageView imageviewTopCover;
    @BindView(R.id.linearlyout_fourth_later)
    public LinearLayout linearlyoutFourthLater;
    @BindView(R.id.imageview_top_cover_new)
    public SimpleDraweeView imageviewTopCoverNew;

    /**
     * Adapter for the day row. It holds the user's selected positions, which submitPlan reads.
     */
    public PlaneCarAdpter planOneAdapter;
    public PlaneCarAdpter planTwoAdapter;
    /**
     * Plan parsed from the intent extra. It stays null when the extra is empty, and showPlanData
     * then changes nothing.
     */
    public PlanDataentity.DataBean planDataBean;
    /**
     * Whole plan response. It is written and read only through the static setPlanData and
     * getPlanData.
     */
    public PlanDataentity planData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_skin_beauty_plan;
    }

    /**
     * Bound fields are null until ButterKnife.bind runs, so bind must come before every line that
     * touches them, including initData. ButterKnife reaches the matching _ViewBinding class by its
     * name.
     */
    @Override
    public void initViews() {
        ButterKnife.bind(this);

        textMainTopTitle.setText("制定打卡计划");
        // INVISIBLE hides the right title area but keeps its space in the layout.
        linearMainTitleRight.setVisibility(View.INVISIBLE);

        initData();
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerOnePlane.setLayoutManager(layoutManager);
        planOneAdapter = new PlaneCarAdpter(this);
        recyclerOnePlane.setAdapter(planOneAdapter);

        // Seven weekday labels, so list index 0 is "一" and index 6 is "日".
        List<String> one_data = new ArrayList<>();
        one_data.add("一");
        one_data.add("二");
        one_data.add("三");
        one_data.add("四");
        one_data.add("五");
        one_data.add("六");
        one_data.add("日");
        //设置数据集
        planOneAdapter.setData(one_data);
        // Also passes 5 and a hint asking for 3 to 5 days per week during the first four weeks.
        planOneAdapter.setSelection(5, "前4周，每周选择3~5天");

        linearlyoutFourthLater.setVisibility(View.GONE);

        // The caller's plan arrives as a JSON string. Null or empty leaves planDataBean null, and
        // a malformed string makes fastjson throw here.
        String planDataStr = getIntent().getStringExtra("plandata");
        LogUtils.logInfo("qt", "传递过来的数据为------》" + planDataStr);
        if (!TextUtils.isEmpty(planDataStr)) {
            planDataBean = JSON.parseObject(planDataStr, PlanDataentity.DataBean.class);
        }
        showPlanData();
    }

    /**
     * Copies the parsed plan into the widgets. Each step except the toggle is skipped when its
     * value is null or empty.
     */
    private void showPlanData() {
        if (planDataBean == null) {
            return;
        }
        // Restores previously chosen days into the adapter, so submitPlan sees them without new
        // taps.
        if (planDataBean.getFirst_plan() != null) {
            planOneAdapter.setSelectedPositions(planDataBean.getFirst_plan());
        }

        if (!TextUtils.isEmpty(planDataBean.getTime())) {
            textSelectTipsDate.setText(planDataBean.getTime());
        }
        // Only the exact string "1" turns reminders on. Any other value, such as "2", turns them
        // off, which matches the codes submitPlan sends.
        if (planDataBean.getIs_on().equals("1")) {
            togSms.setChecked(true);
        } else {
            togSms.setChecked(false);
        }

        //顶部banner
        if (!TextUtils.isEmpty(planDataBean.getBanner())) {
            DraweeImageUtils.setImageUrl(imageviewTopCoverNew, planDataBean.getBanner());
        }

    }

    /**
     * Shows the loading dialog, then requests the plan. requireNonNull throws NullPointerException
     * if AppApi.getInstance() returns null.
     */
    public void loadPlanData() {
        LoadingDialogManager.getInstance().show(this);
        AppApi.getInstance().getPlanData(this, new SkinBeautyPlanCallback(this, Objects.requireNonNull(AppApi.getInstance())));
    }

    /**
     * Reads every input at submit time rather than tracking changes as they happen.
     */
    public void submitPlan() {
        List<Integer> selectedPositions1 = planOneAdapter.getSelectedPositions();
        if (selectedPositions1 == null || selectedPositions1.size() == 0) {
            ToastManager.getInstance().show("请选择第1-4周的打开计划！");
            return;
        }

        // Rejects one or two days with the 3-to-5 hint. This method checks only that lower bound.
        if (selectedPositions1.size() <= 2) {
            ToastManager.getInstance().show("前4周，每周选择3~5天");
            return;
        }
        // Joins positions with commas and no trailing comma, so [0, 2, 4] becomes "0,2,4".
        StringBuilder builderFirst = new StringBuilder();
        for (int i = 0; i < selectedPositions1.size(); i++) {
            builderFirst.append(selectedPositions1.get(i));
            if (i != selectedPositions1.size() - 1) {
                builderFirst.append(",");
            }
        }

        // A checked toggle sends "1" and an unchecked one sends "2", the same codes showPlanData
        // reads back.
        String isOn = "1";
        if (togSms.isChecked()) {
            isOn = "1";
        } else {
            isOn = "2";
        }

        // Sends whatever the time label holds, trimmed, which is the text the picker listener or
        // showPlanData put there.
        String time = textSelectTipsDate.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        map.put("first_plan", builderFirst.toString());
        map.put("is_on", isOn);
        map.put("time", time);
        // The dialog is shown before the request. The callback receives this activity and the
        // AppApi instance.
        LoadingDialogManager.getInstance().show(this);
        AppApi.getInstance().setUsesignPlan(this, map, new SkinBeautyPlanTryCallback(this, Objects.requireNonNull(AppApi.getInstance())));
    }

    /**
     * One handler for four views. The binding class attaches its own listeners to these same ids.
     */
    @OnClick({R.id.linear_main_title_left, R.id.linear_select_tips_date, R.id.btn_plane_update, R.id.tog_sms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            // An empty label opens the picker at the current time by passing out-of-range -1
            // values. Otherwise the text is split on ':', so "08:30" gives hour 8 and minute 30.
            case R.id.linear_select_tips_date:
                String time = textSelectTipsDate.getText().toString();
                if (TextUtils.isEmpty(time)) {
                    showTimePicker(-1, -1);
                } else {
                    String[] split = time.split(":");
                    int hour = Integer.valueOf(split[0]).intValue();
                    int minute = Integer.valueOf(split[1]).intValue();
                    showTimePicker(hour, minute);
                }

                break;
            case R.id.btn_plane_update:
                submitPlan();
                break;
            // Only logs. The toggle's state is read when the plan is submitted.
            case R.id.tog_sms:
                if (togSms.isChecked()) {
                    Log.e("isChecked", "1");
                } else {
                    Log.e("isChecked", "2");
                }
                break;
        }
    }

    /**
     * Builds a 24-hour picker limited to 00:00 to 23:59 and preselected at hour and minute. The
     * picked time is handed to SkinBeautyTipsListener.
     */
    private void showTimePicker(int hour, int minute) {

        TimePicker picker = new TimePicker(this, TimePicker.HOUR_24);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
        //无效时间时默认选中当前时间
        hour = hour < 0 || hour > 23 ? currentHour : hour;
        minute = minute < 0 || minute > 59 ? currentMinute : minute;
        picker.setSelectedItem(hour, minute);
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 15.0F));
        //颜色设置
        picker.setDividerColor(this.getResources().getColor(R.color.font_color_d8));
        picker.setUnselectedTextColor(this.getResources().getColor(R.color.font_color_99));
        picker.setSelectedTextColor(this.getResources().getColor(R.color.font_color_33));
        picker.setCancelTextColor(this.getResources().getColor(R.color.font_color_99));
        picker.setSubmitTextColor(this.getResources().getColor(R.color.font_color_f24));
        picker.setOnTimePickListener(new SkinBeautyTipsListener(this));
        picker.show();
    }

    /**
     * Static accessors that read or write the fields of the given activity. setPlanData returns
     * the value it just stored.
     */
    public static PlanDataentity getPlanData(SkinBeautyPlanTryActivity addr_addressActivity) {
        return addr_addressActivity.planData;
    }

    public static PlanDataentity setPlanData(SkinBeautyPlanTryActivity addr_addressActivity, PlanDataentity planData) {
        addr_addressActivity.planData = planData;
        return addr_addressActivity.planData;
    }

    /**
     * Returns the given activity's adapters.
     */
    public static PlaneCarAdpter getOnePlaneAdapter(SkinBeautyPlanTryActivity skinBeautyPlanActivity) {
        return skinBeautyPlanActivity.planOneAdapter;
    }
    public static PlaneCarAdpter  getTwoPlaneAdapter(SkinBeautyPlanTryActivity skinBeautyPlanActivity) {
        return skinBeautyPlanActivity.planTwoAdapter;
    }
}
