/*
 * Drives a skin-care check-in screen: a calendar of signed days, a scrolling feed of other users'
 * check-ins, a random tip, a reminder switch and time, and the daily check-in button. Server calls
 * go through AppApi with callback objects that receive this fragment and reach back through the
 * public static accessors, which read and write the shared selectedCalendar, currentCalendar and
 * signData fields. onResume starts a load while signData is null. refreshSignData, reached through
 * onSignSucceeded, redraws each section from signData, so signData must be set first. A broadcast
 * with the beauty_refresh action reaches the receiver registered in initView and unregistered in
 * onDestroy.
 */
package com.sc.tengsen.newa_android.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity;
import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.SignDataEntity;
import com.sc.tengsen.newa_android.entitty.SignMonthDataEntity;
import com.sc.tengsen.newa_android.view.CircularProgressView;
import com.scts.calendarview.Calendar;
import com.scts.calendarview.CalendarLayout;
import com.scts.calendarview.CalendarView;

import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import app.ui.BaseFragment;
import app.ui.callback2.SkinBeautyDateSelectedListener;
import app.callback.SkinBeautyRefreshReceiver;
import app.ui.callback2.SkinBeautyUpdateCallback;
import app.ui.callback2.SkinScoreCallback;
import app.ui.callback2.SkinSignDaysCallback;
import app.ui.callback2.SkinBeautyTimeSelectListener;
import app.ui.callback2.SkinBeautyCloseListener;
import app.ui.callback2.SkinBeautyPlanClickListener;
import app.ui.callback2.SkinBeautyDismissListener;
import app.ui.callback2.SkinBeautyCancelListener;
import app.ui.callback2.DialogPlanClickListener;
import app.ui.callback2.SignCallback;
import app.api.AppApi;
import app.support.AppHelper;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.DateUtils;
import f.l.a.a.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SkinBeautyProgramFragment extends BaseFragment{
    public static final String TAG = "SkinBeautyProgramFragme";
    @BindView(R.id.image_left_arrow)
    public ImageView imageLeftArrow;
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.textview_date_content)
    public TextView textviewDateContent;
    @BindView(R.id.image_right_arrow)
    public ImageView imageRightArrow;
    @BindView(R.id.text_skin_beauty_program_hor)
    public TextView textSkinBeautyProgramHor;
    @BindView(R.id.textview_signin_number)
    public TextView textviewSigninNumber;
    @BindView(R.id.process_one)
    public CircularProgressView processOne;
    @BindView(R.id.textview_period_number)
    public TextView textviewPeriodNumber;
    @BindView(R.id.process_two)
    public CircularProgressView processTwo;
    @BindView(R.id.simple_skin_images_tips)
    public SimpleDraweeView simpleSkinImagesTips;
    @BindView(R.id.textview_tips)
    public TextView textviewTips;
    @BindView(R.id.calendarLayout)
    public CalendarLayout calendarLayout;
    @BindView(R.id.tog_sms)
    public ToggleButton togSms;
    @BindView(R.id.text_select_tips_date)
    public TextView textSelectTipsDate;
    @BindView(R.id.linear_date_look_program) // 查看详细日程
    public LinearLayout linearDateLookProgram;
    @BindView(R.id.btn_today_skin_beauty_sign)
    public Button btnTodaySkinBeautySign;
    @BindView(R.id.linear_send_reward) // 发放奖励规则
    public LinearLayout linearSendReward;
    @BindView(R.id.linear_look_program)
    public LinearLayout linearLookProgram;

    /**
     * Mirrors the last setUserVisibleHint value; showRemindPlanDialog does nothing while it is
     * false. It starts true, so a dialog can appear before any hint arrives.
     */
    public boolean userVisible = true;
    /**
     * Last value passed to onHiddenChanged; it is only read in the log line of
     * showRemindPlanDialog.
     */
    public boolean hidden = false;
    /**
     * True between onResume and onPause; it is only read in the log line of showRemindPlanDialog.
     */
    public boolean resumed = false;

    /**
     * Set and read through the static accessors; no instance method of this class uses it
     * directly.
     */
    public Calendar selectedCalendar;
    /**
     * Calendar month as stored by setCurrentCalendar. The year arrows and markSignDays read it,
     * and they throw NullPointerException while it is still null.
     */
    public Calendar currentCalendar;
    /**
     * Null until setSignData is called. onResume loads data while it is null and otherwise only
     * picks a new tip.
     */
    public SignDataEntity signData;

    /**
     * Created together with the fragment, so the same instance is registered in initView and
     * unregistered in onDestroy.
     */
    public BroadcastReceiver refreshReceiver = new SkinBeautyRefreshReceiver(this);
    public CalendarView.OnDateSelectedListener dateSelectedListener = new SkinBeautyDateSelectedListener(this);

    /**
     * Index of the tip shown last, which refreshTips compares against to make an immediate repeat
     * less likely.
     */
    public int lastTipIndex = 0;

    /**
     * Static accessors for the callbacks in app.ui.callback2 and app.callback; they take the
     * fragment explicitly.
     */
    public static Calendar getCurrentCalendar(SkinBeautyProgramFragment fragment) {
        return fragment.currentCalendar;
    }

    public static void setCurrentCalendar(SkinBeautyProgramFragment fragment, Calendar calendar) {
        fragment.currentCalendar = calendar;
    }

    public static Calendar getSelectedCalendar(SkinBeautyProgramFragment fragment) {
        return fragment.selectedCalendar;
    }

    public static void setSelectedCalendar(SkinBeautyProgramFragment fragment, Calendar calendar) {
        fragment.selectedCalendar = calendar;
    }

    public static SignDataEntity getSignData(SkinBeautyProgramFragment fragment) {
        return fragment.signData;
    }

    public static void setSignData(SkinBeautyProgramFragment fragment, SignDataEntity signData) {
        fragment.signData = signData;
    }

    public static Calendar copyCalendar(SkinBeautyProgramFragment fragment, Calendar calendar) {
        return fragment.copyCalendar(calendar);
    }

    /**
     * The sign data loaded fine: shows it.
     */
    public static void onSignSucceeded(SkinBeautyProgramFragment fragment) {
        fragment.refreshSignData();
    }

    public static void loadSignData(SkinBeautyProgramFragment fragment, boolean needToLoading) {
        fragment.loadSignData(needToLoading);
    }

    public static void loadSignMonth(SkinBeautyProgramFragment fragment, String year, String month) {
        fragment.loadSignMonth(year, month);
    }

    public static void markSignDays(SkinBeautyProgramFragment fragment, List<SignMonthDataEntity.SignListBean> signDays) {
        fragment.markSignDays(signDays);
    }

    public static void updatePlanField(SkinBeautyProgramFragment fragment, String fieldName, String fieldValue) {
        fragment.updatePlanField(fieldName, fieldValue);
    }

    /**
     * The action must match the one sendRefreshBroadcast puts on its Intent, or the receiver never
     * fires.
     */
    private void registerRefreshReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tengsen.newa.beauty_refresh");
        getActivity().registerReceiver(refreshReceiver, filter);
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against
        // container.
        return inflater.inflate(R.layout.fragment_skin_beauty_program, null);
    }

    @Override
    public void initView() {
        // Registration here must stay paired with the unregisterReceiver call in onDestroy.
        initCalendar();
        registerRefreshReceiver();
    }

    /**
     * 初始化日历
     */
    private void initCalendar(){
        // Date picks go to a listener that holds this fragment. The header string is built from
        // unpadded numbers and then reformatted to yyyy-MM-dd by DateUtils.convertDate.
        calendarView.setOnDateSelectedListener(dateSelectedListener);
        String today = calendarView.getCurYear() + "-" + calendarView.getCurMonth() + "-" + calendarView.getCurDay();
        textviewDateContent.setText(DateUtils.convertDate(today, "yyyy-MM-d", "yyyy-MM-dd"));
    }

    /**
     * 初始化view
     */
    private void initViews() {

        //设置美肤打卡进度
        processOne.setProgress(75.0f, true);
        processTwo.setProgress(100.0f, true);

        //设置日历
        calendarView.setOnDateSelectedListener(dateSelectedListener);
        String today = calendarView.getCurYear() + "-" + calendarView.getCurMonth() + "-" + calendarView.getCurDay();
        textviewDateContent.setText(DateUtils.convertDate(today, "yyyy-MM-d", "yyyy-MM-dd"));
        List<Calendar> schemeDates = new ArrayList<>();
        schemeDates.add(createSchemeCalendar(2018, 10, 6, Color.parseColor("#F24785"), "6"));
        schemeDates.add(createSchemeCalendar(2018, 10, 8, Color.parseColor("#F24785"), "10"));
        schemeDates.add(createSchemeCalendar(2018, 10, 16, Color.parseColor("#F24785"), "16"));

        calendarView.setSchemeDate(schemeDates);

        //设置图片
        simpleSkinImagesTips.setImageURI("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1539949625496&di=6ed7dd942e5b87b9522b0cf361f4fca1&imgtype=0&src=http%3A%2F%2Fww2.sinaimg.cn%2Flarge%2F66f377d1gw1f6e636w27cj21230goq8g.jpg");
    }

    /**
     * 创建一个Calendar用于标记
     */
    private Calendar createSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a bare Calendar that carries only the date, scheme color and scheme text.
        // markSignDays passes empty text, so only the color marks a day.
        Calendar calendar1 = new Calendar();
        calendar1.setYear(year);
        calendar1.setMonth(month);
        calendar1.setDay(day);
        calendar1.setSchemeColor(color);
        calendar1.setScheme(text);
        return calendar1;
    }

    /**
     * 复制日历日期（不含日）
     */
    private Calendar copyCalendar(Calendar calendar) {
        // Reached by callbacks through the static copyCalendar. Fields are copied one by one from
        // the getters, so any Calendar field not listed here is left at its default in the copy.
        Calendar copy = new Calendar();
        copy.setCurrentDay(calendar.isCurrentDay());
        copy.setCurrentMonth(calendar.isCurrentMonth());
        copy.setLunar(calendar.getLunar());
        copy.setMonth(calendar.getMonth());
        copy.setScheme(calendar.getScheme());
        copy.setSchemeColor(calendar.getSchemeColor());
        copy.setWeek(calendar.getWeek());
        copy.setWeekend(calendar.isWeekend());
        copy.setYear(calendar.getYear());
        return copy;
    }

    /**
     * 刷新数据
     */
    private void refreshSignData() {
        // Needs signData and its data object to be non-null. A missing plan opens the
        // reminder-plan dialog instead of filling the period counter; the rest of the screen is
        // still refreshed.
        if (signData.getData().getPlan() == null) {
            showRemindPlanDialog();
        } else {
            textviewPeriodNumber.setText(signData.getData().getPlan().getWeek());
        }

        /**
         * 设置打卡动态跑马灯
         */
        List<String> signerList = new ArrayList<>();
        // Each log entry becomes nickname + 打卡获得 + score + 积分. sign_log must be non-null here.
        for (int index = 0; index < signData.getData().getSign_log().size(); index++) {
            SignDataEntity.DataBean.SignLogBean logBean = signData.getData().getSign_log().get(index);
            signerList.add(logBean.getNickname() + " 打卡获得" + logBean.getScore() + "积分");
        }
        // Cleared first because the loop only appends; without this, every refresh would add the
        // whole feed again.
        textSkinBeautyProgramHor.setText("");
        for (int i = 0; i < signerList.size(); i++) {
            SpannableString s = new SpannableString(signerList.get(i));
            int length = signerList.get(i).length();
            // Colors from just after the last 获得 to the end, which covers the score and 积分.
            // Example: nickname Ann and score 5 give "Ann 打卡获得5积分". 获得 starts at 6, so indices 8
            // to 11 ("5积分") are colored. lastIndexOf keeps a 获得 inside a nickname from moving the
            // span.
            int startIndex = signerList.get(i).lastIndexOf("获得");
            s.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.font_color_f24)), startIndex + 2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Ten spaces separate the entries in the single-line feed.
            textSkinBeautyProgramHor.append("          ");
            textSkinBeautyProgramHor.append(s);
        }

        if (textSkinBeautyProgramHor != null) {
            // A marquee scrolls only while the view is single-line and selected; it is also made
            // focusable for the marquee.
            textSkinBeautyProgramHor.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textSkinBeautyProgramHor.setSingleLine(true);
            textSkinBeautyProgramHor.setSelected(true);
            textSkinBeautyProgramHor.setFocusable(true);
            textSkinBeautyProgramHor.setFocusableInTouchMode(true);
        }

        /**
         * 打卡数据相关
         */
        if (signData.getData().getSign_data() != null) {
            // is_sign "1" greys out the button and makes it unclickable. Any other value restores
            // the clickable pink button.
            textviewSigninNumber.setText(signData.getData().getSign_data().getSign_num());
            if (signData.getData().getSign_data().getIs_sign().equals("1")) {
                btnTodaySkinBeautySign.setText("今日已打卡");
                btnTodaySkinBeautySign.setClickable(false);
                btnTodaySkinBeautySign.setTextColor(Color.parseColor("#666666"));
                btnTodaySkinBeautySign.setBackgroundResource(R.mipmap.btn_two_disable);
            } else {
                btnTodaySkinBeautySign.setText("今日打卡");
                btnTodaySkinBeautySign.setClickable(true);
                btnTodaySkinBeautySign.setTextColor(Color.parseColor("#ffffff"));
                btnTodaySkinBeautySign.setBackgroundResource(R.drawable.btn_commen_fill_pink);
            }
        }

        /**
         * 设置日历打卡记录
         */
        if (signData.getData().getSign_data() != null && signData.getData().getSign_data().getSign_list() != null) {
            // Only this response's sign_list is marked. markSignDays places those day numbers in
            // currentCalendar's month.
            markSignDays(signData.getData().getSign_data().getSign_list());
        }

        refreshTips();

        /**
         * 设置推送开关
         */
        if (signData.getData().getPlan() != null && signData.getData().getPlan().getIs_on().equals("1")) {
            togSms.setChecked(true);
        } else {
            togSms.setChecked(false);
        }

        /**
         * 设置提醒时间
         */
        if (signData.getData().getPlan() != null) {
            // The time text is shown as received. onViewClicked later splits it on ':' to seed the
            // time picker, and an empty text makes the picker start at the current time.
            textSelectTipsDate.setText(signData.getData().getPlan().getTime());
        } else {
            textSelectTipsDate.setText("");
        }
    }

    private void refreshTips() {
        // Returns without a tip when nothing is loaded or the list is null. A non-null but empty
        // list makes Random.nextInt throw, because its bound must be positive.
        if (signData == null || signData.getData().getTips() == null) {
            return;
        }
        LogUtils.logInfo("qt", "refreshCareWord");
        int tipsCount = signData.getData().getTips().size();
        Random random = new Random();
        // Draws once more when the pick equals lastTipIndex, and keeps the second pick even if it
        // repeats. With two tips and last index 0, a first pick of 0 is redrawn, and the second
        // pick may again be 0.
        int currentIndex = random.nextInt(tipsCount);
        if (lastTipIndex == currentIndex) {
            currentIndex = random.nextInt(tipsCount);
        }
        lastTipIndex = currentIndex;

        textviewTips.setText(signData.getData().getTips().get(currentIndex));
    }

    /**
     * 美肤打卡
     */
    private void signIn() {
        // Shows the loading dialog, then posts the check-in; the result goes to SkinScoreCallback
        // together with this fragment.
        LoadingDialogManager.getInstance().show(getActivity());
        AppApi.getInstance().doMemberSign(getActivity(), new SkinScoreCallback(this, AppApi.getInstance()));
    }

    /**
     * A single handler for the nine annotated ids, dispatched on the view id.
     */
    @OnClick({R.id.btn_today_skin_beauty_sign, R.id.image_left_arrow, R.id.image_right_arrow, R.id.linear_date_look_program, R.id.textview_date_content, R.id.linear_send_reward, R.id.linear_look_program, R.id.tog_sms, R.id.linear_select_tips_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_today_skin_beauty_sign: // 今日打卡
                // Without plan data, the reminder-plan dialog opens instead of a check-in.
                if (signData == null || signData.getData() == null || signData.getData().getPlan() == null) {
                    showRemindPlanDialog();
                } else {
                    // Turns Calendar.DAY_OF_WEEK (Sunday 1 to Saturday 7) into Monday 1 to Sunday
                    // 7. It subtracts one, and the check below maps Sunday's 0 to 7. Example:
                    // Wednesday is 4, which gives 3.
                    int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1;
                    // The plan week picks the schedule: weeks above 4 use last_plan, and weeks up
                    // to 4 use first_plan. Both hold weekday numbers as strings, and a non-numeric
                    // value throws NumberFormatException.
                    int currentIndex = Integer.valueOf(signData.getData().getPlan().getWeek());
                    List<Integer> daysOfWeek = new ArrayList<>();
                    if (currentIndex > 4) {
                        for (int index = 0; index < signData.getData().getPlan().getLast_plan().size(); index++) {
                            daysOfWeek.add(Integer.valueOf(signData.getData().getPlan().getLast_plan().get(index)));
                        }
                    } else {
                        for (int index = 0; index < signData.getData().getPlan().getFirst_plan().size(); index++) {
                            daysOfWeek.add(Integer.valueOf(signData.getData().getPlan().getFirst_plan().get(index)));
                        }
                    }

                    // 如果今天不需要打卡
                    if (!daysOfWeek.contains(today == 0 ? 7 : today)) {
                        showChangePlanDialog();
                    } else {
                        signIn();
                    }
                }
                break;
            case R.id.image_left_arrow:
                // The arrows move a whole year back or forward from the year in currentCalendar,
                // not from the selected date.
                int lastYear = currentCalendar.getYear() - 1;
                calendarView.scrollToYear(lastYear);
                break;
            case R.id.textview_date_content:
                if (calendarView != null) {
                    // Tapping the date header jumps the calendar back to today.
                    calendarView.scrollToCurrent();
                }
                break;
            case R.id.image_right_arrow:
                int currentYear = currentCalendar.getYear() + 1;
                calendarView.scrollToYear(currentYear);
                break;
            case R.id.linear_date_look_program: // 点击查看个人计划
                AppHelper.startActivity(getActivity(), SkinBeautyPlanActivity.class);
                break;
            case R.id.linear_select_tips_date:
                // An empty reminder time passes -1 so the picker starts at now. Otherwise the
                // "HH:mm" text is split, so "08:30" gives 8 and 30. A text without ':' throws
                // ArrayIndexOutOfBoundsException.
                String time = textSelectTipsDate.getText().toString();
                if (TextUtils.isEmpty(time)) {
                    showTimePicker(-1, -1);
                } else {
                    String hour = time.split(":")[0];
                    String minute = time.split(":")[1];
                    showTimePicker(Integer.valueOf(hour), Integer.valueOf(minute));
                }

                break;
            case R.id.linear_send_reward:
                Map<String, Object> params = new HashMap<>();
                params.put("title", "打卡次数奖励");
                // The title and opentype together choose what the awards activity shows: this link
                // passes 1, and the plan-rewards link below passes 0.
                params.put("opentype", 1);
                AppHelper.startActivityWithExtras(getActivity(), SkinBeautyProgramAwardsActivty.class, params);
                break;
            case R.id.linear_look_program:
                Map<String, Object> params2 = new HashMap<>();
                params2.put("title", "美肤计划奖励");
                params2.put("opentype", 0);
                AppHelper.startActivityWithExtras(getActivity(), SkinBeautyProgramAwardsActivty.class, params2);
                break;

            case R.id.tog_sms:
                // A ToggleButton flips its state before the click listener runs, so isChecked is
                // the new state. It is sent as "1" for on and "2" for off.
                if (togSms.isChecked()) {
                    updatePlanField("is_on", "1");
                } else {
                    updatePlanField("is_on", "2");
                }
                break;
        }
    }

    private void showTimePicker(int prevHour, int prevMinute) {
        // A 24-hour picker over the whole day, from 00:00 to 23:59.
        TimePicker npwTime = new TimePicker(getActivity(), TimePicker.HOUR_24);
        npwTime.setUseWeight(false);
        npwTime.setCycleDisable(false);
        npwTime.setRangeStart(0, 0);
        npwTime.setRangeEnd(23, 59);

        int currentHour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
        int currentMinute = java.util.Calendar.getInstance().get(java.util.Calendar.MINUTE);

        // Hour and minute each fall back to the current time on their own when out of range.
        // Example: hour 25 with minute 30 shows the current hour with minute 30, and the -1 pair
        // shows the current time.
        npwTime.setSelectedItem(prevHour < 0 || prevHour > 23 ? currentHour : prevHour, prevMinute < 0 || prevMinute > 59 ? currentMinute : prevMinute);
        npwTime.setTopLineVisible(false);

        npwTime.setTextPadding(ConvertUtils.toPx(getActivity(), 15.0F));
        npwTime.setDividerColor(getResources().getColor(R.color.font_color_d8));
        npwTime.setUnselectedTextColor(getResources().getColor(R.color.font_color_99));
        npwTime.setSelectedTextColor(getResources().getColor(R.color.font_color_33));
        npwTime.setCancelTextColor(getResources().getColor(R.color.font_color_99));
        npwTime.setSubmitTextColor(getResources().getColor(R.color.font_color_f24));

        // The chosen time goes to SkinBeautyTimeSelectListener together with this fragment.
        npwTime.setOnTimePickListener(new SkinBeautyTimeSelectListener(this));
        npwTime.show();
    }

    /**
     * Left empty; data is loaded from onResume instead.
     */
    @Override
    public void initData() {}

    /**
     * 加载打卡数据
     */
    private void loadSignData(boolean needToLoading) {
        // Without a user token, no request is sent and no loading dialog appears.
        if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
            return;
        }

        if (needToLoading) {
            LoadingDialogManager.getInstance().show(getActivity());
        }

        // needToLoading is passed on to SignCallback together with this fragment.
        AppApi.getInstance().getMemberSignData(getActivity(), new SignCallback(this, AppApi.getInstance(), needToLoading));
    }

    private void updatePlanField(String fieldName, String fieldValue) {
        // Each call sends one field/value pair, such as field is_on with value 1 from the push
        // switch.
        LoadingDialogManager.getInstance().show(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("field", fieldName);
        params.put("value", fieldValue);
        AppApi.getInstance().setMemberClock(getActivity(), params, new SkinBeautyUpdateCallback(this, AppApi.getInstance()));
    }

    private void markSignDays(List<SignMonthDataEntity.SignListBean> signDays) {
        // A null or empty list returns before setSchemeDate is called.
        if (signDays == null || signDays.size() == 0) {
            return;
        }

        // Every day number is placed in currentCalendar's year and month, so the list must belong
        // to the month that is shown.
        int year = currentCalendar.getYear();
        int month = currentCalendar.getMonth();
        List<Calendar> schemeDates = new ArrayList<>();
        for (int i = 0; i < signDays.size(); i++) {
            // signDay is parsed with Integer.valueOf; a non-numeric day throws
            // NumberFormatException.
            schemeDates.add(createSchemeCalendar(year, month, Integer.valueOf(signDays.get(i).getSignDay()), Color.parseColor("#F24785"), ""));
        }
        calendarView.setSchemeDate(schemeDates);
    }

    /**
     * 设置可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored for showRemindPlanDialog. Becoming visible also draws a new tip.
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            refreshTips();
        }
    }

    /**
     * 是否隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Showing again with data already loaded draws a new tip.
        if (!hidden && signData != null) {
            refreshTips();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // The first resume without data loads with the loading dialog. Later resumes only change
        // the tip, so fresh data arrives only through other loadSignData calls.
        if (signData == null) {
            loadSignData(true);
        } else {
            refreshTips();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * 更新数据
     */
    public static void sendRefreshBroadcast(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("com.tengsen.newa.beauty_refresh");
        activity.sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        getActivity().unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * 加载月签到记录
     * @param year 年
     * @param month 月
     */
    private void loadSignMonth(String year, String month) {
        // year and month travel as strings. The result goes to SkinSignDaysCallback, and since
        // markSignDays uses currentCalendar's month, the two must match.
        Map<String, String> params = new HashMap<>();
        params.put("year", year);
        params.put("month", month);
        LogUtils.logInfo("qt", ">>>>>" + params);
        LoadingDialogManager.getInstance().show(getActivity());
        AppApi.getInstance().getSignList(getActivity(), params, new SkinSignDaysCallback(this, AppApi.getInstance()));
    }

    /**
     * Each holder wraps the views of one inflated dialog layout, and ButterKnife.bind fills its
     * fields through the matching _ViewBinding class.
     */
    static class PlanViewHolder {
        @BindView(R.id.relative_use_apply_close)
        public RelativeLayout relativeUseApplyClose;
        @BindView(R.id.text_use_apply_tips)
        public TextView textUseApplyTips;
        @BindView(R.id.btn_use_apply_look_details_record)
        public Button btnUseApplyLookDetailsRecord;

        public PlanViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChangePlanViewHolder {
        @BindView(R.id.textview_content)
        public TextView textviewContent;
        @BindView(R.id.button_negative)
        public Button buttonNegative;
        @BindView(R.id.button_positive)
        public Button buttonPositive;

        public ChangePlanViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class signSuccessViewHolder {
        @BindView(R.id.textview_content)
        public TextView textviewContent;
        @BindView(R.id.button_positive)
        public Button buttonPositive;

        public signSuccessViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of the most recent reminder-plan dialog; each showRemindPlanDialog call
     * replaces it.
     */
    public PlanViewHolder planHolder;
    /**
     * 显示提醒设置计划对话框
     */
    public void showRemindPlanDialog() {
        LogUtils.logInfo("qt", "remindplan--->" + userVisible + "<--ishidden-->" + hidden + "<---isonresume-->" + resumed);
        // No dialog is shown while the fragment is not visible to the user, such as a background
        // page in a ViewPager.
        if (!userVisible) {
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_item_remind_setplan, null);
        planHolder = new PlanViewHolder(view);
        Dialog dialog = new Dialog(getActivity(), R.style.MyUpdateDialog);
        dialog.setContentView(view);
        // Outside taps do not dismiss the dialog. The close area and the details button get
        // listeners that receive this fragment and the dialog.
        dialog.setCanceledOnTouchOutside(false);

        planHolder.relativeUseApplyClose.setOnClickListener(new SkinBeautyCloseListener(this, dialog));
        planHolder.btnUseApplyLookDetailsRecord.setOnClickListener(new SkinBeautyPlanClickListener(this, dialog));
        dialog.show();
    }

    /**
     * 显示打卡成功dialog
     * @param score 积分
     */
    public void showSignSuccessDialog (String score) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_item_signin_success, null);
        signSuccessViewHolder viewHolder = new signSuccessViewHolder(view);
        Dialog dialog = new Dialog(getActivity(), R.style.defineUpdateDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        // Only the score is colored, found by indexOf at its first occurrence. Example: score 20
        // gives " 恭喜获得20积分", so indices 5 to 7 are colored. score must be non-null.
        String content = " 恭喜获得" + score + "积分";
        SpannableString span = new SpannableString(content);
        int startIndex = content.indexOf(score);
        span.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.font_color_f24)), startIndex, startIndex + score.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appended, so any text the layout already holds stays in front of it.
        viewHolder.textviewContent.append(span);
        viewHolder.buttonPositive.setOnClickListener(new SkinBeautyDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * 显示更换计划dialog
     */
    public void showChangePlanDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_item_signin_followplan, null);
        ChangePlanViewHolder viewHolder = new ChangePlanViewHolder(view);
        Dialog dialog = new Dialog(getActivity(), R.style.defineUpdateDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        // Each button's listener receives this fragment and the dialog.
        viewHolder.buttonNegative.setOnClickListener(new SkinBeautyCancelListener(this, dialog));
        viewHolder.buttonPositive.setOnClickListener(new DialogPlanClickListener(this, dialog));
        dialog.show();
    }

}
