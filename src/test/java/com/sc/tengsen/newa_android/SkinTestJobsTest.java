/*
 * Drives the app end to end against the test server to check skin tests. A user is signed up and
 * bound to a device, a generated picture becomes the camera's image, and the test taps through the
 * tab and reads the resulting views. It then checks the server's records and counts through direct
 * posts. Photos, face tests and point exchanges can also be made straight on the server so that
 * each test starts from a chosen count of tests or points. Static app state is reset before each
 * test, and screens opened over others are paused by hand so that going back resumes them.
 */
package com.sc.tengsen.newa_android;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cjt2325.cameralibrary.JCameraView;
import com.sc.tengsen.newa_android.activity.ConnectingActivity;
import com.sc.tengsen.newa_android.activity.NewRecordIntentActivity;
import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;
import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;
import com.sc.tengsen.newa_android.view.SharePop;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;
import com.sc.tengsen.newa_android.view.webviewjs.BridgeWebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;

import app.support.ProductTypeManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Skin tests: the photo to the report, the report page, the history, buying more tests. */
public class SkinTestJobsTest extends JobTest {
    /**
     * Every signed-up user in this class uses this number, and server.setTestsLeft addresses the
     * user by it.
     */
    private static final String PHONE = "13800000010";
    /** What the product page of the seed's test pack (5 tests for 50 points) posts to exchange it. */
    private static final String TEST_PACK = "{\"product_id\":\"102\",\"is_address\":\"no\",\"money\":\"0.00\",\"score\":\"50\"}";

    @Before
    public void freshTab() {
        // These fields are static and live across tests in one JVM, so a value left by an earlier
        // test would carry into the next one without this reset.
        MainTwoHomeFragment.lastRefreshTime = -1;
        ProductTypeManager.instance = null;
    }

    @Test
    public void takePhotoGivesAReport() throws Exception {
        boundUser("ND_PRD00403");
        JCameraView.setImageSource(picture(0xE0B090).getPath());
        startApp();
        ui.tap("皮肤检测");
        // A newly bound user starts with 3 tests for today, 10 in total and no score shown.
        assertEquals("今日可用：3", text("textview_available_num_today"));
        assertEquals("总计可用：10", text("textview_available_num_all"));
        assertEquals("", text("textview_score"));

        takePhoto();
        SkinReportWebActivity report = (SkinReportWebActivity) ui.current();
        assertEquals("我的皮肤报告", text("text_main_top_title"));
        // Record 0 of page 1 is the newest record, which here is the test just taken.
        JSONObject test = post("Face/getTestRecord", "token", token(), "page", "1").getJSONArray("data").getJSONObject(0);
        assertEquals("1", test.getString("status"));
        assertEquals(test.getString("url"), shadowOf(report.detailsWebView).getLastLoadedUrl());
        String page = new String(get(test.getString("url")), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("综合得分："));
        // (?s) lets .* run across lines, and the greedy .* ends on the last img src in the page;
        // with no match the whole page comes back unchanged.
        String image = page.replaceAll("(?s).*<img src='([^']*)'.*", "$1");
        byte[] upload = get(image);
        // The picture was written as a PNG, so the JPEG start bytes 0xFF 0xD8 show that the app
        // re-encoded it before uploading.
        assertEquals("the upload is the cropped photo as a JPEG", 0xFF, upload[0] & 0xff);
        assertEquals(0xD8, upload[1] & 0xff);

        ui.back();
        // Waits for the tab to reload its score, date and counts after coming back from the
        // report.
        ui.settle(3000);
        String score = page.replaceAll("(?s).*综合得分：(\\d+).*", "$1");
        assertEquals(score, text("textview_score"));
        assertEquals(java.time.LocalDate.now().toString(), text("text_date"));
        JSONObject counts = post("Face/getTestCondition", "token", token()).getJSONObject("data");
        assertEquals(2, counts.getIntValue("use_times"));
        // One successful test lowers the total left from 10 to 9.
        assertEquals(9, counts.getIntValue("surplus_times"));
    }

    @Test
    public void aPhotoTooDarkToReadShowsTheFailureAndCostsNoTest() throws Exception {
        boundUser("ND_PRD00403");
        // A near-black picture, which the server cannot read as a face.
        JCameraView.setImageSource(picture(0x050505).getPath());
        startApp();
        ui.tap("皮肤检测");
        takePhoto();
        assertEquals("上传照片存在问题，检测报告生成失败", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof MainActivity);
        // A failed test is still recorded, with status "2" where the successful test above has
        // "1", and the total stays at 10.
        assertEquals("2", post("Face/getTestRecord", "token", token(), "page", "1").getJSONArray("data").getJSONObject(0).getString("status"));
        assertEquals(10, post("Face/getTestCondition", "token", token()).getJSONObject("data").getIntValue("surplus_times"));
    }

    @Test
    public void theSkinTabAsksForALogin() throws Exception {
        startApp();
        ui.tap("皮肤检测");
        assertEquals("您还未登录，请先登录", text("text_must_name"));
        ui.tap("button_update_negative");
        // Declining the login prompt leaves the first tab selected.
        assertEquals(0, ((MainActivity) ui.current()).mTabHost.getCurrentTab());
    }

    @Test
    public void aPhotoWithoutABoundDeviceAsksToBindOne() throws Exception {
        // Signs up without binding a device, unlike boundUser.
        signUp(PHONE, "abc123");
        startApp();
        ui.tap("皮肤检测");
        ui.tap("拍照检测");
        assertEquals("你还没有绑定设备\n是否立即绑定？", text("text_must_name"));
        assertTrue(ui.current() instanceof MainActivity);
    }

    @Test
    public void todaysTestsUsedUpShowTheTipAndTheCameraStaysShut() throws Exception {
        boundUser("ND_PRD00403");
        File face = picture(0xE0B090);
        // Three tests made on the server use up today's 3, which leaves 10 - 3 = 7 in total.
        for (int i = 0; i < 3; i++) {
            faceTest(face);
        }
        startApp();
        ui.tap("皮肤检测");
        assertEquals("测肤提示", text("textview_title"));
        assertEquals("今日检测次数已用完，请明天再来", text("text_must_name"));
        ui.back();
        assertEquals("今日可用：0", text("textview_available_num_today"));
        assertEquals("总计可用：7", text("textview_available_num_all"));
        ui.tap("拍照检测");
        assertTrue(ui.current() instanceof MainActivity);
        // The tip dialog has been closed, and tapping the photo button again opens no new dialog
        // and no camera screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void historyPagesByTwentyAndOpensAFinishedReport() throws Exception {
        boundUser("ND_PRD00403");
        // The one readable test is made first, so it is the oldest record; the 20 failed tests
        // after it fill the first page of 20, newest first.
        String report = faceTest(picture(0xE0B090)).getString("url");
        File dark = picture(0x050505);
        for (int i = 0; i < 20; i++) {
            faceTest(dark);
        }
        startApp();
        ui.tap("皮肤检测");
        ui.tap("历史记录");
        assertEquals("历史记录", text("text_main_top_title"));
        assertEquals(20, rows());
        ui.tap("分析失败");
        assertEquals("分析失败，无法生成报告", ShadowToast.getTextOfLatestToast());

        // A downward pull refreshes and keeps one page of 20 rows; an upward pull loads page two,
        // which holds only the readable test, for 21 rows.
        pull(600);
        assertEquals(20, rows());
        pull(-600);
        assertEquals(21, rows());
        assertEquals("查看报告", text(last("text_is_photo_record")));
        // Page three is empty, so the list keeps 21 rows and a toast reports that there is no more
        // data.
        pull(-600);
        assertEquals("没有更多数据啦", ShadowToast.getTextOfLatestToast());
        assertEquals(21, rows());

        View newest = last("text_is_photo_record");
        ui.scrollTo(newest);
        ui.tap(newest);
        assertEquals(report, shadowOf(((SkinReportWebActivity) ui.current()).detailsWebView).getLastLoadedUrl());
    }

    @Test
    public void theReportPageSetsTheAgeSharesExplainsAndLeadsOn() throws Exception {
        boundUser("ND_PRD00403");
        String report = faceTest(picture(0xE0B090)).getString("url");
        startApp();
        openReportFromHistory();
        BridgeWebView page = ((SkinReportWebActivity) ui.current()).detailsWebView;

        // setAge opens a date picker, and its first wheel is the year.
        pageCalls(page, "setAge", "");
        turnWheel(0, "1990");
        ui.tap("确定");
        assertTrue(profile().getString("birthday").startsWith("1990-"));

        pageCalls(page, "showExplain", "{\"url\":\"" + server.baseUrl() + "/doc/face_test_explain\"}");
        assertEquals("测肤说明", text("text_main_top_title"));
        ui.back();
        pageCalls(page, "testRecord", "");
        assertTrue(ui.current() instanceof NewRecordIntentActivity);
        ui.back();

        // getShareMsg only stores the title, summary and URL; the share button then opens the
        // sheet that uses them.
        pageCalls(page, "getShareMsg", "{\"title\":\"我的皮肤报告\",\"summary\":\"综合得分\",\"url\":\"" + report + "\"}");
        ui.tap("分享");
        SharePop sheet = SkinReportWebActivity.getSharePop((SkinReportWebActivity) ui.current());
        View weibo = Run.find(sheet.getContentView(), "微博");
        // Shares are recorded, so clearing them first makes entry 0 the Weibo share made by the
        // next tap.
        ShareAction.clearShares();
        ui.tap(weibo);
        ShareAction.Share shared = ShareAction.getShares().get(0);
        assertEquals(SHARE_MEDIA.SINA, shared.platform);
        assertEquals(report, shared.url);
        assertEquals("我的皮肤报告", shared.title);

        // With an ND_PRD00403 device, useNEWA opens the connecting screen; the next test shows an
        // ND_PRD00402 device going back to the home tab.
        pageCalls(page, "useNEWA", "");
        assertTrue(ui.current() instanceof ConnectingActivity);
    }

    @Test
    public void useNewaWithAClassicDeviceLeadsToTheHomeTab() throws Exception {
        boundUser("ND_PRD00402");
        faceTest(picture(0xE0B090));
        startApp();
        openReportFromHistory();
        pageCalls(((SkinReportWebActivity) ui.current()).detailsWebView, "useNEWA", "");
        assertTrue(ui.current() instanceof MainActivity);
        assertEquals(0, ((MainActivity) ui.current()).mTabHost.getCurrentTab());
        assertEquals("1", ui.current().getIntent().getStringExtra("is_flag"));
    }

    @Test
    public void noTestsLeftBuysMoreWithPointsAndTheCountsReload() throws Exception {
        boundUser("ND_PRD00403");
        // Sets the total to 0 on the server; today's 3 remain, as the end of the test shows.
        server.setTestsLeft(PHONE, 0);
        startApp();
        ui.tap("皮肤检测");
        assertEquals("总计可用：0", text("textview_available_num_all"));
        ui.tap("拍照检测");
        assertEquals("您的检测次数已用完，是否前去兑换检测次数？", text("text_must_name"));
        ui.tap("前去兑换");
        coverScreensBelow();
        ShopCommodityDetailsActivity shop = (ShopCommodityDetailsActivity) ui.current();
        // The shop page for product 102 is loaded with the user's token in its query.
        assertEquals(server.baseUrl() + "/h5/product?id=102&user_token=" + token(), shadowOf(shop.webviewShopDetails).getLastLoadedUrl());

        pageCalls(shop.webviewShopDetails, "exchange", TEST_PACK);
        assertEquals("该商品需要50积分\n是否确认兑换?", text("text_must_name"));
        ui.tap("确定");
        assertEquals("商品兑换成功", ShadowToast.getTextOfLatestToast());
        // The user's point balance after the 50-point exchange.
        assertEquals("100", profile().getString("score"));
        ui.back();
        // The pack adds 5 tests to the total of 0, and coming back reloads the counts.
        assertEquals("总计可用：5", text("textview_available_num_all"));
        assertEquals("今日可用：3", text("textview_available_num_today"));
    }

    @Test
    public void buyingTestsWithTooFewPointsShowsTheRefusal() throws Exception {
        boundUser("ND_PRD00403");
        // Each exchange spends points, so after three the 50 points for the pack are no longer
        // there; the exchanges also add tests, so the total is zeroed only afterwards.
        for (int i = 0; i < 3; i++) {
            post("Second/doExchange", "token", token(), "product_id", "102", "channel", "1");
        }
        server.setTestsLeft(PHONE, 0);
        startApp();
        ui.tap("皮肤检测");
        ui.tap("拍照检测");
        ui.tap("前去兑换");
        pageCalls(((ShopCommodityDetailsActivity) ui.current()).webviewShopDetails, "exchange", TEST_PACK);
        ui.tap("确定");
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        // The refused exchange adds no tests.
        assertEquals(0, post("Face/getTestCondition", "token", token()).getJSONObject("data").getIntValue("surplus_times"));
    }

    private void openReportFromHistory() {
        ui.tap("皮肤检测");
        ui.tap("历史记录");
        ui.scrollTo("查看报告", 1);
        ui.tap("查看报告");
    }

    /** The report page calling a handler through its bridge, as its script does (NewaBridgeNative.send). */
    private void pageCalls(BridgeWebView page, String handler, String data) throws Exception {
        // Gets the object the web view exposes to page script under the bridge's name and calls
        // its send method, as the page's script would. Reflection with setAccessible reaches send
        // even if its class is not public. "cb_1" stands for the callback id the script would
        // pass, and settle(0) runs the work that the call posted.
        Object bridge = shadowOf(page).getJavascriptInterface(BridgeWebView.NATIVE_NAME);
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, handler, data, "cb_1");
        ui.settle(0);
    }

    /** A person turning the n-th wheel of the picker dialog to the item showing value. */
    private void turnWheel(int n, String value) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        NumberPicker wheel = wheels.get(n);
        // A NumberPicker's value is its minimum plus the index into the displayed values, so the
        // index of the shown text is shifted by getMinValue; a value that is not shown gives an
        // index of -1.
        ui.turn(wheel, Arrays.asList(wheel.getDisplayedValues()).indexOf(value) + wheel.getMinValue());
    }

    private static <T> void collect(View v, Class<T> type, List<T> out) {
        // Walks the view tree depth first with a view before its children, so n in turnWheel
        // counts wheels in that order.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    private JSONObject profile() throws Exception {
        return post("Second/getUserCenterInfo", "token", token()).getJSONObject("data");
    }

    private void takePhoto() {
        ui.tap("拍照检测");
        coverScreensBelow();
        ui.tap("开始检测");
        ui.tap("images_take_photo_ok");
        ui.tap("确定");
        ui.settle(1000);
    }

    private void boundUser(String pn) throws Exception {
        signUp(PHONE, "abc123");
        post("User/doBindingProduct", "token", token(), "pn_code", pn, "sn_code", "SN" + PHONE);
    }

    private static String token() {
        // The token of the user the app has logged in, so it is valid only after signUp.
        return com.sc.tengsen.newa_android.base.BaseApplication.getDataManager().getUserToken();
    }

    /**
     * The start opens a screen over another without pausing the one below; pauses and stops them
     * here, as the system does, so that coming back resumes them.
     */
    private void coverScreensBelow() {
        // The iterator starts at the top screen, which is skipped. Each screen below it that is
        // still resumed is paused and stopped; a screen that is already stopped is left alone.
        Iterator<ActivityController<? extends Activity>> it = ui.stack.iterator();
        it.next();
        while (it.hasNext()) {
            ActivityController<? extends Activity> below = it.next();
            if (((LifecycleOwner) below.get()).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) below.pause().stop();
        }
    }

    private String text(String id) {
        return text(ui.find(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private int rows() {
        return ((ViewGroup) ui.find("recycler_record")).getChildCount();
    }

    private View last(String id) {
        ViewGroup list = (ViewGroup) ui.find("recycler_record");
        // Takes the view with the id from the last row currently laid out in the list, not from
        // the last record.
        return Run.find(list.getChildAt(list.getChildCount() - 1), id);
    }

    /** A finger dragging the list down (positive, to refresh) or up (negative, to load more). */
    private void pull(int dy) {
        // A load-more pull is made with the list scrolled to its end, since the list loads more
        // only from the bottom.
        if (dy < 0) ui.scrollToEnd(ui.find("recycler_record"));
        ui.touch(ui.find("spring_notify_cation"), Float.NaN, Float.NaN, 0, dy, 150);
    }

    /** A picture for the camera to see: a face-coloured (or a dark) gradient. */
    private static File picture(int rgb) throws Exception {
        // Each pixel adds 0 to 7 to the colour's low byte, so 0xE0B090 gives blue values from 0x90
        // to 0x97 and 0x050505 gives 0x05 to 0x0C, with no carry into green.
        BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 120; x++) {
                image.setRGB(x, y, rgb + (x + y) % 8);
            }
        }
        File file = File.createTempFile("face", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** A photo uploaded as the app uploads one (multipart, part "0"); its URL. */
    private String upload(File file) throws Exception {
        // Builds the multipart body by hand: a token field, then the file as part "0", closed by
        // the boundary b0 followed by --.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/Com/uploadImgs").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--b0\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + token()
                    + "\r\n--b0\r\nContent-Disposition: form-data; name=\"0\"; filename=\"face.png\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(Files.readAllBytes(file.toPath()));
            out.write("\r\n--b0--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // The server answers with a data array of URLs, and the first one is the URL of this
            // upload.
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data").getString(0);
        }
    }

    /** A skin test the server made of a photo uploaded as the app uploads one. */
    private JSONObject faceTest(File photo) throws Exception {
        // Uploads the photo first and then asks the server to test that URL; the result is the
        // test record, including its report URL.
        return post("Face/doFaceTest", "token", token(), "image", upload(photo)).getJSONObject("data");
    }

    private static byte[] get(String url) throws Exception {
        // Reads the whole response at that URL as bytes; both the report page and its image are
        // fetched this way.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
