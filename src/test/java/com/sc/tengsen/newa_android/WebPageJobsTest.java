/*
 * Tests that drive the app's H5 activity page through the JS bridge, the way the page's own script
 * would, and check what the app answers or opens. Each test signs up a user, opens the page with
 * openActivityPage, and then calls a named native handler with pageCalls. That call returns a
 * callback id; awaitAnswer and answerTo find the app's reply by that id in the last JavaScript the
 * WebView evaluated. The other helpers build test files (pictures, a QR code) and fetch the
 * uploaded results back from the test server.
 */
package com.sc.tengsen.newa_android;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cjt2325.cameralibrary.JCameraView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sc.tengsen.newa_android.activity.AddShopDataActivity;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.activity.SignInTryActivity;
import com.sc.tengsen.newa_android.activity.VideoRecordingActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.view.webviewjs.BridgeWebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H5 activity pages (MainWebDetailsActivity) calling the app's native powers through the JS bridge. */
public class WebPageJobsTest extends JobTest {
    /**
     * Counter behind the callback ids "cb_1", "cb_2", and so on, so each call in a test can be
     * told apart. JUnit creates a new instance for each test, so the count starts again at 1.
     */
    private int callbackId;

    /** From tab 1's VELORA page, the first activity's H5 page. */
    private MainWebDetailsActivity openActivityPage() throws Exception {
        startApp();
        ui.tap("image_down_cut");
        RecyclerView list = (RecyclerView) ui.find("recycler_main_one_two");
        ui.scrollTo(list.findViewHolderForAdapterPosition(0).itemView);
        ui.tap(list.findViewHolderForAdapterPosition(0).itemView);
        MainWebDetailsActivity page = (MainWebDetailsActivity) ui.current();
        BridgeWebView web = page.webviewShopDetails;
        // Robolectric's WebView does not really load pages, so the client's onPageFinished is
        // fired by hand with the last requested URL. Bridge calls are made only after this step.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        return page;
    }

    /** What the page script does for WebViewJavascriptBridge.callHandler(name, data, cb); returns cb's id. */
    private String pageCalls(MainWebDetailsActivity page, String handler, String data) throws Exception {
        // Gets the object the WebView registered under the bridge's native name. The page's script
        // would call send on it.
        Object nativeBridge = shadowOf(page.webviewShopDetails).getJavascriptInterface(BridgeWebView.NATIVE_NAME);
        // getDeclaredMethod finds only methods declared in that class itself, and setAccessible
        // allows calling send even if it is not public.
        Method send = nativeBridge.getClass().getDeclaredMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        String id = "cb_" + (++callbackId);
        send.invoke(nativeBridge, handler, data, id);
        // Runs everything the handler posted to the main thread before returning. Answers made on
        // other threads still need awaitAnswer.
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    /** The answer the page's callback got once the app has sent it (uploads answer from the network's thread). */
    private String awaitAnswer(MainWebDetailsActivity page, String id) throws Exception {
        // Polls up to 50 rounds of ui.settle(100) and stops as soon as an answer appears. If none
        // comes, the final call returns null.
        for (int i = 0; i < 50 && answerTo(page, id) == null; i++) {
            ui.settle(100);
        }
        return answerTo(page, id);
    }

    /** The answer the page's callback got, or null. */
    private String answerTo(MainWebDetailsActivity page, String id) throws Exception {
        // Only the most recently evaluated script is searched, so an answer is found only while no
        // later script has replaced it.
        String script = shadowOf(page.webviewShopDetails).getLastEvaluatedJavascript();
        // The closing quote after the id keeps "cb_1" from matching "cb_10". The greedy group runs
        // to the last `");` in the script and keeps the quoted JSON string.
        Matcher m = Pattern.compile("_handleResponse\\(\"" + id + "\",(\".*\")\\);").matcher(script == null ? "" : script);
        return m.find() ? new JSONObject("{\"a\":" + m.group(1) + "}").getString("a") : null;
    }

    /**
     * Writes an 800×600 one-colour PNG into the folder, creating the folder first if needed.
     */
    private static File picture(File folder, String name) throws Exception {
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(240, 200, 190));
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Plain HTTP GET of the whole body. HttpURLConnection's getInputStream throws for error
     * statuses (4xx/5xx), so a missing file fails the test.
     */
    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void pageUploadsAPictureFromTheAlbumAndGetsItsUrl() throws Exception {
        signUp("13800000016", "abc123");
        // The picture is placed in the public DCIM folder so that the album chooser can list it.
        picture(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "face.png");
        MainWebDetailsActivity page = openActivityPage();
        String id = pageCalls(page, "doUploadImg", "");
        ui.settle(0);
        ui.tap("从手机相册选择");
        // Picks the first entry of the latest dialog, which is the album choice that leads to the
        // upload.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        String url = awaitAnswer(page, id);
        assertTrue(url, url.startsWith(server.baseUrl() + "/"));
        byte[] stored = fetch(url);
        Bitmap uploaded = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        // The source is 800×600, but the stored image must be 500×500, so the upload is not a
        // byte-for-byte copy.
        assertEquals(500, uploaded.getWidth());
        assertEquals(500, uploaded.getHeight());
    }

    @Test
    public void pageUploadsAVideoRecordedWithTheCamera() throws Exception {
        signUp("13800000017", "abc123");
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), "NEWA test clip".getBytes(StandardCharsets.UTF_8));
        // The camera view hands this file over as the recorded video, so the upload's contents are
        // known in advance.
        JCameraView.setVideoSource(clip.getPath());
        MainWebDetailsActivity page = openActivityPage();
        String id = pageCalls(page, "doUploadVideo", "");
        ui.settle(0);
        ui.tap("录制视频");
        VideoRecordingActivity camera = (VideoRecordingActivity) ui.current();
        // A long press on the view described as "shutter" is what records the clip.
        ui.longPress(ContentJobsTest.described(camera.jCameraView, "shutter"));
        // The recording screen must have closed and returned to the H5 page before the upload
        // answer arrives.
        assertTrue(ui.current() == page);
        String url = awaitAnswer(page, id);
        assertTrue(url, url.startsWith(server.baseUrl() + "/"));
        // The stored file must equal the clip byte for byte.
        assertEquals("NEWA test clip", new String(fetch(url), StandardCharsets.UTF_8));
    }

    private static File qrCode(String text) throws Exception {
        // Encodes the text into a 240×240 QR matrix. The loops then copy it pixel by pixel (black
        // where set) into a bitmap saved as code.png in the cache, which is overwritten on each
        // call.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void pageScansACodePlaysAVideoAndSharesThroughTheApp() throws Exception {
        signUp("13800000018", "abc123");
        // The scanner decodes this image instead of a camera frame, so the answer must be the
        // encoded text.
        CaptureActivity.setImageSource(qrCode("NEWA-SN-0001").getPath());
        MainWebDetailsActivity page = openActivityPage();
        String scan = pageCalls(page, "doScan", "");
        ui.settle(0);
        assertEquals("NEWA-SN-0001", awaitAnswer(page, scan));

        pageCalls(page, "doPlayVideo", "{\"path\":\"/static/video_1.mp4\"}");
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        // The page passes only a path, and the app prefixes the server's base URL before starting
        // a viewer with ACTION_VIEW.
        assertEquals(server.baseUrl() + "/static/video_1.mp4", player.getDataString());
        assertEquals("placeholder video video_1.mp4", new String(fetch(player.getDataString()), StandardCharsets.UTF_8));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers a package with that name so the share target counts as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        String share = pageCalls(page, "doSharePage", "{\"title\":\"打卡赢好礼\",\"desc\":\"一起来打卡\",\"url\":\"" + server.baseUrl() + "/h5/activity?id=1\",\"img\":\"" + server.baseUrl() + "/static/activity_1.png\"}");
        View pop = MainWebDetailsActivity.getSharePop(page).getContentView();
        View weChatItem = Run.find(pop, "微信");
        ui.tap(weChatItem);
        // The share handler answers "1" once the chosen item has sent the share. The last recorded
        // share must carry that platform and the page's title.
        assertEquals("1", awaitAnswer(page, share));
        ShareAction.Share sent = ShareAction.getShares().get(ShareAction.getShares().size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, sent.platform);
        assertEquals("打卡赢好礼", sent.title);
    }

    @Test
    public void pageOpensTheAppsScreensAndClosesOnError() throws Exception {
        String token = signUp("13800000019", "abc123");
        MainWebDetailsActivity page = openActivityPage();
        pageCalls(page, "jumpUrl", "{\"url\":\"" + server.baseUrl() + "/h5/activity?id=2\"}");
        ui.settle(0);
        MainWebDetailsActivity next = (MainWebDetailsActivity) ui.current();
        // A link on the app's own server opens another H5 page with the user's token appended as
        // user_token.
        assertEquals(server.baseUrl() + "/h5/activity?id=2&user_token=" + token, shadowOf(next.webviewShopDetails).getLastLoadedUrl());
        ui.back();
        pageCalls(page, "jumpUrl", "{\"url\":\"https://shop.example.com/newa\"}");
        ui.settle(0);
        // A link on another host is passed on unchanged as the "web_url" extra.
        assertEquals("https://shop.example.com/newa", ui.current().getIntent().getStringExtra("web_url"));
        ui.back();
        pageCalls(page, "toSignPage", "");
        ui.settle(0);
        assertTrue(ui.current() instanceof SignInTryActivity);
        ui.back();
        // Status "2" only shows a toast and opens no screen, so no settle or back is needed.
        // Status "3" opens the purchase-data form.
        pageCalls(page, "addBuyDate", "{\"examine_status\":\"2\",\"model\":\"ND_PRD00403\"}");
        assertEquals("正在审核中.....", ShadowToast.getTextOfLatestToast());
        pageCalls(page, "addBuyDate", "{\"examine_status\":\"3\",\"model\":\"ND_PRD00403\"}");
        ui.settle(0);
        assertTrue(ui.current() instanceof AddShopDataActivity);
        ui.back();
        pageCalls(page, "toMemberCenter", "");
        ui.settle(0);
        assertTrue(ui.current() instanceof MainActivity);
        assertEquals("3", ui.current().getIntent().getStringExtra("is_flag"));
        // Going to the member centre opens MainActivity with is_flag "3" and finishes the H5 page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void afterSalesPagesLoadFromTheServer() throws Exception {
        String token = signUp("13800000022", "abc123");
        // Binds a product first, so the after-sales pages can show the device model and serial
        // number.
        post("User/doBindingProduct", "token", token, "pn_code", "ND_PRD00403", "sn_code", "NW2024000122");
        startApp();
        ui.tap("我的");
        ui.scrollTo("售后申请", 1);
        ui.tap("售后申请");
        String apply = shadowOf(((MainWebDetailsActivity) ui.current()).webviewShopDetails).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/Back/myApply.html?user_token=" + token, apply);
        assertTrue(new String(fetch(apply), StandardCharsets.UTF_8).contains("售后申请</h1><p>用户：NEWA用户"));
        assertTrue(new String(fetch(apply), StandardCharsets.UTF_8).contains("设备：ND_PRD00403 NW2024000122"));
        ui.back();

        // Opens the web-content screen directly, with the apply page as web_url and open_type 1,
        // to check its "申请售后" button.
        ui.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), WebContentActivity.class.getName())
                .putExtra("title_text", "售后申请").putExtra("web_url", apply).putExtra("open_type", 1));
        ui.tap("申请售后");
        ui.settle(0);
        String service = shadowOf(((MainWebDetailsActivity) ui.current()).webviewShopDetails).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/Back/index.html?user_token=" + token, service);
        assertTrue(new String(fetch(service), StandardCharsets.UTF_8).contains("售后服务</h1><p>用户：NEWA用户"));
    }

    @Test
    public void pageErrorClosesItAndAsksToBind() throws Exception {
        signUp("13800000021", "abc123");
        MainWebDetailsActivity page = openActivityPage();
        pageCalls(page, "doError", "{\"type\":3}");
        ui.settle(0);
        assertTrue(ui.current() instanceof AuthenticityVerificationActivity);
        // An error of type 3 opens the verification screen with post_type "2" and closes the page.
        assertEquals("2", ui.current().getIntent().getStringExtra("post_type"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageGiftClaimIsRefusedBeforeTheTaskIsDone() throws Exception {
        signUp("13800000020", "abc123");
        MainWebDetailsActivity page = openActivityPage();
        // The gift claim opens a form, which is filled in and submitted. The server refuses
        // because task 301 is not done, and the refusal shows as a toast.
        pageCalls(page, "taskTaskGift", "{\"product_type\":\"2\",\"task_id\":\"301\"}");
        ui.type("ed_name", "张三");
        ui.type("ed_phone", "13800000020");
        ui.type("ed_address", "上海市长宁区1号");
        ui.tap("btn_use_apply_look_details_record");
        ui.settle(500);
        assertEquals("尚未完成该任务，暂不能领取", ShadowToast.getTextOfLatestToast());
    }
}
