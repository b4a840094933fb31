/*
 * Robolectric tests of the mine tab and the pages it opens, run against JobTest's test server and
 * driven through the ui helper by visible text or view id. Every test except the cold-start one
 * signs up a member and starts the app. Each then checks what is shown, which toasts and dialogs
 * appear, and what the server holds afterwards through post calls. The helpers at the bottom read
 * text, the clipboard, list rows and read marks. They also write a picture for the camera, send
 * system broadcasts and open the activities those start, and turn picker wheels inside dialogs.
 */
package com.sc.tengsen.newa_android;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cjt2325.cameralibrary.JCameraView;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.activity.MyGrassGodVoucherActivity;
import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.sc.tengsen.newa_android.activity.MySuggestActivity;
import com.sc.tengsen.newa_android.activity.SmsInformActivity;
import com.sc.tengsen.newa_android.activity.SplashActivity;
import com.sc.tengsen.newa_android.activity.UseVideoNewActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "mine" tab: profile, phone, coupons, feedback, messages, push, settings and about. */
public class MineJobsTest extends JobTest {
    /**
     * Every test signs up with this number.
     */
    private static final String PHONE = "13800000001";

    /**
     * Set by signUp. profile() and readFlag query the server with it.
     */
    private String token;

    /**
     * Runs after each test, so a picture source set by one test is never seen by the next.
     */
    @After
    public void cameraSeesNothing() {
        JCameraView.setImageSource(null);
    }

    /** The tab shows what the server holds, and its rows open what the code names. */
    @Test
    public void mineTabShowsTheProfileAndItsRowsOpenTheirPages() throws Exception {
        token = signUp(PHONE, "123456");
        // 200 granted plus 50 from sign-up gives the 250 shown.
        server.grantPoints(PHONE, 200);
        MainActivity main = startApp();
        ui.tap("我的");
        assertEquals("250", text("text_score_num"));
        assertEquals("银卡会员", text("text_menber_level"));
        assertEquals("NEWA用户0001", text("text_my_head_name"));
        assertEquals("0", text("text_card_packages_num"));

        ui.scrollTo("每日抽奖", 1);
        ui.tap("每日抽奖");
        assertTrue(ui.current() instanceof MainWebDetailsActivity);
        assertEquals(server.baseUrl() + "/h5/lottery?user_token=" + token, ui.current().getIntent().getStringExtra("web_url"));
        ui.back();
        ui.scrollTo("个人资料", 1);
        ui.tap("个人资料");
        assertTrue(ui.current() instanceof MyInfoSetActivity);
        ui.back();
        ui.scrollTo("有奖反馈", 1);
        ui.tap("有奖反馈");
        assertTrue(ui.current() instanceof MySuggestActivity);
        ui.back();
        ui.scrollTo("帮助与客服", 1);
        ui.tap("帮助与客服");
        // The help row copies a service id to the clipboard and shows a dialog whose text starts
        // with 已复制.
        assertEquals("service0001", clipboard());
        assertTrue(text("text_must_name").startsWith("已复制"));
        ui.back();
        ui.scrollTo("使用指南", 1);
        ui.tap("使用指南");
        assertTrue(ui.current() instanceof UseVideoNewActivity);
        ui.back();
        ui.scrollTo("积分商城", 1);
        ui.tap("积分商城");
        // This row switches the main tab host to index 2 rather than opening a new page.
        assertEquals(2, main.mTabHost.getCurrentTab());
    }

    /** Avatar (camera and album, cropped), nickname, sex, birthday and region, each saved and shown. */
    @Test
    public void profileEditsAreSavedOnTheServerAndShown() throws Exception {
        token = signUp(PHONE, "123456");
        startApp();
        ui.tap("我的");
        ui.tap("text_my_head_name");
        assertEquals("NEWA用户0001", text("text_my_info_nikename"));
        assertEquals(PHONE, text("text_my_info_phone"));

        // picture() writes an 800×600 PNG and the camera returns it. The saved avatar comes back
        // 500×500, so the app resizes it before upload.
        JCameraView.setImageSource(picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "seen.png")).getPath());
        ui.tap("头像");
        ui.tap("拍照");
        assertEquals("个人资料修改成功", ShadowToast.getTextOfLatestToast());
        Bitmap avatar = download(profile().getString("headimg"));
        assertEquals(500, avatar.getWidth());
        assertEquals(500, avatar.getHeight());

        ui.tap("头像");
        ui.tap("从相册中选择");
        String fromCamera = profile().getString("headimg");
        // Picking the first album item must change the stored headimg URL.
        pickFromList(0);
        assertTrue(!fromCamera.equals(profile().getString("headimg")));

        ui.tap("昵称");
        ui.type("ed_name", "小美");
        ui.tap("完成");
        assertEquals("小美", text("text_my_info_nikename"));

        ui.tap("性别");
        wheel(0, "女");
        ui.tap("确定");
        assertEquals("女", text("text_my_info_sex"));

        ui.tap("生日");
        wheel(0, "1990");
        wheel(1, "05");
        wheel(2, "01");
        ui.tap("确定");
        // The birthday is saved without leading zeros: wheels 1990, 05 and 01 give 1990-5-1.
        assertEquals("1990-5-1", text("text_my_info_birthday"));

        ui.tap("地区");
        // Confirming without turning any wheel keeps the region the picker opens with.
        ui.tap("确定");
        assertEquals("四川省-成都市-武侯区", text("text_my_info_address"));

        JSONObject p = profile();
        // The server stores sex as "2" for the 女 chosen above.
        assertEquals(Arrays.asList("小美", "2", "1990-5-1", "四川省-成都市-武侯区"),
                Arrays.asList(p.getString("nickname"), p.getString("sex"), p.getString("birthday"), p.getString("address")));
        ui.back();
        // Leaving the tab and coming back shows the new nickname in the tab header.
        ui.tap("首页");
        ui.tap("我的");
        assertEquals("小美", text("text_my_head_name"));
    }

    /** A new phone number, confirmed by the code sent to it, replaces the old one. */
    @Test
    public void phoneNumberIsChangedWithTheCodeSentToTheNewNumber() throws Exception {
        token = signUp(PHONE, "123456");
        startApp();
        ui.tap("我的");
        ui.scrollTo("个人资料", 1);
        ui.tap("个人资料");
        ui.tap("手机号");
        ui.type("edit_phone", "13900000002");
        ui.tap("获取验证码");
        assertEquals("获取验证码成功,请注意查收!", ShadowToast.getTextOfLatestToast());
        // The code is read from the server's last SMS to the new number.
        ui.type("edit_password", server.lastSmsCode("13900000002"));
        ui.tap("提交");
        assertEquals("手机号码是您重要信息，是否确定修改?", text("text_must_name"));
        ui.tap("button_update_positive");
        assertEquals("手机号码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof MyInfoSetActivity);
        assertEquals("13900000002", text("text_my_info_phone"));
        assertEquals("13900000002", profile().getString("phone"));
        // The new number is also saved locally in the data manager.
        assertEquals("13900000002", BaseApplication.getDataManager().getUserPhone());
    }

    /** Phone change refusals: a number edited after the code was sent, and a wrong code, change nothing. */
    @Test
    public void phoneChangeRefusesAnotherNumberOrAWrongCode() throws Exception {
        token = signUp(PHONE, "123456");
        startApp();
        // Opens the phone-change page directly, without going through the profile.
        ui.start("UpdatePhoneActivity", "");
        ui.type("edit_phone", "13900000002");
        ui.tap("获取验证码");
        // The number is changed after the code was sent to the first one, so the submit is
        // refused.
        ui.type("edit_phone", "13900000003");
        ui.type("edit_password", server.lastSmsCode("13900000002"));
        ui.tap("提交");
        assertEquals("您两次输入的电话号码不正确", ShadowToast.getTextOfLatestToast());
        ui.type("edit_phone", "13900000002");
        // Picks a code that surely differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        ui.type("edit_password", "000000".equals(server.lastSmsCode("13900000002")) ? "111111" : "000000");
        ui.tap("提交");
        ui.tap("button_update_positive");
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertEquals(PHONE, profile().getString("phone"));
    }

    /** My coupons, ten a page, the next page on a pull up, a code copied from its row. */
    @Test
    public void myCouponsAreListedPageByPage() throws Exception {
        token = signUp(PHONE, "123456");
        // Twelve coupons: the first two of kind 202, the other ten of kind 203.
        for (int i = 0; i < 12; i++) server.grantCoupon(PHONE, i < 2 ? "202" : "203");
        startApp();
        ui.tap("我的");
        assertEquals("12", text("text_card_packages_num"));
        ui.tap("卡包");
        assertEquals("我的优惠券", text("text_main_top_title"));
        // Page one shows ten of the twelve.
        assertEquals(10, rows("recycler_net_red_explosions"));
        assertEquals("新人专享5元券", text("text_my_grass_title"));
        assertEquals("满30可以使用", text("text_my_grass_rule"));
        pullUp("spring_view");
        // A pull up loads page two: 10 + 2 = 12 rows.
        assertEquals(12, rows("recycler_net_red_explosions"));
        pullUp("spring_view");
        // A further pull finds nothing new. A toast appears and the row count stays at 12.
        assertEquals("没更多奖励啦", ShadowToast.getTextOfLatestToast());
        assertEquals(12, rows("recycler_net_red_explosions"));

        ui.scrollTo("复制", 1);
        ui.tap("复制");
        // The copied code must equal the value of the first coupon on page one of the server's
        // list.
        JSONObject newest = post("User/getMyCoupon", "token", token, "page", "1").getJSONArray("data").getJSONObject(0);
        assertEquals(newest.getString("value"), clipboard());
    }

    /** Feedback with a phone and two photos (a third taken and deleted), the photos uploaded first and sent with it. */
    @Test
    public void feedbackIsSentWithItsUploadedPhotos() throws Exception {
        token = signUp(PHONE, "123456");
        startApp();
        ui.tap("我的");
        ui.scrollTo("有奖反馈", 1);
        ui.tap("有奖反馈");
        ui.type("ed_suggest", "希望增加夜间模式");
        ui.type("ed_suggest_phone", "13900000009");
        JCameraView.setImageSource(picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "seen.png")).getPath());
        for (int i = 0; i < 3; i++) {
            // Each round taps the last tile, which is the add tile, and then takes a picture.
            tapRow("recycler_select_photo", rows("recycler_select_photo") - 1);
            ui.tap("拍照");
        }
        // three photos fill the grid; deleting the first leaves two and brings the add tile back
        ui.tap(Run.find(((RecyclerView) ui.find("recycler_select_photo")).findViewHolderForAdapterPosition(0).itemView, "ispg_delecte_img"));
        assertEquals(3, rows("recycler_select_photo"));
        ui.tap("提交");
        assertEquals("意见反馈提交成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof MainActivity);
        JSONObject sent = server.feedback().get(0);
        assertEquals("希望增加夜间模式", sent.getString("content"));
        assertEquals("13900000009", sent.getString("phone"));
        assertEquals(2, sent.getJSONArray("images").size());
        // The uploaded picture is 400 wide, half the 800 written by picture(), so it was scaled
        // before upload.
        assertEquals(400, download(sent.getJSONArray("images").getString(0)).getWidth());
    }

    /** Feedback's refusal: feedback without text shows the code's message and sends nothing. */
    @Test
    public void feedbackWithoutTextIsNotSent() throws Exception {
        token = signUp(PHONE, "123456");
        startApp();
        // Opens the feedback page directly and fills only the phone field.
        ui.start("MySuggestActivity", "");
        ui.type("ed_suggest_phone", "13900000009");
        ui.tap("提交");
        assertEquals("请输入您要建议的内容", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof MySuggestActivity);
        // Nothing reached the server.
        assertEquals(0, server.feedback().size());
    }

    /** Messages twenty a page, unread marked; a tapped one is marked read and opens its page. */
    @Test
    public void messagesArePagedMarkedReadAndOpenWhatTheyName() throws Exception {
        token = signUp(PHONE, "123456");
        // 23 activity messages, then one coupon message.
        for (int i = 0; i < 23; i++) server.push(PHONE, "活动通知" + i, "新活动上线", "1", server.baseUrl() + "/h5/activity?id=1");
        server.push(PHONE, "优惠券到账", "您有一张新的优惠券", "3", "6");
        startApp();
        // With the app reported as running, the tapped notification opens the message list inside
        // it. The next-to-last test shows the case where it is not running.
        appIsRunning();
        broadcast(notificationOpened("3", "1"));
        assertTrue(ui.current() instanceof SmsInformActivity);
        assertEquals(20, rows("recycler_encounter_problems"));
        assertEquals("优惠券到账", text("text_msg_sms_info_title"));
        // The newest message, listed first, is not yet marked read.
        assertEquals(false, markedRead(0));
        pullUp("spring_notify_cation");
        // The second page brings the list to 25 rows.
        assertEquals(25, rows("recycler_encounter_problems"));

        // Tapping the coupon message, flag "3", opens my coupons.
        tapRow("recycler_encounter_problems", 0);
        assertTrue(ui.current() instanceof MyGrassGodVoucherActivity);
        ui.back();
        assertEquals(true, markedRead(0));
        // On the server, row 0 is now read ("1") while row 1 is still unread ("2").
        assertEquals(Arrays.asList("1", "2"), Arrays.asList(readFlag(0), readFlag(1)));

        ui.tap("linear_main_title_right");
        assertEquals("将所有消息标记为已读?", text("text_must_name"));
        ui.tap("button_update_positive");
        // Marking all as read reaches even row 24, which sits on page two of the server's list.
        assertEquals(true, markedRead(24));
        assertEquals("1", readFlag(24));
    }

    /** The push registration id goes with the log-in; tapped notifications open the pages they name. */
    @Test
    public void pushIdGoesWithTheLogInAndNotificationsOpenTheirPages() throws Exception {
        String token = signUp(PHONE, "123456");
        // An empty token leaves the app logged out, so the log-in flow runs.
        BaseApplication.getDataManager().setUserToken("");
        startApp();
        // The registration id arrives before log-in, so the app must keep it until it logs in.
        broadcast(new Intent("cn.jpush.android.intent.REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "1a0018970a1b2c3d"));
        ui.tap("我的");
        ui.tap("text_login_or_register");
        ui.tap("relative_code_login");
        ui.type("edit_phone", PHONE);
        ui.type("edit_password", "123456");
        ui.tap("btn_login");
        // server.push returns the registration id it pushed to, which must be the one sent along
        // with the log-in.
        assertEquals("1a0018970a1b2c3d", server.push(PHONE, "优惠券到账", "您有一张新的优惠券", "3", "6"));

        appIsRunning();
        broadcast(notificationOpened("3", "6"));
        assertTrue(ui.current() instanceof MyGrassGodVoucherActivity);
        broadcast(notificationOpened("2", server.baseUrl() + "/h5/activity?id=2"));
        assertTrue(ui.current() instanceof WebContentActivity);
        // The web page's URL gets the member's token appended.
        assertTrue(ui.current().getIntent().getStringExtra("web_url").startsWith(server.baseUrl() + "/h5/activity?id=2&user_token="));
        // Logging in again issues a token different from the sign-up one.
        assertTrue(!token.equals(BaseApplication.getDataManager().getUserToken()));
    }

    /** A notification tapped while the app isn't running starts the app. */
    @Test
    public void notificationStartsTheAppWhenItIsNotRunning() throws Exception {
        // No running task is set here, so the tap starts the app at SplashActivity.
        broadcast(notificationOpened("3", "6"));
        assertTrue(ui.current() instanceof SplashActivity);
    }

    /** Settings (version, share the app, rate) and about (documents, clear cache). */
    @Test
    public void settingsShareTheAppAndAboutShowsDocumentsAndClearsTheCache() throws Exception {
        token = signUp(PHONE, "123456");
        startApp();
        ui.tap("我的");
        ui.tap("images_my_info_set");
        assertEquals("2.0.8", text("text_set_banben"));

        // Clearing first makes get(0) the share from this test.
        ShareAction.clearShares();
        ui.tap("分享好友");
        tapInPopup("QQ");
        ShareAction.Share share = ShareAction.getShares().get(0);
        assertEquals(SHARE_MEDIA.QQ, share.platform);
        assertEquals("NEWA 美肤", share.title);
        assertEquals(server.baseUrl() + "/h5/share?from=app", share.url);

        ui.tap("去评分");
        // The last intent sent outside the app is the rating link.
        Intent rate = ui.outside.get(ui.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("http://www.vendor.example/index.php", rate.getDataString());

        ui.tap("关于我们");
        assertEquals("v 2.0.8", text("text_about_name"));
        ui.tap("用户协议");
        assertTrue(ui.current() instanceof WebContentActivity);
        assertEquals(server.baseUrl() + "/doc/user_protocol", ui.current().getIntent().getStringExtra("web_url"));
        ui.back();
        ui.tap("隐私政策");
        assertEquals(server.baseUrl() + "/doc/privacy_policy", ui.current().getIntent().getStringExtra("web_url"));
        ui.back();

        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        // A 2 KB file in the cache directory gives the clear-cache action something to remove.
        Files.write(cached.toPath(), new byte[2048]);
        ui.tap("清除缓存");
        assertEquals("您是否确认清除缓存?", text("text_must_name"));
        ui.tap("确定");
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00MB", text("text_about_huan"));
        // The file itself is gone, not just the displayed size.
        assertTrue(!cached.exists());
    }

    // ---------------------------------------------------------------- the person's eyes and finger

    private JSONObject profile() throws Exception {
        // The member's user-center data for the current token.
        return post("Second/getUserCenterInfo", "token", token).getJSONObject("data");
    }

    private String text(String id) {
        return ((TextView) ui.find(id)).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, so something must have been copied before this
        // is called.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Writes an 800×600 single-colour PNG, creating the parent directories first.
     */
    private static File picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc8899);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Bitmap download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // BitmapFactory.decodeStream returns null if the body is not an image.
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Sends a broadcast as the system would, and opens the activities it starts in the order they
     * were started (the last one on top: Run's settle takes the newest first).
     */
    private void broadcast(Intent intent) throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Idling the main looper lets the receivers handle the broadcast and start their
        // activities before these are read.
        ShadowLooper.idleMainLooper();
        List<Intent> started = new ArrayList<>();
        // Drains every started intent. Each one is put at the front of the list, which reverses
        // the order in which they were drained.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(0, next);
        }
        // Each intent is opened in list order, and settle(0) then lets the last one come to the
        // front.
        for (Intent next : started) ui.open(next);
        ui.settle(0);
    }

    /**
     * The extra is a JSON string with the keys flag and data, read back as the notification's
     * content.
     */
    private static Intent notificationOpened(String flag, String data) {
        return new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", new JSONObject().fluentPut("flag", flag).fluentPut("data", data).toJSONString());
    }

    /** What the system tells of the running tasks: the app's own, started from its launcher. */
    private static void appIsRunning() {
        // A single running task whose base activity is SplashActivity.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(RuntimeEnvironment.getApplication(), SplashActivity.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    /** Whether the message row at position shows the read mark. */
    private boolean markedRead(int position) {
        ImageView mark = ((RecyclerView) ui.find("recycler_encounter_problems")).findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.img_is_read);
        // Compares constant states, so the mark counts as read only when it shows the same
        // drawable resource as the read icon.
        return mark.getDrawable().getConstantState()
                == ui.current().getDrawable(R.mipmap.icon_question_details_result).getConstantState();
    }

    /** The read flag the server holds for the message at position (newest first). */
    private String readFlag(int position) throws Exception {
        // Server pages hold 20 messages each. Position 24 maps to page 24 / 20 + 1 = 2, index 24 %
        // 20 = 4.
        return post("User/getMessageList", "token", token, "page", String.valueOf(position / 20 + 1))
                .getJSONArray("data").getJSONObject(position % 20).getString("is_read");
    }

    /** Taps the view showing text in the popup window on screen (the share panel). */
    private void tapInPopup(String text) {
        // Searches only the latest popup window's content view.
        ui.tap(Run.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text));
    }

    private int rows(String id) {
        return ((RecyclerView) ui.find(id)).getAdapter().getItemCount();
    }

    private void tapRow(String id, int position) {
        View row = ((RecyclerView) ui.find(id)).findViewHolderForAdapterPosition(position).itemView;
        ui.scrollTo(row);
        ui.tap(row);
    }

    /** Pulls the list up past its end and lets go, as a finger would to load more. */
    private void pullUp(String id) {
        // Scrolls to the end first so the 300-pixel upward drag goes past the last row.
        // settle(1000) then gives the load time to finish.
        ui.scrollToEnd(ui.find(id));
        ui.drag(ui.find(id), 0, -300);
        ui.settle(1000);
    }

    /** Taps the row at position of the list dialog on screen (the gallery's pictures). */
    private void pickFromList(int position) {
        // The latest dialog must be an AlertDialog with a list. getChildAt counts only the rows
        // laid out on screen.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        ui.tap(list.getChildAt(position));
    }

    /** Turns the wheel at index of the picker on screen to value, as a finger would. */
    private void wheel(int index, String value) throws Exception {
        NumberPicker picker = wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).get(index);
        // The value is the index in the displayed values plus the minimum. For example, "05" at
        // index 4 with a minimum of 1 gives 5. The value must be among the displayed ones, since
        // indexOf returns −1 otherwise.
        ui.turn(picker, Arrays.asList(picker.getDisplayedValues()).indexOf(value) + picker.getMinValue());
    }

    private static List<NumberPicker> wheels(View v, List<NumberPicker> found) {
        // Searches depth-first in child order, so index 0 is the first wheel in layout order.
        if (v instanceof NumberPicker) found.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), found);
        }
        return found;
    }
}
