/*
 * Drives the skin diary tab through the UI runner and checks what its chart and plan page show
 * against the server's own answers. Each test first signs up and binds a product through the
 * shared post helper, and may upload face tests, all before startApp, so the app loads that data
 * on its first screens. The chart is read back through bars and xLabel and compared with the
 * series the server returns from Face/getFaceChart. Web pages are driven by pageCalls, which
 * invokes the bridge object the web view registered, so no script runs.
 */
package com.sc.tengsen.newa_android;

import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.activity.NewRecordIntentActivity;
import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.fragment.update.NewsSkinBeautyProgramFragment;
import com.sc.tengsen.newa_android.view.chartsview.BarChartT;
import com.sc.tengsen.newa_android.view.webviewjs.BridgeWebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Skin diary tab (the trend chart and its screen from the report, the plan page). */
public class DiaryJobsTest extends JobTest {
    /**
     * One phone number serves every test here; each test gets a new server from JobTest, so
     * signing it up again does not clash.
     */
    private static final String PHONE = "13800000011";

    @Test
    public void trendChartSwitchesSeriesExplainsAndLeadsOn() throws Exception {
        // Two uploads of photos in different colours give the chart two entries, so the per-series
        // checks and the label at index 1 have something to compare.
        boundUser();
        faceTest(0xE0B090);
        faceTest(0xC08060);
        // The expected series are fetched from the server before the app starts, so the
        // comparisons do not depend on what the screen does with them.
        JSONObject chart = post("Face/getFaceChart", "token", token()).getJSONObject("data");
        startApp();
        ui.tap("美肤日记");
        ui.tap("美肤趋势");
        assertEquals("测试总分", text("textview_title_name"));
        assertEquals(chart.getJSONArray("score"), bars());
        // Index 1 is the second of the two tests; its label must be the server's second key.
        assertEquals(chart.getJSONArray("key").getString(1), xLabel(1));
        ui.tap("毛孔");
        assertEquals("毛孔", text("textview_title_name"));
        assertEquals(chart.getJSONArray("face_blob"), bars());
        ui.tap("粗糙度");
        assertEquals(chart.getJSONArray("face_roughness"), bars());

        ui.tap("测肤说明");
        assertTrue(ui.current() instanceof WebContentActivity);
        assertEquals("测肤说明", text("text_main_top_title"));
        ui.back();
        // Tab index 1 is the tab the skin test lives on, reached through the MainActivity that is
        // still on screen.
        ui.tap("去检测");
        assertEquals(1, ((MainActivity) ui.current()).mTabHost.getCurrentTab());
        ui.tap("美肤日记");
        ui.tap("使用NEWA");
        assertEquals(0, ((MainActivity) ui.current()).mTabHost.getCurrentTab());
    }

    @Test
    public void withNoTestsTheChartHasNoBars() throws Exception {
        boundUser();
        startApp();
        ui.tap("美肤日记");
        ui.tap("美肤趋势");
        // Without any face test the server's series are empty, so the chart's first data set holds
        // no entries and bars gives an empty array.
        assertEquals(new JSONArray(), bars());
        ui.tap("面部纹理");
        assertEquals("面部纹理", text("textview_title_name"));
        assertEquals(new JSONArray(), bars());
    }

    @Test
    public void theReportsTrendScreenShowsTheChartAndLeadsToTheDevice() throws Exception {
        boundUser();
        faceTest(0xE0B090);
        JSONObject chart = post("Face/getFaceChart", "token", token()).getJSONObject("data");
        startApp();
        ui.tap("皮肤检测");
        ui.tap("历史记录");
        // The second match of the label is scrolled to, so that the tap lands on the report the
        // history list shows for it.
        ui.scrollTo("查看报告", 1);
        ui.tap("查看报告");
        // The report page asks for the trend screen through its bridge handler, with no data, and
        // that opens NewRecordIntentActivity.
        pageCalls(((SkinReportWebActivity) ui.current()).detailsWebView, "testRecord", "");
        assertTrue(ui.current() instanceof NewRecordIntentActivity);
        assertEquals("美肤趋势", text("text_main_top_title"));
        assertEquals(chart.getJSONArray("score"), bars());
        ui.tap("面部肤色");
        assertEquals("面部肤色", text("textview_title_name"));
        assertEquals(chart.getJSONArray("face_color"), bars());
        ui.tap("测肤说明");
        assertEquals("测肤说明", text("text_main_top_title"));
        ui.back();
        ui.tap("使用NEWA");
        assertTrue(ui.current() instanceof MainActivity);
        assertEquals(0, ((MainActivity) ui.current()).mTabHost.getCurrentTab());
    }

    @Test
    public void planPageLoadsTheSignPageAndAnswersItsCalls() throws Exception {
        boundUser();
        JSONObject urls = post("Second/getUserCenterInfo", "token", token()).getJSONObject("data").getJSONObject("urls");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The package is installed into the shadow package manager before startApp, so the app
        // finds it when the share pop-up is built.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        startApp();
        ui.tap("美肤日记");
        // The first tab's title comes from the server's sign_btn value, so the check reads it from
        // the same user-centre answer.
        assertEquals(Arrays.asList(urls.getString("sign_btn"), "美肤趋势"), tabTitles());
        BridgeWebView page = (BridgeWebView) ui.find("webview_shop_details");
        // The sign page address gets the token as its only query parameter, which is why it is
        // joined with a question mark.
        assertEquals(urls.getString("sign") + "?user_token=" + token(), shadowOf(page).getLastLoadedUrl());

        // Shares recorded by earlier tests are cleared, so index 0 below is the one this page call
        // makes.
        ShareAction.clearShares();
        pageCalls(page, "doSharePage", "{\"title\":\"打卡有礼\",\"desc\":\"坚持打卡\",\"url\":\"" + urls.getString("sign") + "\",\"img\":\"" + server.baseUrl() + "/static/share_cover.png\"}");
        tapIn(planPage().sharePop.getContentView(), "微信");
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getShares().get(0).platform);
        assertEquals(urls.getString("sign"), ShareAction.getShares().get(0).url);

        String activity = server.baseUrl() + "/h5/activity?id=1";
        pageCalls(page, "jumpUrl", "{\"url\":\"" + activity + "\"}");
        assertTrue(ui.current() instanceof MainWebDetailsActivity);
        // The activity address already has a query, so the token is appended with an ampersand
        // instead; the second call, with an address on another host, expects the address unchanged
        // with no token.
        assertEquals(activity + "&user_token=" + token(), ui.current().getIntent().getStringExtra("web_url"));
        assertEquals("活动任务", ui.current().getIntent().getStringExtra("title_text"));
        ui.back();
        pageCalls(page, "jumpUrl", "{\"url\":\"https://shop.example.com/newa\"}");
        assertEquals("https://shop.example.com/newa", ui.current().getIntent().getStringExtra("web_url"));
        ui.back();

        pageCalls(page, "toMemberCenter", "");
        // Tab index 2 is the one the member-centre handler switches to.
        assertEquals(2, ((MainActivity) ui.current()).mTabHost.getCurrentTab());
    }

    /**
     * The plan page is a child fragment inside one of MainActivity's tab fragments, so both
     * fragment managers are searched; throwing when none is found makes the share test fail
     * plainly, not with a null pointer.
     */
    private NewsSkinBeautyProgramFragment planPage() {
        for (Fragment tab : ((MainActivity) ui.current()).getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof NewsSkinBeautyProgramFragment) return (NewsSkinBeautyProgramFragment) f;
            }
        }
        throw new IllegalStateException("no plan page");
    }

    private void tapIn(View root, String text) {
        ui.tap(Run.find(root, text));
    }

    private List<String> tabTitles() {
        List<String> titles = new ArrayList<>();
        collectTexts(ui.find("tabLayout"), titles);
        return titles;
    }

    /**
     * Depth-first walk that adds every TextView's text in child order, which is the order the tab
     * titles are compared in.
     */
    private static void collectTexts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The page calling a handler through its bridge, as its script does (NewaBridgeNative.send). */
    private void pageCalls(BridgeWebView page, String handler, String data) throws Exception {
        // The object the web view registered under the bridge name is fetched from its shadow and
        // its send method is called by reflection; setAccessible lets the call through even when
        // that object's class is not public.
        Object bridge = shadowOf(page).getJavascriptInterface(BridgeWebView.NATIVE_NAME);
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        // A fixed callback id is passed because none of the handlers used here is checked for its
        // reply.
        send.invoke(bridge, handler, data, "cb_1");
        // Settling with no extra time runs the work the handler posted, such as starting an
        // activity, before the test looks at the screen.
        ui.settle(0);
    }

    /** The bar values the chart holds, left to right. */
    private JSONArray bars() {
        BarData data = ((BarChartT) ui.find("barchart_grade")).getBarData();
        JSONArray values = new JSONArray();
        // Only the first data set is read; each bar's Y value is cast to int, so the array holds
        // whole numbers to compare with the server's series.
        BarDataSet set = (BarDataSet) data.getDataSets().get(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            values.add((int) set.getEntryForIndex(i).getY());
        }
        return values;
    }

    private String xLabel(int x) {
        BarChartT chart = (BarChartT) ui.find("barchart_grade");
        // The label is what the chart's own X-axis formatter gives for that index, which is what
        // the chart draws under the bar.
        return chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis());
    }

    private void boundUser() throws Exception {
        signUp(PHONE, "abc123");
        // Binding is done straight on the server after sign-up, using this phone for the serial
        // number, so the app starts with a bound product.
        post("User/doBindingProduct", "token", token(), "pn_code", "ND_PRD00403", "sn_code", "SN" + PHONE);
    }

    private static String token() {
        // The token is the one signUp stored in the app's data manager, so the test and the app
        // send the same session.
        return BaseApplication.getDataManager().getUserToken();
    }

    private String text(String id) {
        return ((TextView) ui.find(id)).getText().toString();
    }

    /** A skin test of a plain photo of the given colour, uploaded as the app uploads one. */
    private void faceTest(int rgb) throws Exception {
        // The photo is 60 by 80 pixels; each pixel adds (x*y)%16 to the colour, e.g. x=3,y=5 adds
        // 15 and x=4,y=4 adds 0, so the image is not one flat colour.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(60, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < 60; x++) {
                image.setRGB(x, y, rgb + (x * y) % 16);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/Com/uploadImgs").openConnection();
        c.setDoOutput(true);
        // The multipart body is written by hand with the boundary b0, one part named 0 holding the
        // PNG, and the closing boundary after it.
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--b0\r\nContent-Disposition: form-data; name=\"0\"; filename=\"face.png\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(png.toByteArray());
            out.write("\r\n--b0--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        String url;
        try (InputStream in = c.getInputStream()) {
            // The upload answer's data array holds the stored image's address; the first entry is
            // the one sent to the face test.
            url = com.alibaba.fastjson.JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data").getString(0);
        }
        post("Face/doFaceTest", "token", token(), "image", url);
    }
}
