/*
 * Drives the check-in plan screens through their member and trial variants, as a person tapping
 * and typing would, and checks each outcome both on screen and in the server's answers. Each test
 * that needs an account first signs up and binds a device, storing the session token that later
 * server calls reuse, and may post a plan before the app starts. The seed-account test instead
 * logs in on screen and reads the token from the app. Weekdays are written as offsets from today,
 * so the plans mean the same thing whatever day the tests run.
 */
package com.sc.tengsen.newa_android;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.activity.SignInTryActivity;
import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.scts.calendarview.Calendar;
import com.scts.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.support.ProductTypeManager;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.ToastManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Check-in, plan, rewards: the member variant and the trial variant. */
public class PlanJobsTest extends JobTest {
    static final String PHONE = "13800000001";
    /**
     * Chip labels indexed 0 to 6, where index 0 belongs to weekday 1, matching the (today - 1 +
     * offset) % 7 indexing in pick.
     */
    static final String[] DAYS = {"一", "二", "三", "四", "五", "六", "日"};
    /** Today's weekday, 1 = Monday ... 7 = Sunday, as the plans count them. */
    final int today = LocalDate.now().getDayOfWeek().getValue();
    /**
     * Set by signedUpWithDevice; the seed-account test never sets it and asks the app for its own
     * token instead.
     */
    String token;

    /**
     * Clears the static instance fields of three managers before each test, so no object held
     * there by an earlier test's run is left in them.
     */
    @Before
    public void freshSingletons() {
        ProductTypeManager.instance = null;
        ToastManager.instance = null;
        LoadingDialogManager.instance = null;
    }

    @Test
    public void memberCheckInOnAPlanDayEarnsPointsMarksTheCalendarAndSetsTheReminder() throws Exception {
        signedUpWithDevice();
        post("Member/setPlan", "token", token, "first_plan", days(0, 1, 2), "last_plan", days(0));
        // Past sign-ins are added before the score is read, so the later score + 5 compares only
        // this check-in's points.
        server.addPastSignIns(PHONE, LocalDate.now().getDayOfMonth());
        int score = score();
        startApp();
        ui.tap("button_connect_hardware");
        assertEquals("美肤计划", text("text_main_top_title"));
        assertEquals("1", text("textview_period_number"));

        ui.tap("今日打卡");
        assertEquals("打卡成功！ 恭喜获得5积分", text("textview_content"));
        ui.tap("确定");
        assertEquals("今日已打卡", text("btn_today_skin_beauty_sign"));
        assertEquals(score + 5, score());
        assertEquals("1", signData("Member/getSignData").getString("is_sign"));

        // From any day of the month, the first of the month minus one day lands on the previous
        // month's final day, which the swipe below brings into view.
        LocalDate lastOfPreviousMonth = LocalDate.now().withDayOfMonth(1).minusDays(1);
        swipeToPreviousMonth((CalendarView) ui.find("calendarView"));
        assertTrue(marked((CalendarView) ui.find("calendarView"), lastOfPreviousMonth));

        assertTrue(((ToggleButton) ui.find("tog_sms")).isChecked());
        // The toggle starts checked, so this tap turns the reminder off, which the server then
        // reports as is_on "2".
        ui.tap("tog_sms");
        // The time row may lie below the fold; scrolling first keeps the tap from failing on a
        // view that is off screen.
        ui.scrollTo("linear_select_tips_date", 1);
        ui.tap("linear_select_tips_date");
        turnFirstWheel(21);
        ui.tap("确定");
        assertEquals("21:00", text("text_select_tips_date"));
        JSONObject plan = post("Member/getPlanData", "token", token).getJSONObject("data");
        assertEquals("2", plan.getString("is_on"));
        assertEquals("21:00", plan.getString("time"));
    }

    @Test
    public void todayOutsideThePlanOffersToChangeThePlanInsteadOfSigning() throws Exception {
        signedUpWithDevice();
        // The first plan starts tomorrow, so today is in neither list and the check-in is refused,
        // leaving sign_num at "0".
        post("Member/setPlan", "token", token, "first_plan", days(1, 2, 3), "last_plan", days(1));
        startApp();
        ui.tap("button_connect_hardware");
        ui.tap("今日打卡");
        assertEquals("今天不在您的打卡计划内，是否修改打卡计划？", text("textview_content"));
        ui.tap("修改计划");
        assertTrue(ui.current() instanceof SkinBeautyPlanActivity);
        assertEquals("0", signData("Member/getSignData").getString("sign_num"));
    }

    @Test
    public void memberPlanIsMadeFromTheNoPlanDialogAndRefreshesTheCheckInScreen() throws Exception {
        signedUpWithDevice();
        startApp();
        ui.tap("button_connect_hardware");
        assertEquals("您还没有制定美肤计划，制定计划并坚持打卡可获得积分奖励", text("text_use_apply_tips"));
        ui.tap("制定计划");
        assertEquals("制定打卡计划", text("text_main_top_title"));
        pick("recycler_one_plane", 0, 1, 2);
        pick("recycler_two_plane", 0);
        ui.tap("tog_sms");
        ui.tap("立即更新");
        // The toast is checked before the screen changes, since a later toast would replace the
        // latest one.
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("美肤计划", text("text_main_top_title"));
        assertEquals("1", text("textview_period_number"));
        assertTrue(((ToggleButton) ui.find("tog_sms")).isChecked());
        JSONObject plan = post("Member/getPlanData", "token", token).getJSONObject("data");
        assertEquals(days(0, 1, 2), days(plan.getJSONArray("first_plan")));
        assertEquals(days(0), days(plan.getJSONArray("last_plan")));
        assertEquals("1", plan.getString("is_on"));
    }

    @Test
    public void planDayCountsOutsideTheAllowedRangeShowTheRuleAndSaveNothing() throws Exception {
        signedUpWithDevice();
        startApp();
        ui.tap("button_connect_hardware");
        ui.tap("relative_use_apply_close");
        ui.tap("查看计划");
        // Six chips in the first row break the three-to-five rule, and three in the second break
        // the one-to-two rule; each shows its rule as a toast.
        pick("recycler_one_plane", 0, 1, 2, 3, 4, 5);
        assertEquals("前4周，每周选择3~5天", ShadowToast.getTextOfLatestToast());
        pick("recycler_two_plane", 0, 1, 2);
        assertEquals("4周后，每周选择1~2天", ShadowToast.getTextOfLatestToast());
        pick("recycler_one_plane", 0, 1, 2);
        ui.tap("立即更新");
        assertEquals("前4周，每周选择3~5天", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof SkinBeautyPlanActivity);
        // A plan id of "0" is taken as nothing having been stored for this account.
        assertEquals("0", post("Member/getPlanData", "token", token).getJSONObject("data").getString("id"));
    }

    @Test
    public void planWithoutABoundDeviceLeadsToTheBindPrompt() throws Exception {
        signedUpWithDevice();
        startApp();
        ui.tap("button_connect_hardware");
        // The device is unbound only after the check-in screen has opened, so the screen was built
        // while a device was still bound and the bind prompt comes from the tap itself.
        post("User/unBindingProduct", "token", token);
        ui.tap("制定计划");
        assertEquals("你还没有绑定设备\n是否立即绑定？", text("text_must_name"));
        ui.tap("现在绑定");
        assertTrue(ui.current() instanceof AuthenticityVerificationActivity);
    }

    @Test
    public void trialPlanAndCheckInFromTheSignPageReturnToIt() throws Exception {
        signedUpWithDevice();
        startApp();
        ui.tap("会员中心");
        ui.tap("去打卡");
        // Calls the bridge handler the page's script would call, because the WebView runs no
        // script here.
        pageCalls("toSignPage");
        assertTrue(ui.current() instanceof SignInTryActivity);
        ui.tap("制定计划");
        pick("recycler_one_plane", 0, 1, 2);
        ui.tap("立即更新");
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        ui.back();
        assertEquals("试用计划打卡", text("text_main_top_title"));
        ui.tap("tog_sms");
        assertEquals("1", post("Usesign/getSignData", "token", token).getJSONObject("data").getJSONObject("plan").getString("is_on"));

        List<Throwable> crashes = new ArrayList<>();
        // Collects whatever reaches this thread's uncaught-exception handler during the tap and
        // settle; the assertion on "[]" then requires that nothing arrived.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ui.tap("今日打卡");
            ui.settle(500);
        } finally {
            // Restored in finally so that even a failing tap leaves no handler feeding this list
            // into later tests.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertEquals("打开成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof MainWebDetailsActivity);
        assertEquals("[]", crashes.toString());
        JSONObject trial = post("Usesign/getSignData", "token", token).getJSONObject("data");
        assertEquals(days(0, 1, 2), days(trial.getJSONObject("plan").getJSONArray("first_plan")));
        assertEquals("1", trial.getJSONObject("sign_data").getString("is_sign"));
    }

    @Test
    public void rewardAddressWithAnEmptyFieldIsRefusedAndNothingIsClaimed() throws Exception {
        signedUpWithDevice();
        post("Member/setPlan", "token", token, "first_plan", days(0, 1, 2), "last_plan", days(0));
        // Three past sign-ins are enough for the first count reward to be claimable, so the form
        // opens and only the empty address stops it.
        server.addPastSignIns(PHONE, 3);
        startApp();
        ui.tap("button_connect_hardware");
        ui.tap("打卡次数奖励");
        ui.tap("领取奖励");
        ui.type("ed_name", "张三");
        ui.type("ed_phone", "13900000002");
        ui.tap("btn_use_apply_look_details_record");
        assertEquals("请输入收货人地址", ShadowToast.getTextOfLatestToast());
        assertEquals("", text("ed_address"));
        // Status "2" is what the first type-1 gift reports before a claim; it is unchanged because
        // the refused form sent nothing.
        assertEquals("2", post("Member/getGiftList", "token", token, "type", "1").getJSONArray("data").getJSONObject(0).getString("status"));
    }

    @Test
    public void seedAccountLogsInAndClaimsARewardItsPastCheckInsReached() throws Exception {
        startApp();
        ui.tap("连接设备");
        ui.tap("确定");
        ui.tap("账号密码登录");
        ui.type("edit_phone", "13600000001");
        ui.type("edit_password", "newa123");
        ui.tap("登录");
        ui.tap("打卡");
        ui.tap("美肤计划奖励");
        assertEquals("美肤计划奖励", text("text_main_top_title"));
        assertEquals(2, ((android.view.ViewGroup) ui.find("recycler_awards")).getChildCount());
        ui.back();
        ui.tap("打卡次数奖励");
        ui.tap("领取奖励");
        ui.type("ed_name", "张三");
        ui.type("ed_phone", "13900000002");
        ui.type("ed_address", "成都市高新区天府大道1号");
        ui.tap("btn_use_apply_look_details_record");
        assertEquals("已经领取", text("btn_item_awards"));
        // This account's token was never stored in the token field, so it is read from the app's
        // data manager after the on-screen login.
        JSONObject gift = post("Member/getGiftList", "token", BaseApplication.getDataManager().getUserToken(), "type", "1").getJSONArray("data").getJSONObject(0);
        assertEquals("301", gift.getString("task_id"));
        assertEquals("1", gift.getString("status"));
    }

    // ---------------------------------------------------------------- helpers

    private void signedUpWithDevice() throws Exception {
        token = signUp(PHONE, "abc123");
        post("User/doBindingProduct", "token", token, "pn_code", "ND_PRD00402", "sn_code", "SN123456");
    }

    /** The weekdays today + offset, in order, as the plans send them ("3,4,5"). */
    private String days(int... offsets) {
        // Maps each offset to a weekday from 1 to 7 with wrap-around. For today = 6 and offsets 0,
        // 1, 2 it gives 6, 7, 1, sorted to "1,6,7". The ascending order is what the server's
        // arrays are compared against.
        return IntStream.of(offsets).map(offset -> (today - 1 + offset) % 7 + 1).sorted()
                .mapToObj(String::valueOf).collect(Collectors.joining(","));
    }

    private static String days(JSONArray plan) {
        // Joins the array in the order the server sent it; the equality checks therefore rely on
        // the server returning the days in ascending order.
        return plan.stream().map(String::valueOf).collect(Collectors.joining(","));
    }

    /** Taps the weekday chips today + offset in one row of the plan screen. */
    private void pick(String row, int... offsets) {
        for (int offset : offsets) {
            // Same index as days(): for today = 7 and offset 1, (7 - 1 + 1) % 7 = 0, the first
            // label. Run.find returns the first visible view in the row whose id name or text
            // equals the label.
            ui.tap(Run.find(ui.find(row), DAYS[(today - 1 + offset) % 7]));
            // Settles after each chip so that a refusal toast or list refresh from one tap lands
            // before the next tap.
            ui.settle(0);
        }
    }

    private String text(String id) {
        return ((TextView) ui.find(id)).getText().toString();
    }

    private int score() throws Exception {
        return post("Second/getUserCenterInfo", "token", token).getJSONObject("data").getIntValue("score");
    }

    private JSONObject signData(String route) throws Exception {
        // Takes the route so that any sign-data endpoint with the same data.sign_data shape can be
        // read.
        return post(route, "token", token).getJSONObject("data").getJSONObject("sign_data");
    }

    private static boolean marked(CalendarView calendar, LocalDate day) {
        for (Calendar mark : calendar.getSchemeDate()) {
            // Matches on year, month and day fields, because scheme dates are the calendar
            // library's own type rather than LocalDate.
            if (mark.getYear() == day.getYear() && mark.getMonth() == day.getMonthValue() && mark.getDay() == day.getDayOfMonth()) {
                return true;
            }
        }
        return false;
    }

    /** A finger swiping the month grid to the right, to the previous month. */
    private void swipeToPreviousMonth(View calendar) {
        // A drag of 170 dp to the right with no vertical movement.
        ui.drag(calendar, 170, 0);
    }

    /** A finger turning the first wheel of the time picker on screen to value. */
    private void turnFirstWheel(int value) {
        NumberPicker wheel = (NumberPicker) ui.find("numberpicker_input");
        // The wheel is dragged a few rows at a time and checked again after each drag, until it
        // shows the value or the tries run out.
        ui.turn(wheel, value);
    }

    /** The H5 page on screen calls a native bridge handler, as its script's callHandler(name) does. */
    private void pageCalls(String handler) throws Exception {
        Object bridge = shadowOf((android.webkit.WebView) ui.find("webview_shop_details")).getJavascriptInterface("NewaBridgeNative");
        // Looked up by reflection because the interface is obtained here only as an Object; the
        // arguments are the handler name, data and a callback name, the last two empty here.
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, handler, "", "");
        // Settles so that any activity the handler starts has opened before the caller checks
        // which screen is current.
        ui.settle(0);
    }
}
