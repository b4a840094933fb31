/*
 * Lets a member set up a check-in plan with two horizontal lists of the seven weekday labels (one
 * for the first four weeks, one for later weeks), a reminder time from a 24-hour picker and an SMS
 * reminder toggle. initViews builds both lists with PlaneCarAdpter, then requests the saved plan
 * behind a loading dialog and hands the reply to SkinBeautyPlanLoadCallback. The update button
 * runs submitPlan, which checks the selections, joins each list's selected positions into a comma
 * string and sends them with the toggle and time through setMemberPlan. Static accessors expose
 * planData and both adapters to code that holds the activity.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.PlaneCarAdpter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.entitty.PlanDataentity;

import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import app.ui.callback.SkinBeautyPlanDateCallback;
import app.ui.callback.SkinBeautyPlanLoadCallback;
import app.ui.callback.SkinBeautyPlanSaveCallback;
import app.api.AppApi;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.ToastManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SkinBeautyPlanActivity extends BaseActivity {
    /**
     * Log tag; the log calls in this class pass their own tag instead.
     */
    public static final String TAG = "SkinBeautyPlanActivity";
    /**
     * build top_view
     */
    @BindView(R.id.top_view)
    public View topView;
    /**
     * build images_main_title_linear_left_images
     */
    @BindView(R.id.images_main_title_linear_left_images)
    public ImageView imagesMainTitleLinearLeftImages;
    /**
     * build text_main_title_linear_left_title
     */
    @BindView(R.id.text_main_title_linear_left_title)
    public TextView textMainTitleLinearLeftTitle;
    /**
     * build linear_main_title_left
     */
    @BindView(R.id.linear_main_title_left)
    public LinearLayout linearMainTitleLeft;
    /**
     * build text_main_top_title
     */
    @BindView(R.id.text_main_top_title)
    public TextView textMainTopTitle;
    /**
     * build text_main_title_linear_right_title
     */
    @BindView(R.id.text_main_title_linear_right_title)
    public TextView textMainTitleLinearRightTitle;
    /**
     * build linear_main_title_right
     */
    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;
    /**
     * build linear_topcontent
     */
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    /**
     * build main_default_one
     */
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    /**
     * build text_one_plane_title
     */
    @BindView(R.id.text_one_plane_title)
    public TextView textOnePlaneTitle;
    /**
     * build recycler_one_plane
     */
    @BindView(R.id.recycler_one_plane)
    public RecyclerView recyclerOnePlane;
    /**
     * build recycler_two_plane
     */
    @BindView(R.id.recycler_two_plane)
    public RecyclerView recyclerTwoPlane;
    /**
     * build imageview_top_cover_new
     */
    @BindView(R.id.imageview_top_cover_new)
    public SimpleDraweeView imageviewTopCoverNew;
    /**
     * build text_two_plane_title
     */
    @BindView(R.id.text_two_plane_title)
    public TextView textTwoPlaneTitle;
    /**
     * build text_select_tips_date
     */
    @BindView(R.id.text_select_tips_date)
    public TextView textSelectTipsDate;
    /**
     * build linear_select_tips_date
     */
    @BindView(R.id.linear_select_tips_date)
    public LinearLayout linearSelectTipsDate;
    /**
     * build btn_plane_update
     */
    @BindView(R.id.btn_plane_update)
    public Button btnPlaneUpdate;
    /**
     * build tog_sms
     */
    @BindView(R.id.tog_sms)
    public ToggleButton togSms;

    /**
     * Only set through setPlanData; no method here assigns it directly.
     */
    public PlanDataentity planData;

    /**
     * Adapters for the first-four-weeks list and the later-weeks list; submitPlan reads their
     * selected positions.
     */
    public PlaneCarAdpter firstPlanAdapter, secondPlanAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_skin_beauty_plan;
    }

    @Override
    public void initViews() {
        // Binding has to happen before any bound view below is used.
        ButterKnife.bind(this);
        textMainTopTitle.setText("制定打卡计划");
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        // initRecyclerViews runs first, so both adapter fields are set before the plan request is
        // sent.
        initRecyclerViews();
        loadPlanData();
    }

    private void initRecyclerViews() {
        // 前4周
        LinearLayoutManager firstLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation puts the seven weekday cells in a single row.
        firstLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerOnePlane.setLayoutManager(firstLayoutManager);
        firstPlanAdapter = new PlaneCarAdpter(this);
        recyclerOnePlane.setAdapter(firstPlanAdapter);
        // 构建数据
        List<String> weekList = new ArrayList<>();
        // Labels run from Monday to Sunday in order, so a cell's position is its weekday index, 0
        // for Monday through 6 for Sunday.
        weekList.add("一");
        weekList.add("二");
        weekList.add("三");
        weekList.add("四");
        weekList.add("五");
        weekList.add("六");
        weekList.add("日");
        // For this list, setSelection receives 5 and the hint text; the second list below reuses
        // the same weekList and receives 2.
        firstPlanAdapter.setData(weekList);
//        前4周，每周选择3~5天
        firstPlanAdapter.setSelection(5, "前4周，每周选择3~5天");

        //  一月以后
        LinearLayoutManager secondLayoutManager = new LinearLayoutManager(this);
        secondLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerTwoPlane.setLayoutManager(secondLayoutManager);
        // A separate adapter keeps the later-weeks selections apart from those for the first four
        // weeks.
        secondPlanAdapter = new PlaneCarAdpter(this);
        recyclerTwoPlane.setAdapter(secondPlanAdapter);
        // 构建数据
        secondPlanAdapter.setData(weekList);
//        4周后，每周选择1~2天
        secondPlanAdapter.setSelection(2, "4周后，每周选择1~2天");
    }

    /**
     * 加载 计划信息
     */
    public void loadPlanData() {
        // The loading dialog is shown before the request goes out.
        LoadingDialogManager.getInstance().show(this);
        // SkinBeautyPlanLoadCallback handles the reply and receives this activity and the AppApi
        // instance; requireNonNull throws at once if getInstance returned null.
        AppApi.getInstance().getPlanData(
                this,
                new SkinBeautyPlanLoadCallback(this,
                        Objects.requireNonNull(AppApi.getInstance())));
    }

    /**
     * 提交数据 到后台
     */
    public void submitPlan() {
        // Each check shows a toast and returns on failure, so nothing is sent unless every check
        // passes.
        List<Integer> firstSelectedPositions = firstPlanAdapter.getSelectedPositions();
        String firstPlane;
        if (null == firstSelectedPositions || firstSelectedPositions.size() == 0) {
            ToastManager.getInstance().show("请选择第1-4周的打开计划！");
            return;
        }
        // Two picks or fewer is rejected, so the first four weeks need at least 3 days; this
        // method checks no upper bound.
        if (firstSelectedPositions.size() <= 2) {
            ToastManager.getInstance().show("前4周，每周选择3~5天");
            return;
        }
        List<Integer> secondSelectedPositions = secondPlanAdapter.getSelectedPositions();
        String lastPlane;
        // For the later weeks only a null or empty list is rejected here, so a single pick is
        // enough.
        if (null == secondSelectedPositions || secondSelectedPositions.size() == 0) {
            ToastManager.getInstance().show("请选择第4周以后的打开计划！");
            return;
        }
        // The weeks after week four need at least 1 day.
        if (secondSelectedPositions.size() < 1) {
            ToastManager.getInstance().show("4周后，每周选择1~2天");
            return;
        }
        StringBuilder firstPlaneBuilder = new StringBuilder();
        // Joins positions with commas and no trailing separator; for example, positions 0, 2 and 4
        // give "0,2,4".
        for (int index = 0; index < firstSelectedPositions.size(); index++) {
            firstPlaneBuilder.append(firstSelectedPositions.get(index));
            if (index != firstSelectedPositions.size() - 1) {
                firstPlaneBuilder.append(",");
            }
        }
        firstPlane = firstPlaneBuilder.toString();
        StringBuilder lastPlaneBuilder = new StringBuilder();
        // The same join for the later weeks; positions 5 and 6 give "5,6".
        for (int index = 0; index < secondSelectedPositions.size(); index++) {
            lastPlaneBuilder.append(secondSelectedPositions.get(index));
            if (index != secondSelectedPositions.size() - 1) {
                lastPlaneBuilder.append(",");
            }
        }
        lastPlane = lastPlaneBuilder.toString();
//        开启短信通知、
        String smsIsOn = togSms.isChecked() ? "1" : "2";
//        提醒时间
        String remindTime = textSelectTipsDate.getText().toString().trim();
//        存入参数 集合中。
        Map<String, String> params = new HashMap<>();
        // first_plan and last_plan hold the joined positions. is_on is "1" when the SMS toggle is
        // checked and "2" otherwise. time is the trimmed reminder text, which is empty if no time
        // was picked.
        params.put("first_plan", firstPlane);
        params.put("last_plan", lastPlane);
        params.put("is_on", smsIsOn);
        params.put("time", remindTime);
        // The save reply goes to SkinBeautyPlanSaveCallback, together with this activity and the
        // AppApi instance.
        LoadingDialogManager.getInstance().show(this);
        AppApi.getInstance().setMemberPlan(
                this,
                params,
                new SkinBeautyPlanSaveCallback(this,
                        Objects.requireNonNull(AppApi.getInstance())));
    }

    @OnClick({R.id.linear_main_title_left, R.id.linear_select_tips_date, R.id.btn_plane_update, R.id.tog_sms})
    public void onViewClicked(View view) {
        // Handles all four ids listed in the @OnClick annotation above.
        switch (view.getId()) {
            case R.id.linear_main_title_left:
//                返回按钮
                finish();
                break;
            case R.id.linear_select_tips_date:
//                选择提醒时间
                String dateText = textSelectTipsDate.getText().toString();
                // When no time has been chosen yet, -1 values make showTimePicker fall back to the
                // current time.
                if (TextUtils.isEmpty(dateText)) {
                    showTimePicker(-1, -1);
                } else {
                    // Expects text in "HH:mm" form; for example, "08:30" splits into 8 and 30,
                    // which preselect the picker.
                    String[] splitTimePoint = dateText.split(":");
                    int hour = Integer.valueOf(splitTimePoint[0]);
                    int minute = Integer.valueOf(splitTimePoint[1]);
                    showTimePicker(hour, minute);
                }
                break;
            case R.id.btn_plane_update:
//                立即更新按钮
                submitPlan();
                break;
            // The toggle state is only logged here; submitPlan reads isChecked itself when it
            // builds is_on.
            case R.id.tog_sms:
//                短信提醒 切换
                if (togSms.isChecked()) {
                    Log.e("isChecked", "1");
                } else {
                    Log.e("isChecked", "2");
                }
                break;
        }
    }

    /**
     * 选择 时间
     *
     * @param hour   已经选中的小时
     * @param minute 已经选中的分钟
     */
    private void showTimePicker(int hour, int minute) {
        // A 24-hour picker whose range runs from 00:00 to 23:59.
        TimePicker picker = new TimePicker(this, TimePicker.HOUR_24);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int nowMinute = Calendar.getInstance().get(Calendar.MINUTE);
        // An hour outside 0 to 23 or a minute outside 0 to 59 is replaced by the current value: at
        // 14:05, a call with -1, -1 preselects 14:05, and one with 25, 30 preselects 14:30.
        hour = (hour < 0 || hour > 23) ? nowHour : hour;
        minute = (minute < 0 || minute > 59) ? nowMinute : minute;
        picker.setSelectedItem(hour, minute);
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 15f));
        picker.setDividerColor(getResources().getColor(R.color.font_color_d8));
        picker.setUnselectedTextColor(getResources().getColor(R.color.font_color_99));
        picker.setSelectedTextColor(getResources().getColor(R.color.font_color_33));
        picker.setCancelTextColor(getResources().getColor(R.color.font_color_99));
        picker.setSubmitTextColor(getResources().getColor(R.color.font_color_f24));
        // SkinBeautyPlanDateCallback handles the picked time and receives this activity.
        picker.setOnTimePickListener(new SkinBeautyPlanDateCallback(this));
        picker.show();
    }

    /**
     * These static accessors take the activity as an argument and read or write its fields, so
     * code that holds the activity can reach the plan data and both adapters.
     */
    public static PlanDataentity getPlanData(SkinBeautyPlanActivity that) {
        return that.planData;
    }

    /**
     * Returns the value just stored, so a caller can assign it and use it in one expression.
     */
    public static PlanDataentity setPlanData(SkinBeautyPlanActivity that, PlanDataentity planData) {
        return that.planData = planData;
    }

    public static PlaneCarAdpter getFirstPlanAdapter(SkinBeautyPlanActivity that) {
        return that.firstPlanAdapter;
    }

    public static PlaneCarAdpter getSecondPlanAdapter(SkinBeautyPlanActivity that) {
        return that.secondPlanAdapter;
    }

}
