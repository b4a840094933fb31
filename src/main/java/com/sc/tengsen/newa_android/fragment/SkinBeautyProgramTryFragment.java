/*
 * Shows a check-in calendar with a daily check-in button, a scrolling log of check-in scores, tips
 * and a reminder setting. initView must run before the rest: it configures the calendar and
 * registers the refresh broadcast receiver that onDestroy unregisters. While signData is still
 * null, onResume asks AppApi for the sign data. The callback objects handed to AppApi and to the
 * views receive this fragment and reach signData, the two Calendar fields and the private loaders
 * through the static accessors. refreshUi paints the screen from signData, and onViewClicked
 * routes taps to check-in, plan dialogs, year scrolling, the time picker and setting updates.
 */
package com.sc.tengsen.newa_android.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.SkinBeautyPlanTryActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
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
import app.callback.SkinBeautyRefreshReceiver;
import app.ui.callback2.SkinBeautyTryOpenCallback;
import app.ui.callback2.SkinBeautyMonthSignCallback;
import app.ui.callback2.SkinBeautyCalendarDateListener;
import app.ui.callback2.SkinBeautyTimeSelectListener2;
import app.ui.callback2.SkinBeautyDialogDismissListener;
import app.ui.callback2.SkinPlanClickListener;
import app.ui.callback2.DialogDismissClickListener2;
import app.ui.callback2.SkinPlanClickListener2;
import app.ui.callback2.SkinSignCallback;
import app.ui.callback2.SkinModifyCallback;
import app.api.AppApi;
import app.support.AppHelper;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SkinBeautyProgramTryFragment extends BaseFragment {
    public static final String TAG = "SkinBeautyProgramTryFra";

    @BindView(R.id.text_skin_beauty_program_hor)
    public TextView textSkinBeautyProgramHor;
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    public CalendarLayout calendarLayout;

    @BindView(R.id.textview_tips)
    public TextView textviewTips;
    @BindView(R.id.textview_date_content)
    public TextView textviewDateContent;           //月份显示
    @BindView(R.id.textview_signin_number)      //累计签到次数
            public TextView textviewSigninNumber;


    @BindView(R.id.text_select_tips_date)
    public TextView textSelectTipsDate;

    @BindView(R.id.image_left_arrow)
    public ImageView imageLeftArrow;
    @BindView(R.id.btn_today_skin_beauty_sign)
    public Button btnTodaySkinBeautySign;

    @BindView(R.id.simple_skin_images_tips)
    public SimpleDraweeView simpleSkinImagesTips;
    @BindView(R.id.image_right_arrow)
    public ImageView imageRightArrow;
    /**
     * Null until sign data is stored through setSignData; click and lifecycle handlers check it
     * before use, but refreshUi reads it and its getData() without a check.
     */
    public SignDataEntity signData;
    /**
     * Supplies the year and month used by markSignDays and the year arrows, so it must be set
     * through setCurrentCalendar before they run.
     */
    public Calendar currentCalendar;
    public Calendar selectedCalendar;

    /**
     * Holds the views of the most recent plan dialog and is replaced each time showPlanDialog
     * runs.
     */
    public PlanViewHolder planViewHolder;
    /**
     * Built with this fragment so it can act on it; it is registered in initView and unregistered
     * in onDestroy.
     */
    public BroadcastReceiver refreshReceiver = new SkinBeautyRefreshReceiver(this);
    @BindView(R.id.process_one)
    public CircularProgressView processOne;
    @BindView(R.id.process_two)
    public CircularProgressView processTwo;
    @BindView(R.id.linear_date_look_program)
    public LinearLayout linearDateLookProgram;
    @BindView(R.id.linear_look_program)
    public LinearLayout linearLookProgram;
    @BindView(R.id.textview_period_number)
    public TextView textviewPeriodNumber;          //周期
    @BindView(R.id.tog_sms)
    public ToggleButton togSms;
    @BindView(R.id.linear_send_reward)
    public LinearLayout linearSendReward;

    /**
     * Receives this fragment so that date selections can act on it; initCalendarView attaches it
     * to the calendar.
     */
    public CalendarView.OnDateSelectedListener dateSelectedListener = new SkinBeautyCalendarDateListener(this);

    /**
     * Index of the tip last shown, which showRandomTip uses to make an immediate repeat less
     * likely; because it starts at 0, a first draw of 0 is redrawn once.
     */
    public int lastTipIndex = 0;

    /**
     * Static accessors for the callbacks in app.ui.callback2 and app.callback; they take the
     * fragment explicitly.
     */
    public static Calendar getCurrentCalendar(SkinBeautyProgramTryFragment fragment) {
        return fragment.currentCalendar;
    }

    public static void setCurrentCalendar(SkinBeautyProgramTryFragment fragment, Calendar calendar) {
        fragment.currentCalendar = calendar;
    }

    public static Calendar getSelectedCalendar(SkinBeautyProgramTryFragment fragment) {
        return fragment.selectedCalendar;
    }

    public static void setSelectedCalendar(SkinBeautyProgramTryFragment fragment, Calendar calendar) {
        fragment.selectedCalendar = calendar;
    }

    public static SignDataEntity getSignData(SkinBeautyProgramTryFragment fragment) {
        return fragment.signData;
    }

    public static void setSignData(SkinBeautyProgramTryFragment fragment, SignDataEntity signData) {
        fragment.signData = signData;
    }

    /**
     * Returns a new Calendar object built by copyCalendar rather than the instance passed in.
     */
    public static Calendar callCopyCalendar(SkinBeautyProgramTryFragment fragment, Calendar calendar) {
        return fragment.copyCalendar(calendar);
    }

    /**
     * Callers must have stored sign data with setSignData first, because refreshUi dereferences
     * signData directly.
     */
    public static void callRefreshUi(SkinBeautyProgramTryFragment fragment) {
        fragment.refreshUi();
    }

    public static void callLoadSignData(SkinBeautyProgramTryFragment fragment) {
        fragment.loadSignData();
    }

    public static void callLoadMonthData(SkinBeautyProgramTryFragment fragment, String year, String month) {
        fragment.loadMonthData(year, month);
    }

    public static void callMarkSignDays(SkinBeautyProgramTryFragment fragment, List<SignMonthDataEntity.SignListBean> signDays) {
        fragment.markSignDays(signDays);
    }

    public static void callUpdateSetting(SkinBeautyProgramTryFragment fragment, String field, String value) {
        fragment.updateSetting(field, value);
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout is not attached to the container here and the
        // fragment base class decides what to do with the returned view.
        View rootView = inflater.inflate(R.layout.fragment_skin_beauty_program_try, null);
        return rootView;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initCalendarView();
        // Paired with the unregisterReceiver call in onDestroy on the same activity.
        registerRefreshReceiver();
    }

    private void initCalendarView() {
        //禁止滚动
        calendarLayout.setIs_can_scroll(false);
        // With sliding off in both the layout and the view, month changes come from code calls
        // such as scrollToYear and scrollToCurrent rather than from swipes.
        calendarView.setSlide(false);
        calendarView.setOnDateSelectedListener(dateSelectedListener);
        //获取当前的年-月
        String currentDate = calendarView.getCurYear() + "-" + calendarView.getCurMonth() + "-" + calendarView.getCurDay();
        // Builds year-month-day from the calendar's current date without zero padding and has
        // DateUtils convert it from pattern yyyy-MM-d to yyyy-MM-dd for the header text.
        textviewDateContent.setText(DateUtils.convertDate(currentDate, "yyyy-MM-d", "yyyy-MM-dd"));
        // INVISIBLE hides both year arrows but keeps their space in the layout.
        imageLeftArrow.setVisibility(View.INVISIBLE);
        imageRightArrow.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets fixed values: two progress rings, three marked days and a remote image. It replaces the
     * calendar's scheme list instead of appending to it as markSignDays does.
     */
    private void initDemoData() {
        // 进度条赋值
        processOne.setProgress(75.0F, true);
        processTwo.setProgress(100.0F, true);


        calendarView.setOnDateSelectedListener(dateSelectedListener);
        //获取当前的年-月
        String currentDate = calendarView.getCurYear() + "-" + calendarView.getCurMonth() + "-" + calendarView.getCurDay();
        textviewDateContent.setText(DateUtils.convertDate(currentDate, "yyyy-MM-d", "yyyy-MM-dd"));
        List<Calendar> calendarsList = new ArrayList<>();
        calendarsList.add(createSchemeCalendar(2018, 10, 6, Color.parseColor("#F24785"), "6"));
        calendarsList.add(createSchemeCalendar(2018, 10, 8, Color.parseColor("#F24785"), "10"));
        calendarsList.add(createSchemeCalendar(2018, 10, 16, Color.parseColor("#F24785"), "16"));
        calendarView.setSchemeDate(calendarsList);
        simpleSkinImagesTips.setImageURI("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1539949625496&di=6ed7dd942e5b87b9522b0cf361f4fca1&imgtype=0&src=http%3A%2F%2Fww2.sinaimg.cn%2Flarge%2F66f377d1gw1f6e636w27cj21230goq8g.jpg");
    }

    /**
     * Builds a new dialog on each call. Tapping outside does not close it, and the close area and
     * the details button get listeners that are handed this fragment and the dialog.
     */
    public void showPlanDialog() {
        final View viewDialogMessage = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_item_remind_setplan, null);
        planViewHolder = new PlanViewHolder(viewDialogMessage);
        final Dialog dialogUseApply = new Dialog(getActivity(), R.style.MyUpdateDialog);
        dialogUseApply.setContentView(viewDialogMessage);
        dialogUseApply.setCanceledOnTouchOutside(false);
        planViewHolder.relativeUseApplyClose.setOnClickListener(new SkinBeautyDialogDismissListener(this, dialogUseApply));
        planViewHolder.btnUseApplyLookDetailsRecord.setOnClickListener(new SkinPlanClickListener(this, dialogUseApply));
        dialogUseApply.show();
    }

    private void refreshUi() {
        // A plan that is null or has id "0" counts as no plan, so the user is prompted to set one
        // while the rest of the screen is still filled in below.
        if (signData.getData().getPlan() == null || signData.getData().getPlan().getId().equals("0")) {
            showPlanDialog();
        }

        // Cleared first because the loop below appends; without this, each refresh would repeat
        // the whole log.
        textSkinBeautyProgramHor.setText("");
        if (signData.getData().getSign_log() != null && signData.getData().getSign_log().size() > 0) {
            List<String> sign_log = new ArrayList<>();
            for (int i = 0; i < signData.getData().getSign_log().size(); i++) {
                SignDataEntity.DataBean.SignLogBean signLogBean = signData.getData().getSign_log().get(i);
                // Each entry reads as nickname, then 打卡获得, then the score, then 积分.
                sign_log.add(signLogBean.getNickname() + " 打卡获得" + signLogBean.getScore() + "积分");
            }
            for (int i = 0; i < sign_log.size(); i++) {
                SpannableString styledText = new SpannableString(sign_log.get(i));
                int red_start = sign_log.get(i).length();
                int lastIndexOf = sign_log.get(i).lastIndexOf("获得");
                // Colors everything after the last 获得, which is the score and 积分. In "abc 打卡获得5积分"
                // (length 11), 获得 starts at 6, so characters 8 up to 11, "5积分", take the highlight
                // color.
                styledText.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.font_color_f24)), lastIndexOf + 2, red_start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Ten spaces separate the entries within the single marquee line.
                textSkinBeautyProgramHor.append("          ");
                textSkinBeautyProgramHor.append(styledText);
            }
        }
        if (textSkinBeautyProgramHor != null) {
            textSkinBeautyProgramHor.setEllipsize(TextUtils.TruncateAt.MARQUEE);  //滚动
            textSkinBeautyProgramHor.setSingleLine(true);
            // A MARQUEE ellipsize needs a single line and a selected view before TextView starts
            // scrolling the text.
            textSkinBeautyProgramHor.setSelected(true);
            textSkinBeautyProgramHor.setFocusable(true);
            textSkinBeautyProgramHor.setFocusableInTouchMode(true);
        }

        if (signData.getData().getSign_data() != null) {
            textviewSigninNumber.setText(signData.getData().getSign_data().getSign_num());

            if (signData.getData().getSign_data().getIs_sign().equals("1")) { //判断是否签到
                btnTodaySkinBeautySign.setText("今日已打卡");
                // is_sign "1" means today is done: the button shows a grey disabled state and its
                // clickable flag is cleared; any other value restores the pink active state.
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

        if (signData.getData().getSign_data() != null && signData.getData().getSign_data().getSign_list() != null) {
            // markSignDays adds these days to the marks already on the calendar rather than
            // replacing them.
            markSignDays(signData.getData().getSign_data().getSign_list());
        }

        showRandomTip();
        // is_on "1" shows the reminder toggle on, while any other value or a missing plan shows it
        // off; this matches the "1"/"2" values sent from the tog_sms click.
        if (signData.getData().getPlan() != null && signData.getData().getPlan().getIs_on().equals("1")) {
            togSms.setChecked(true);
        } else {
            togSms.setChecked(false);
        }
        if (signData.getData().getPlan() != null) {
            // The plan time string is shown as it arrives; the time picker later parses it back as
            // hour:minute.
            textSelectTipsDate.setText(signData.getData().getPlan().getTime());
        } else {
            textSelectTipsDate.setText("");
        }
    }

    /**
     * Adds one marked day per entry to the calendar, all in the year and month of currentCalendar,
     * in pink with empty scheme text. For example, entries "3" and "12" while currentCalendar is
     * 2019-5 add 2019-5-3 and 2019-5-12. A non-numeric signDay makes Integer.valueOf throw
     * NumberFormatException.
     */
    private void markSignDays(List<SignMonthDataEntity.SignListBean> signData) {
        if (signData == null) return;
        if (signData.size() == 0) return;
        String currentDate = calendarView.getCurYear() + "-" + calendarView.getCurMonth() + "-" + calendarView.getCurDay();
        int markYear = currentCalendar.getYear();
        int markMonth = currentCalendar.getMonth();

        // Starts from the calendar's current scheme list, so earlier marks remain; setSchemeDate
        // then applies the combined list.
        List<Calendar> calendarsList = calendarView.getSchemeDate();
        for (int i = 0; i < signData.size(); i++) {
            calendarsList.add(createSchemeCalendar(markYear, markMonth, Integer.valueOf(signData.get(i).getSignDay()), Color.parseColor("#F24785"), ""));
        }
        calendarView.setSchemeDate(calendarsList);
    }

    //随机显示温馨提示
    private void showRandomTip() {
        // Returns when there is nothing to pick from, so nextInt is never called with a bound of
        // 0, which would throw.
        if (signData == null || signData.getData().getTips() == null || signData.getData().getTips().size() == 0) return;
        Log.i("qt", "refreshCareWord");

        int size = signData.getData().getTips().size();
        Random random = new Random();
        int nextInt = random.nextInt(size);
        // A draw equal to the last index is redrawn once, and the second draw is used as it is.
        // With 3 tips and last index 1, a first draw of 1 leads to one more draw, which may again
        // be 1.
        int tipIndex = lastTipIndex == nextInt ? random.nextInt(size) : nextInt;
        lastTipIndex = tipIndex;
        textviewTips.setText(signData.getData().getTips().get(tipIndex));
    }

    private void registerRefreshReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // The receiver reacts only to this action and is registered on the host activity, not on
        // the fragment.
        intentFilter.addAction("com.tengsen.newa.try_beauty_refresh");
        getActivity().registerReceiver(refreshReceiver, intentFilter);
    }

    private void loadSignData() {
        if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken()))    //未登录时不请求
            return;
        // The loading dialog is shown before the request, and SkinSignCallback gets this fragment
        // and the API instance to handle the reply.
        LoadingDialogManager.getInstance().show(getActivity());

        AppApi.getInstance().getUsesignSignData(getActivity(), new SkinSignCallback(this, AppApi.getInstance()));
    }

    /**
     * Sends year and month as strings in a parameter map to getSignList, and
     * SkinBeautyMonthSignCallback handles the reply. Unlike loadSignData, it neither checks the
     * token nor shows the loading dialog.
     */
    private void loadMonthData(String year, String month) {
        Map<String, String> params = new HashMap<>();
        params.put("year", year);
        params.put("month", month);
        Log.i("qt", ">>>>>" + params);
        AppApi.getInstance().getSignList(getActivity(), params, new SkinBeautyMonthSignCallback(this, AppApi.getInstance()));
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in initView on the same activity.
        getActivity().unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment comes back into view, a new tip is drawn if data is loaded.
        if (!hidden) {
            if (signData != null) {
                showRandomTip();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //第一次加载信息 需要掉接口
        if (signData == null) {
            // Until sign data exists, every resume requests it again; after that, resume only
            // draws a new tip.
            loadSignData();
        } else {
            showRandomTip();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // showRandomTip returns early when signData is null, so this call has no effect before
            // the first load.
            showRandomTip();
        }
    }

    @OnClick({R.id.textview_date_content, R.id.btn_today_skin_beauty_sign, R.id.image_left_arrow, R.id.image_right_arrow, R.id.linear_date_look_program, R.id.linear_look_program, R.id.linear_select_tips_date, R.id.tog_sms, R.id.linear_send_reward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textview_date_content:
                if (calendarView != null) {
                    // Tapping the month header jumps the calendar back to today.
                    calendarView.scrollToCurrent();
                }
                break;
            case R.id.btn_today_skin_beauty_sign: //今日打卡
                // Uses the same no-plan test as refreshUi: no data, no plan or plan id "0" opens
                // the plan dialog instead of checking in.
                if ((signData != null && signData.getData().getPlan() != null) && !signData.getData().getPlan().getId().equals("0")) {
                    // DAY_OF_WEEK counts Sunday as 1, so subtracting 1 gives Monday 1 through
                    // Saturday 6 and Sunday 0, which is mapped to 7 below. first_plan is compared
                    // in this 1 to 7 numbering, so a plan of "1","3","5" allows check-in on
                    // Monday, Wednesday and Friday.
                    int week = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1;    //今天星期几
                    List<Integer> plan = new ArrayList<>();
                    for (int i = 0; i < signData.getData().getPlan().getFirst_plan().size(); i++) {
                        plan.add(Integer.valueOf(signData.getData().getPlan().getFirst_plan().get(i)));//一周几签到
                    }
                    if (week == 0) {
                        week = 7;
                    }
                    if (plan.contains(week)) {
                        requestSignIn(); //签到
                    } else {
                        // Today is not a planned day, so the user is offered a plan change instead
                        // of a check-in.
                        showChangePlanDialog();
                    }
                } else {
                    showPlanDialog();    //设置肌肤计划
                }
                break;
            case R.id.image_left_arrow:
                // The arrows move one year from the year in currentCalendar, which must already be
                // set.
                int year = currentCalendar.getYear() - 1;
                calendarView.scrollToYear(year);
                break;
            case R.id.image_right_arrow:
                int year1 = currentCalendar.getYear() + 1;
                calendarView.scrollToYear(year1);
                break;
            case R.id.linear_date_look_program:
                Map<String, Object> params = new HashMap<>();
                // Without data nothing opens; with data but no plan, the activity opens without
                // the plandata extra.
                if (signData == null) break;
                if (signData.getData().getPlan() != null) {
                    // The plan travels as a fastjson string, so the receiving activity has to
                    // parse it back.
                    params.put("plandata", JSON.toJSONString(signData.getData().getPlan()));
                }
                AppHelper.startActivityWithExtras(getActivity(), SkinBeautyPlanTryActivity.class, params);
                break;
            case R.id.linear_look_program:
                if (signData == null) break;
                // The user token is joined with "&" as an extra query parameter after whatever the
                // share URL already holds.
                String webUrl = signData.getData().getSign_data().getShare_url() + "&user_token=" + BaseApplication.getDataManager().getUserToken();
                Map<String, Object> params2 = new HashMap<>();
                params2.put("title_text", "上传分享心得");
                params2.put("web_url", webUrl);
                AppHelper.startActivityWithExtras(getActivity(), WebContentActivity.class, params2);
                break;
            case R.id.linear_select_tips_date://选择时间
                String tipsTime = textSelectTipsDate.getText().toString();//12：11
                if (TextUtils.isEmpty(tipsTime)) {
                    // -1 is out of range, so showTimePicker falls back to the current time.
                    showTimePicker(-1, -1);
                } else {
                    // Splits on an ASCII colon, so "12:11" gives hour 12 and minute 11;
                    // Integer.valueOf throws NumberFormatException if a part is not a number.
                    String[] split = tipsTime.split(":");
                    showTimePicker(Integer.valueOf(split[0]), Integer.valueOf(split[1]));
                }
                break;
            case R.id.tog_sms:
                // A ToggleButton changes state before its click is delivered, so the new state is
                // sent: checked sends is_on 1 and unchecked sends 2.
                if (togSms.isChecked()) {
                    updateSetting("is_on", "1");
                } else {
                    updateSetting("is_on", "2");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Built like showPlanDialog but from the follow-plan layout. The negative button gets
     * DialogDismissClickListener2 and the positive gets SkinPlanClickListener2, each holding this
     * fragment and the dialog.
     */
    public void showChangePlanDialog() {
        final View viewDialogMessage = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_item_signin_followplan, null);
        SkinBeautyProgramFragment.ChangePlanViewHolder changePlanViewHolder = new SkinBeautyProgramFragment.ChangePlanViewHolder(viewDialogMessage);
        final Dialog dialogUseApply = new Dialog(getActivity(), R.style.defineUpdateDialog);
        dialogUseApply.setContentView(viewDialogMessage);
        dialogUseApply.setCanceledOnTouchOutside(false);
        changePlanViewHolder.buttonNegative.setOnClickListener(new DialogDismissClickListener2(this, dialogUseApply));
        changePlanViewHolder.buttonPositive.setOnClickListener(new SkinPlanClickListener2(this, dialogUseApply));
        dialogUseApply.show();
    }

    //请求签到
    private void requestSignIn() {
        // The loading dialog is raised first, and the reply to doSign goes to
        // SkinBeautyTryOpenCallback with this fragment.
        LoadingDialogManager.getInstance().show(getActivity());
        AppApi.getInstance().doSign(getActivity(), new SkinBeautyTryOpenCallback(this, AppApi.getInstance()));
    }

    //肌肤接口设置
    private void updateSetting(String field, String value) {
        LoadingDialogManager.getInstance().show(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("field", field);
        params.put("value", value);
        AppApi.getInstance().setUsesignClock(getActivity(), params, new SkinModifyCallback(this, AppApi.getInstance()));
    }

    /**
     * Builds a new Calendar from the properties set below, so the result is a separate object from
     * the one passed in.
     */
    private Calendar copyCalendar(Calendar oldCalendar) {
        Calendar calendar = new Calendar();
        calendar.setCurrentDay(oldCalendar.isCurrentDay());
        calendar.setCurrentMonth(oldCalendar.isCurrentMonth());
        calendar.setLunar(oldCalendar.getLunar());
        calendar.setMonth(oldCalendar.getMonth());
        calendar.setScheme(oldCalendar.getScheme());
        calendar.setSchemeColor(oldCalendar.getSchemeColor());
        calendar.setWeek(oldCalendar.getWeek());
        calendar.setWeekend(oldCalendar.isWeekend());
        calendar.setYear(oldCalendar.getYear());
        return calendar;
    }

    /**
     * Creates a Calendar for one date that carries a scheme color and text, the form that
     * setSchemeDate takes for marking days.
     */
    private Calendar createSchemeCalendar(int year, int month, int day, int color, String
            text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Opens a 24-hour picker limited to 00:00 through 23:59 and preselected at hour and minute.
     * Each value outside its range is replaced separately by the current hour or minute, so (25,
     * 30) opens at the current hour with minute 30.
     */
    private void showTimePicker(int hour, int minute) {
        TimePicker roomPickerView = new TimePicker(getActivity(), TimePicker.HOUR_24);
        roomPickerView.setUseWeight(false);
        roomPickerView.setCycleDisable(false);

        roomPickerView.setRangeStart(0, 0);
        roomPickerView.setRangeEnd(23, 59);
        int hourOld = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
        int minOld = java.util.Calendar.getInstance().get(java.util.Calendar.MINUTE);

        if (hour < 0 || hour > 23) {
            hour = hourOld;
        }
        if (minute < 0 || minute > 59) {
            minute = minOld;
        }
        roomPickerView.setSelectedItem(hour, minute);
        roomPickerView.setTopLineVisible(false);

        roomPickerView.setTextPadding(ConvertUtils.toPx(getActivity(), 15.0F));
        roomPickerView.setDividerColor(getResources().getColor(R.color.font_color_d8));
        roomPickerView.setUnselectedTextColor(getResources().getColor(R.color.font_color_99));
        roomPickerView.setSelectedTextColor(getResources().getColor(R.color.font_color_33));
        roomPickerView.setCancelTextColor(getResources().getColor(R.color.font_color_99));
        roomPickerView.setSubmitTextColor(getResources().getColor(R.color.font_color_f24));

        // The chosen time goes to SkinBeautyTimeSelectListener2, which holds this fragment.
        roomPickerView.setOnTimePickListener(new SkinBeautyTimeSelectListener2(this));

        roomPickerView.show();
    }


    /**
     * Holds the plan dialog's views. ButterKnife.bind fills them through the generated
     * PlanViewHolder_ViewBinding, which throws if an id is missing from the given view.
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

    /**
     * Holds the follow-plan dialog's content text and two buttons, which ButterKnife fills through
     * ChangePlanViewHolder_ViewBinding.
     */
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
}
