/*
 * Checks the home tab's behaviour for a logged-out user, for a user with no product, and for users
 * bound to products of different types. Each test prepares the user on the server through
 * JobTest's helpers before startApp, and then follows the screens with the UI runner, checking
 * which activity opens and what address its web view loaded. Pages that are only loaded and never
 * run are checked by fetching the same address from the server in loadedPage.
 */
package com.sc.tengsen.newa_android;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.ConnectingActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.activity.SignInActivity;
import com.sc.tengsen.newa_android.activity.UserRecoredActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.support.ProductTypeManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tab 1, the home page: the card of the user's product, its button by product type, the login prompt. */
public class HomeJobsTest extends JobTest {

    /**
     * ProductTypeManager keeps its instance in a static field, which would carry one test's
     * product type into the next; clearing it before each test makes the app build it afresh.
     */
    @Before
    public void freshProductType() {
        ProductTypeManager.instance = null;
    }

    private String text(String id) {
        return ((TextView) ui.find(id)).getText().toString();
    }

    /**
     * Every test that uses this helper signs up the same phone and serial number; only the product
     * code differs, and that code picks the home card's button.
     */
    private String signUpWithDevice(String pn) throws Exception {
        String token = signUp("13800000014", "abc123");
        post("User/doBindingProduct", "token", token, "pn_code", pn, "sn_code", "SN14000001");
        return token;
    }

    @Test
    public void homeCardOfACheckInProductOpensTheCheckIn() throws Exception {
        // With this product code the card's button reads as the check-in, and tapping it opens
        // SignInActivity.
        signUpWithDevice("ND_PRD00402");
        startApp();
        assertEquals("打卡", text("button_connect_hardware"));
        ui.tap("打卡");
        assertTrue(ui.current() instanceof SignInActivity);
    }

    @Test
    public void homeCardOfAConnectableProductConnectsAndShowsTheUsageRecord() throws Exception {
        signUpWithDevice("ND_PRD00403");
        startApp();
        assertEquals("连接设备", text("button_connect_hardware"));
        ui.tap("使用记录");
        assertTrue(ui.current() instanceof UserRecoredActivity);
        ui.back();
        ui.tap("连接设备");
        assertTrue(ui.current() instanceof ConnectingActivity);
    }

    @Test
    public void loggedOutHomeAsksToLogInFirst() throws Exception {
        // No sign-up here, so the app has no stored token and every guarded button shows the login
        // prompt.
        startApp();
        ui.tap("连接设备");
        assertEquals("您还未登录，请先登录", text("text_must_name"));
        ui.tap("确定");
        assertTrue(ui.current() instanceof LoginActivity);
        ui.back();
        // The view with this id leads to the page holding the archive and after-sales entries; the
        // same prompt appears there, and cancelling it leaves MainActivity on screen.
        ui.tap("image_down_cut");
        ui.tap("皮肤档案");
        assertEquals("您还未登录，请先登录", text("text_must_name"));
        ui.tap("取消");
        assertTrue(ui.current() instanceof MainActivity);
    }

    @Test
    public void veloraPageOpensActivitiesAndTheServiceArchiveAndTrialPagesWithTheUsersData() throws Exception {
        String token = signUpWithDevice("ND_PRD00403");
        startApp();
        ui.tap("image_down_cut");
        RecyclerView list = (RecyclerView) ui.find("recycler_main_one_two");
        assertEquals(2, list.getAdapter().getItemCount());
        // The list is dragged first so the second item is laid out;
        // findViewHolderForAdapterPosition has no holder for an item that is not laid out.
        ui.drag(list, 0, -300);
        ui.tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(server.baseUrl() + "/h5/activity?id=2", shadowOf(((MainWebDetailsActivity) ui.current()).webviewShopDetails).getLastLoadedUrl());
        // a link on the page opens another page (in the web view's history, as no page runs here): back returns to
        // the first, and only then closes the screen
        shadowOf(((MainWebDetailsActivity) ui.current()).webviewShopDetails).pushEntryToHistory(server.baseUrl() + "/h5/activity?id=2");
        shadowOf(((MainWebDetailsActivity) ui.current()).webviewShopDetails).pushEntryToHistory(server.baseUrl() + "/h5/activity?id=1");
        ui.back();
        assertTrue(ui.current() instanceof MainWebDetailsActivity);
        ui.back();
        ui.tap("售后服务");
        // After-sales for a bound user opens the server's page with the token as query parameter;
        // a user with no product is sent to AuthenticityVerificationActivity instead, as the last
        // test shows.
        assertEquals(server.baseUrl() + "/Back/index.html?user_token=" + token, shadowOf(((MainWebDetailsActivity) ui.current()).webviewShopDetails).getLastLoadedUrl());
        ui.back();
        ui.tap("皮肤档案");
        // The page's content proves the server saw this user's token: the archive shows the user's
        // name and the trial page shows the phone number.
        assertTrue(loadedPage("/Archives/index.html?user_token=" + token).contains("<h1>皮肤档案</h1><p>用户：NEWA用户0014"));
        ui.back();
        ui.tap("免费试用");
        assertTrue(loadedPage("/Freeuse/index.html?user_token=" + token).contains("<p>手机：13800000014</p>"));
    }

    /** The page the web view on screen loaded (its address checked), as the server answers it; an unserved page throws. */
    private String loadedPage(String address) throws Exception {
        // The address is checked first, so a wrong page fails on the assertion and not on what the
        // server serves there.
        String url = shadowOf(((MainWebDetailsActivity) ui.current()).webviewShopDetails).getLastLoadedUrl();
        assertEquals(server.baseUrl() + address, url);
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void afterSalesWithoutAProductAsksToBindAndTheWeChatIdIsCopied() throws Exception {
        signUp("13800000015", "abc123");
        startApp();
        ui.tap("image_down_cut");
        ui.tap("售后服务");
        assertTrue(ui.current() instanceof AuthenticityVerificationActivity);
        // The screen is told by its post_type extra which path it was opened for; after-sales
        // passes 2.
        assertEquals("2", ui.current().getIntent().getStringExtra("post_type"));
        ui.back();
        // With activity checking on, starting an activity that no installed app handles throws, so
        // with the messaging package not installed the confirm tap ends in the toast, not in a new
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ui.tap("真伪验证");
        assertEquals("已复制【helper0001】为好友，请到微信添加好友", text("text_must_name"));
        ClipboardManager clipboard = (ClipboardManager) ui.current().getSystemService(Context.CLIPBOARD_SERVICE);
        // The prompt's text and the clipboard both carry the same id, so the check reads the
        // clipboard's first item.
        assertEquals("helper0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ui.tap("确定");
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", ShadowToast.getTextOfLatestToast());
    }
}
