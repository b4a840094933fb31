/*
 * Runs whole device tasks end to end through JobTest's ui helper, its server and DeviceStandIn:
 * binding and unbinding, connecting, treatments, syncing stored records, usage records, device
 * info and the purchase date. Before each test, freshPhone clears static singletons so no BLE
 * session, cache or toast manager carries over. Every tap goes through tap and settle, and settle
 * then runs lifecycle. lifecycle pauses and stops covered activities, destroys finished ones, and
 * hands a MainActivity restart to the running instance. Server state is prepared with direct post
 * calls and read back through profile, to check what the app itself sent.
 */
package com.sc.tengsen.newa_android;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;


import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sc.tengsen.newa_android.activity.AddShopDataActivity;
import com.sc.tengsen.newa_android.activity.AddShopDataImagesActivity;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.activity.ConnectingActivity;
import com.sc.tengsen.newa_android.activity.IsUsingActivity;
import com.sc.tengsen.newa_android.activity.LookNewPhotoActivity;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.activity.NewaSmartIntronceActivity;
import com.sc.tengsen.newa_android.activity.SelectPlaceActivity;
import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity;
import com.sc.tengsen.newa_android.activity.SynchronousDatasActivity;
import com.sc.tengsen.newa_android.activity.UserRecoredActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.scts.calendarview.CalendarView;
import com.scts.calendarview.MonthView;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.utils.MBanner;
import com.yzq.zxinglibrary.android.CaptureActivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import app.ble.manager.BleSessionManager;
import app.support.DailyCacheManager;
import app.support.ProductTypeManager;
import f.l.a.a.util.ToastManager;
import app.ui.widget2.LoadingDialogManager;
import com.sc.tengsen.newa_android.blue.newablue.BluetoothLeService;
import standin.device.DeviceStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device jobs: bind, guide, connect, treatment, sync, records, device info, purchase date. */
public class DeviceJobsTest extends JobTest {

    @Before
    public void freshPhone() {
        // These static fields can keep state from an earlier test. Nulling them makes the code
        // build fresh instances, and resetConnection clears the service's connection.
        BleSessionManager.instance = null;
        BleSessionManager.bluetoothAdapter = null;
        BluetoothLeService.resetConnection();
        DailyCacheManager.instance = null;
        ToastManager.instance = null;
        ProductTypeManager.instance = null;
    }

    // ---- bind / unbind ----

    @Test
    public void bindByPickedPnAndScannedSnThenUnbindFromTheMineTab() throws Exception {
        // signUp gives back the token used later to read the server's profile for this user.
        String token = signUp("13800000101", "abc123");
        startApp();
        tap("我的");
        tap("linear_select_equ_info");
        assertTrue(ui.current() instanceof AuthenticityVerificationActivity);
        tap("linear_select_pin");
        // Setting the first wheel's value to 1 picks the PN that the check below expects.
        turn(wheels().get(0), 1);
        tap("确定");
        assertEquals("ND_PRD00402", text("text_select_pin"));
        // The scan screen is handed the generated QR picture as its image source, so tapping the
        // SN row yields that text.
        CaptureActivity.setImageSource(qrImage("NW2024000101"));
        tap("linear_select_sn");
        assertEquals("NW2024000101", text("text_select_sn"));
        tap("btn_verification");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof LookNewPhotoActivity);
        // Reading the server's profile shows the binding was really sent, not only shown on
        // screen.
        assertEquals("NW2024000101", profile(token).getString("sn_code"));

        // without logging in again, tab 1 knows the bound check-in product and its after-sales page opens
        tap("linear_main_title_left");
        // Half a second of looper time lets the main screen's requests finish before the first tab
        // is read.
        settle(500);
        tap("首页");
        // With this product bound and no new login, the main button already reads as a check-in
        // rather than a connect.
        assertEquals("打卡", text("button_connect_hardware"));
        tap("image_down_cut");
        // The after-sales entry lies further down, so it is scrolled into view before the tap.
        ui.scrollTo("售后服务", 1);
        tap("售后服务");
        assertTrue(ui.current() instanceof MainWebDetailsActivity);
        tap("linear_main_title_left");

        tap("我的");
        tap("linear_select_equipment_code");
        assertEquals("解绑设备", text("text_main_top_title"));
        tap("btn_verification");
        // The dialog's positive button sends the unbind.
        tap("button_update_positive");
        assertEquals("解绑设备成功", ShadowToast.getTextOfLatestToast());
        // After unbinding, the server holds an empty sn_code. Tab 1 goes back to the connect
        // label, and after-sales then leads to the bind screen.
        assertEquals("", profile(token).getString("sn_code"));
        settle(500);
        tap("首页");
        assertEquals("连接设备", text("button_connect_hardware"));
        tap("售后服务");
        assertTrue(ui.current() instanceof AuthenticityVerificationActivity);
    }

    @Test
    public void bindingAfterLoggingInWithATypedSnShowsTheGuideAndItsReward() throws Exception {
        post("Com/getPhoneCode", "phone", "13800000102", "flag", "1");
        // The account is made straight on the server, using the SMS code the server recorded for
        // that phone.
        post("User/register", "phone", "13800000102", "pwd", "abc123", "code", server.lastSmsCode("13800000102"));
        startApp();
        tap("我的");
        tap("text_login_or_register");
        tap("relative_code_login");
        ui.type("edit_phone", "13800000102");
        ui.type("edit_password", "abc123");
        // the server's log shows what the app sent beside the reply
        PrintStream console = System.out;
        // System.out is swapped for a buffer around the login tap so the server's request line can
        // be checked. The finally restores the console even if the tap throws. The buffer is
        // printed afterwards, so the test output still shows it.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            tap("btn_login");
            settle(500);
        } finally {
            System.setOut(console);
        }
        console.print(log.toString("UTF-8"));
        // The greedy leading pattern keeps the last login line. If there is none, replaceAll
        // leaves the whole log, which fails the check and becomes its message.
        String line = log.toString("UTF-8").replaceAll("(?s).*(User/login [^\n]*).*", "$1");
        assertTrue(line, line.contains("phone=13800000102") && line.contains("pwd=abc123") && line.contains("} -> {\"msg\":\"ok\""));
        // With no device bound, a successful login leads straight to the bind screen.
        assertTrue(ui.current() instanceof BindEquipmentActivity);
        tap("linear_select_pin");
        turn(wheels().get(0), 1);
        tap("确定");
        tap("text_input_sn");
        // Typing the SN into the dialog replaces scanning; the positive button fills it in.
        ui.type("dialog_ed_text", "NW2024000102");
        tap("button_update_positive");
        tap("btn_login");
        settle(500);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        String token = BaseApplication.getDataManager().getUserToken();
        assertEquals("NW2024000102", profile(token).getString("sn_code"));

        // the guide's last page tells of the binding reward; its picture leads to tab 1
        assertTrue(ui.current() instanceof LookNewPhotoActivity);
        // The banner is dragged left, up to three pages. It stops as soon as another window, the
        // reward dialog, opens.
        for (int page = 0; page < 3 && ui.windows().size() == 1; page++) ui.drag("banner", 1, -250, 0);
        settle(500);
        assertEquals("绑定设备成功，恭喜获得100积分", text("text_must_name"));
        assertEquals("", post("Com/getLookScore", "token", token).getJSONObject("data").getString("msg"));
        tap("button_update_positive");
        // Its button leads to MainActivity, delivered to the running instance by lifecycle.
        assertTrue(ui.current() instanceof MainActivity);
        tap("linear_select_equ_info");
        assertEquals("NW2024000102", text("text_equipment_code_name"));
        tap("首页");
        assertEquals("打卡", text("button_connect_hardware"));
    }

    @Test
    public void bindingRefusesAMissingPnOrSnAndShowsTheServersRefusal() throws Exception {
        signUp("13800000103", "abc123");
        startApp();
        tap("我的");
        tap("linear_select_equ_info");
        tap("btn_verification");
        // The PN is checked before the SN; each missing value stops at its own toast.
        assertEquals("请选择您的PN码", ShadowToast.getTextOfLatestToast());
        tap("linear_select_pin");
        // Confirming the picker without turning it keeps its first value, so a PN is now set.
        tap("确定");
        tap("btn_verification");
        assertEquals("请扫描或者输入您的SN码", ShadowToast.getTextOfLatestToast());
        // With a null image source the scan yields nothing and the SN row stays empty.
        CaptureActivity.setImageSource(null);
        tap("linear_select_sn");
        assertEquals("", text("text_select_sn"));
        tap("text_input_sn");
        tap("button_update_positive");
        // The dialog refuses an empty SN with a toast.
        assertEquals("请输入SN码", ShadowToast.getTextOfLatestToast());
        ui.type("dialog_ed_text", "NW-1");
        tap("button_update_positive");
        tap("btn_verification");
        settle(500);
        // The malformed SN passes the app's own checks and is sent. The server's refusal shows as
        // a toast and the screen stays.
        assertEquals("SN码格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof AuthenticityVerificationActivity);
    }

    // ---- connect ----

    @Test
    public void connectingFromTheFirstTabSetsTheDeviceClockAndOpensThePlaceChoice() throws Exception {
        // bound makes a user with a device bound on the server, and DeviceStandIn.on makes that
        // device reachable.
        bound("13800000104", "NW2024000104");
        DeviceStandIn.on();
        startApp();
        tap("button_connect_hardware");
        settle(1000);
        assertTrue(ui.current() instanceof SelectPlaceActivity);
        assertTrue(DeviceStandIn.isConnected());
        // the device's factory clock (year 2000) was set to the phone's time
        assertTrue(Math.abs(DeviceStandIn.clockMillis() - System.currentTimeMillis()) < 60000);
        tap("linear_main_title_left");
        // Once connected, going back shows the start label. A second tap opens the place choice
        // without connecting again.
        assertEquals("开始使用", text("button_connect_hardware"));
        tap("button_connect_hardware");
        assertTrue(ui.current() instanceof SelectPlaceActivity);
    }

    @Test
    @Config(shadows = Android13BluetoothAdapter.class)
    public void connectingAsksForABindingForBluetoothAndForTheDeviceAndResetsAFullDevice() throws Exception {
        signUp("13800000105", "abc123");
        startApp();
        tap("button_connect_hardware");
        settle(500);
        // With no device bound, the connect button only offers binding.
        assertEquals("你还没有绑定设备\n是否立即绑定？", text("text_must_name"));
        tap("现在绑定");
        assertTrue(ui.current() instanceof AuthenticityVerificationActivity);
        // The binding is made on the server directly instead of through the screen, before leaving
        // it.
        post("User/doBindingProduct", "token", BaseApplication.getDataManager().getUserToken(), "pn_code", "ND_PRD00403", "sn_code", "NW2024000105");
        tap("linear_main_title_left");

        // the phone's Bluetooth is off: Android 13+ doesn't let the app switch it on itself
        ShadowBluetoothAdapter adapter = shadowOf(BluetoothAdapter.getDefaultAdapter());
        // Bluetooth starts off, so the connecting screen asks the person to switch it on and shows
        // its button.
        adapter.setState(BluetoothAdapter.STATE_OFF);
        tap("button_connect_hardware");
        settle(1000);
        assertTrue(ui.current() instanceof ConnectingActivity);
        assertEquals("请打开您手机的蓝牙", text("text_is_open_blue"));
        assertEquals(View.VISIBLE, ui.find("button_open_blue").getVisibility());
        // Turning Bluetooth on while the screen waits starts the connection without another tap.
        adapter.setState(BluetoothAdapter.STATE_ON);
        settle(1500);
        assertEquals("正在连接，请稍等 …", text("text_is_connecting"));

        // a look at the common problems meanwhile: back on this screen, it still hears the scan
        tap("遇到问题");
        // The FAQ screen covers this one and is left again; the scan must still report here
        // afterwards.
        ui.back();
        // no device answers the scan: after its two minutes the retry text shows
        ui.pass(BleSessionManager.SCAN_PERIOD_MS);
        assertEquals("连接失败！点击重试！", text("text_is_connecting"));

        // the device is switched on, full of records: it must be reset before a treatment
        DeviceStandIn.on();
        // 230 short treatments, each followed by 1.5 s of looper time to finish, fill the device's
        // record store.
        for (int i = 0; i < 230; i++) {
            DeviceStandIn.treat(1, 40);
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        }
        tap("text_is_connecting");
        settle(1500);
        assertEquals("必须重置设备才能进行治疗", text("text_must_name"));
        // Resetting empties the device's records and then moves on to the place choice.
        tap("点击重置");
        settle(500);
        assertEquals(0, DeviceStandIn.recordCount());
        assertTrue(ui.current() instanceof SelectPlaceActivity);
    }

    // ---- treatment ----

    @Test
    public void aTreatmentOnAFaceAreaIsClassifiedRecordedOnTheServerAndGreysTheArea() throws Exception {
        String token = bound("13800000106", "NW2024000106");
        DeviceStandIn.on();
        startApp();
        tap("button_connect_hardware");
        settle(1000);
        tap("1.左上半脸颊");
        tap("button_start_to_use_newa");
        settle(300);
        // Without a skin plan the app first suggests setting one. Going there and back lets the
        // next start reach the usage hint.
        assertEquals("您还没有设置美肤计划，设置计划并坚持打卡可获得积分奖励", text("text_must_name"));
        tap("去设置");
        assertTrue(ui.current() instanceof SkinBeautyPlanActivity);
        tap("linear_main_title_left");
        tap("button_start_to_use_newa");
        assertEquals("点按开始按钮,蓝色灯光闪烁表示正在治疗", text("text_must_name"));
        tap("button_update_positive");
        assertTrue(ui.current() instanceof IsUsingActivity);

        // 225 s at 40 degrees shows as 40℃ and 3:45, since 225 = 3 × 60 + 45.
        treat(225, 40);
        assertEquals("本次治疗结束", text("textview_use_title"));
        assertEquals("本次治疗已完成，请选择其他部位", text("text_use_apply_tips"));
        assertEquals("40℃", text("text_parameter_temperature"));
        assertEquals("3:45", text("text_parameter_date"));
        // The server's first day holds this treatment as its first child, with its area and
        // duration.
        JSONObject record = post("Face/getTreatmentDetails", "token", token).getJSONArray("data").getJSONObject(0).getJSONArray("child").getJSONObject(0);
        assertEquals("1.左上半脸颊", record.getString("position"));
        assertEquals(225, record.getIntValue("treatment_duration"));
        // The stored latest treatment id is now 1, the device's first record.
        assertEquals(1, BaseApplication.getDataManager().getObject("lastesttreatmentidvalue", 0));

        tap("选择其他部位");
        assertTrue(ui.current() instanceof SelectPlaceActivity);
        // The treated first area now carries flag 3 in the place list's data.
        assertEquals(3, SelectPlaceActivity.getAdapter((SelectPlaceActivity) ui.current()).getData().get(0).getFlag());
    }

    @Test
    public void anOverlongTreatmentIsInvalidBackIsRefusedWhileTreatingAndARecordCanBeDeleted() throws Exception {
        String token = bound("13800000107", "NW2024000107");
        // One record is made on the server beforehand, so this day holds two records after the
        // treatment.
        post("Face/doTreatment", "token", token, "position_id", "2", "treatment_duration", "230", "average_temperature", "39");
        BaseApplication.getDataManager().putObject("islayervalue", 2);
        DeviceStandIn.on();
        startApp();
        tap("button_connect_hardware");
        settle(1000);
        tap("2.左下半脸颊");
        tap("button_start_to_use_newa");
        tap("button_update_positive");
        // Back is refused during a treatment with a dialog, which its positive button closes.
        ui.back();
        assertEquals("治疗中无法返回", text("text_must_name"));
        tap("button_update_positive");

        // 250 s counts as too long, so the result says the treatment is invalid and its button
        // offers a restart.
        treat(250, 40);
        assertEquals("本次治疗无效", text("textview_use_title"));
        assertEquals("治疗时间过长，本次治疗无效", text("text_use_apply_tips"));
        assertEquals("重新开始治疗", text("btn_use_apply_look_details_record"));
        tap("btn_use_apply_look_details_record");
        assertTrue(ui.current() instanceof IsUsingActivity);
        assertEquals(2, post("Face/getTreatmentDetails", "token", token).getJSONArray("data").getJSONObject(0).getJSONArray("child").size());

        // Tapping the first row of the statistics list asks to delete that record; confirming
        // leaves one.
        ui.tap(((RecyclerView) ui.find("recycler_statistics")).getChildAt(0));
        assertEquals("是否删除治疗记录?", text("text_must_name"));
        tap("button_update_positive");
        settle(500);
        assertEquals(1, post("Face/getTreatmentDetails", "token", token).getJSONArray("data").getJSONObject(0).getJSONArray("child").size());
    }

    // ---- sync ----

    @Test
    public void treatmentsStoredOnTheDeviceAreReadOneByOneAndUploadedTogether() throws Exception {
        String token = bound("13800000108", "NW2024000108");
        DeviceStandIn.on();
        // Three treatments are stored on the device before the app starts. Each is given its own
        // length plus two seconds of looper time to end.
        for (int seconds : new int[] {220, 225, 230}) {
            DeviceStandIn.treat(seconds, 40);
            ShadowLooper.idleMainLooper(seconds + 2, TimeUnit.SECONDS);
        }
        startApp();
        tap("我的");
        tap("linear_synchronous");
        settle(1000);
        assertTrue(ui.current() instanceof SynchronousDatasActivity);
        tap("linear_main_title_right");
        // Before a read, the upload button has nothing to send and says so.
        assertEquals("没有需要同步的数据", ShadowToast.getTextOfLatestToast());

        tap("读取数据");
        settle(1000);
        RecyclerView list = (RecyclerView) ui.find("recycler_content_lists");
        assertEquals(3, list.getAdapter().getItemCount());
        // Rows show the device's own treatment ids, starting at 1.
        assertEquals("Treatment ID：1", ((TextView) list.getChildAt(0).findViewById(R.id.text_use_id)).getText().toString());
        tap("linear_main_title_right");
        settle(500);
        // Uploading sends all three at once and returns to MainActivity. The third keeps its 230
        // s, and the stored latest id becomes 3.
        assertTrue(ui.current() instanceof MainActivity);
        JSONArray uploaded = post("Face/getTreatmentDetails", "token", token).getJSONArray("data").getJSONObject(0).getJSONArray("child");
        assertEquals(3, uploaded.size());
        assertEquals(230, uploaded.getJSONObject(2).getIntValue("treatment_duration"));
        assertEquals(3, BaseApplication.getDataManager().getObject("lastesttreatmentidvalue", 0));

        tap("linear_synchronous");
        tap("读取数据");
        settle(500);
        // A second read finds no records beyond those already uploaded and shows the empty notice.
        assertEquals(View.VISIBLE, ui.find("linear_no_have_msg").getVisibility());
    }

    // ---- records ----

    @Test
    public void usageRecordsShowAsDayCardsAndOnACalendarWhoseMarkedDayOpensItsCard() throws Exception {
        String token = bound("13800000109", "NW2024000109");
        // The two records add up to 455 s, which the calendar shows for today as 8min.
        post("Face/doTreatment", "token", token, "position_id", "1", "treatment_duration", "225", "average_temperature", "40");
        post("Face/doTreatment", "token", token, "position_id", "4", "treatment_duration", "230", "average_temperature", "39");
        startApp();
        tap("使用记录");
        settle(500);
        assertTrue(ui.current() instanceof UserRecoredActivity);
        // Locale.ROOT keeps the expected date text independent of the default locale.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        assertEquals(today + "采集使用仪器数据", text("text_title_date"));
        RecyclerView rows = (RecyclerView) ui.find("recycler_use_car");
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("1.左上半脸颊", ((TextView) rows.getChildAt(0).findViewById(R.id.text_parameter_order)).getText().toString());

        tap("日历模式");
        settle(500);
        CalendarView calendar = (CalendarView) ui.find("calendarView");
        assertEquals("8min", calendar.getSchemeDate().get(0).getScheme());
        // Tapping today's marked day goes back to the card view for that date. The title button
        // then offers the calendar again.
        tapDay(calendar, java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH));
        settle(500);
        assertEquals("日历模式", text("text_main_title_linear_right_title"));
        assertEquals(today + "采集使用仪器数据", text("text_title_date"));
    }

    // ---- device info ----

    @Test
    public void aNonSmartDeviceShowsItsModelOnTheFirstTabAndItsInfoLeadsToTheShop() throws Exception {
        String token = signUp("13800000110", "abc123");
        // This binding is made with a different PN from bound's, one the first tab treats as a
        // check-in product.
        post("User/doBindingProduct", "token", token, "pn_code", "ND_PRD00402", "sn_code", "NW2024000110");
        startApp();
        settle(500);
        assertEquals("打卡", text("button_connect_hardware"));
        assertEquals("点击查看NEWA最新使用情况", text("textview_connect_indroduce"));
        tap("textview_connect_indroduce");
        settle(500);
        assertTrue(ui.current() instanceof NewaSmartIntronceActivity);
        assertEquals("我的设备", text("text_main_top_title"));
        // getCreatedFromResId tells which mipmap the device picture was built from.
        assertEquals(R.mipmap.newa_4, shadowOf(((ImageView) ui.find("images_one")).getDrawable()).getCreatedFromResId());
        tap("查看详情");
        assertTrue(ui.current() instanceof WebContentActivity);
        // The details button opens a web screen at the server's shop path, passed as web_url.
        assertEquals(server.baseUrl() + "/doc/tmall_url", ui.current().getIntent().getStringExtra("web_url"));

        // Started by class name, the device screen shows the same title and picture.
        ui.start("MyEquipmentActivity", "");
        assertEquals("我的设备", text("text_main_top_title"));
        assertEquals(R.mipmap.newa_4, shadowOf(((ImageView) ui.find("images_one")).getDrawable()).getCreatedFromResId());
    }

    // ---- purchase date ----

    @Test
    public void anOldPurchaseDateAsksForAVoucherPictureThatGoesUpForReview() throws Exception {
        String token = bound("13800000111", "NW2024000111");
        // A picture is written under DCIM in external storage so the album picker has one to list.
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/receipt.png");
        picture.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "png", picture);
        startApp();
        tap("我的");
        settle(500);
        tap("linear_select_equipment_date");
        settle(500);
        assertTrue(ui.current() instanceof AddShopDataActivity);
        assertEquals("NW2024000111", text("text_sn"));
        tap("linear_select_date");
        NumberPicker year = wheels().get(0);
        // Setting the year wheel one below its value picks a date a year back, and the submit then
        // asks for a voucher.
        turn(year, year.getValue() - 1);
        tap("确定");
        tap("提交");
        settle(500);
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof AddShopDataImagesActivity);

        // The first cell of the photo grid opens the choice of picture source.
        ui.tap(((RecyclerView) ui.find("recycler_select_photo")).getChildAt(0));
        tap("从相册中选择");
        // The album choice shows an AlertDialog whose list holds the picture written above, first.
        ListView pictures = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        ui.tap(pictures.getChildAt(0));
        tap("确定");
        tap("提交");
        settle(1000);
        assertEquals("购买日期凭证上传成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof MainActivity);
        assertEquals(4, ((MainActivity) ui.current()).mTabHost.getCurrentTab());
        assertEquals("2", profile(token).getString("examine_status"));
        // The server holds exactly one voucher picture for this user.
        assertEquals(1, server.voucherPictures("13800000111").size());
    }

    @Test
    public void aRecentPurchaseDateNeedsNoVoucherADateIsRequiredAndAnUnboundUserIsSentToBind() throws Exception {
        String token = bound("13800000112", "NW2024000112");
        startApp();
        tap("我的");
        settle(500);
        tap("linear_select_equipment_date");
        settle(500);
        tap("提交");
        // Submitting before a date is picked is refused with a toast.
        assertEquals("请选择购买日期", ShadowToast.getTextOfLatestToast());
        tap("linear_select_date");
        // Confirming the picker unchanged keeps its first date, recent enough that no voucher is
        // asked.
        tap("确定");
        tap("提交");
        settle(500);
        assertEquals("添加购买日期成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof MainActivity);
        assertEquals("1", profile(token).getString("examine_status"));
        // Once a date is set, the row no longer opens a screen.
        tap("linear_select_equipment_date");
        assertTrue(ui.current() instanceof MainActivity);

        post("User/unBindingProduct", "token", token);
        // the person leaves the app and comes back: the mine tab reloads on resume
        ui.stack.peek().pause().stop().restart().resume();
        settle(500);
        tap("linear_select_equipment_date");
        assertTrue(ui.current() instanceof AuthenticityVerificationActivity);
    }

    // ---- helpers ----

    /** The phone runs Android 13 or later: an app targeting it can't switch Bluetooth on itself. */
    @Implements(BluetoothAdapter.class)
    public static class Android13BluetoothAdapter extends ShadowBluetoothAdapter {
        @Implementation
        @Override
        protected boolean enable() {
            // Returning false makes the app's own attempt to switch Bluetooth on fail.
            return false;
        }
    }

    /** The person runs a treatment on the device; the device's own clock runs it through. */
    private void treat(int seconds, int temperature) {
        DeviceStandIn.treat(seconds, temperature);
        // Looper time of the treatment's length plus five seconds lets the device's timer finish
        // and report. settle then runs the UI for another second.
        ShadowLooper.idleMainLooper(seconds + 5, TimeUnit.SECONDS);
        settle(1000);
    }

    /** The wheels of the picker dialog on screen. */
    private List<NumberPicker> wheels() {
        List<NumberPicker> found = new ArrayList<>();
        // collect walks the views below the root depth-first in child order. A NumberPicker's own
        // children are not searched, so each wheel is listed once.
        collect(ui.root(), found);
        return found;
    }

    private static void collect(View v, List<NumberPicker> found) {
        if (v instanceof NumberPicker) {
            found.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    /** A finger turning the wheel to a value (the wheel tells its listener, as a turn does). */
    private void turn(NumberPicker wheel, int value) {
        ui.turn(wheel, value);
    }

    /** A finger on a day of the calendar's month grid (six weeks of seven days, Sunday first). */
    private void tapDay(CalendarView calendar, int day) {
        // The last MonthView child is used. If there is none, grid stays null and getWidth below
        // throws.
        View grid = null;
        for (int i = 0; i < calendar.getChildCount(); i++) {
            if (calendar.getChildAt(i) instanceof MonthView) {
                grid = calendar.getChildAt(i);
            }
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts Sunday as 1, so the month's first day sits in column DAY_OF_WEEK − 1.
        // For example, if the 1st is a Tuesday (3), day 10 is cell 2 + 9 = 11.
        int cell = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day - 1;
        // Each cell is a seventh of the width and a sixth of the height, and the 0.5 aims at its
        // centre. Cell 11 is column 4, row 1, so x = 4.5·w/7 and y = 1.5·h/6.
        float x = (cell % 7 + 0.5f) * grid.getWidth() / 7;
        float y = (cell / 7 + 0.5f) * grid.getHeight() / 6;
        ui.tapAt(grid, x, y);
    }

    /** A user the server knows with this device bound, logged in on this phone. */
    private String bound(String phone, String sn) throws Exception {
        String token = signUp(phone, "abc123");
        // The binding is made on the server only; the phone learns of it when the app loads the
        // profile.
        post("User/doBindingProduct", "token", token, "pn_code", "ND_PRD00403", "sn_code", sn);
        return token;
    }

    private String text(String id) {
        return ((TextView) ui.find(id)).getText().toString();
    }

    private JSONObject profile(String token) throws Exception {
        // The data object of the user-centre reply holds the profile fields read by the tests,
        // such as sn_code and examine_status.
        return post("Second/getUserCenterInfo", "token", token).getJSONObject("data");
    }

    /** A PNG holding a QR code of the text, as printed on the device's box. */
    private static String qrImage(String text) throws Exception {
        // The matrix is 240 by 240; set bits are painted black and the rest white.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // The temp file is removed when the JVM exits; its path is what
        // CaptureActivity.setImageSource takes.
        File f = File.createTempFile("qrcode", ".png");
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        return f.getPath();
    }

    private void tap(String what) {
        ui.tap(what);
        // Even with no extra time asked, settle still runs lifecycle after each tap, so the stack
        // matches what the system would do.
        settle(0);
    }

    private void settle(long ms) {
        ui.settle(ms);
        lifecycle();
        Run.dropRepeatedReceivers();
    }

    /**
     * What the system does and the start's stack doesn't: an activity covered by another one is
     * paused and stopped (so it resumes again when uncovered), one that finished while covered is
     * destroyed (its onPause/onDestroy drop its BLE callbacks), and MainActivity, singleTask, gets
     * a new start as onNewIntent on its running instance, the screens above it closed.
     */
    private void lifecycle() {
        Iterator<ActivityController<? extends Activity>> it = ui.stack.iterator();
        // The first element is skipped, and every other activity in the stack is treated as
        // covered.
        it.next();
        ActivityController<? extends Activity> main = null;
        while (it.hasNext()) {
            ActivityController<? extends Activity> c = it.next();
            // Only LifecycleOwner activities are handled, because end reads their state through
            // that interface.
            if (c.get() instanceof LifecycleOwner) {
                end(c, c.get().isFinishing());
                if (c.get().isFinishing()) {
                    // A finished activity is destroyed by end and taken out of the stack so it is
                    // not handled again.
                    it.remove();
                }
            }
            // The last running MainActivity met in iteration order becomes the one a restart goes
            // to.
            if (c.get() instanceof MainActivity && !c.get().isFinishing()) {
                main = c;
            }
        }
        // When the screen on top is a MainActivity as well, the screens are popped and destroyed
        // down to the kept instance, the new one included. For example, a stack of new main, web
        // screen, old main loses the first two. The old instance then gets the intent, restart and
        // resume.
        if (main != null && ui.current() instanceof MainActivity) {
            Intent intent = ui.current().getIntent();
            while (ui.stack.peek() != main) {
                end(ui.stack.pop(), true);
            }
            main.newIntent(intent).restart().resume();
        }
    }

    /** Pauses and stops the activity, and destroys it too when asked. */
    private static void end(ActivityController<? extends Activity> c, boolean destroy) {
        // The state is read once before any step, so each step runs only if the activity had
        // reached it. A resumed one is paused and stopped, while a created one is only destroyed
        // when asked.
        Lifecycle.State state = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
        if (state == Lifecycle.State.RESUMED) {
            c.pause();
        }
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            c.stop();
        }
        if (destroy && state != Lifecycle.State.DESTROYED) {
            c.destroy();
        }
    }
}
