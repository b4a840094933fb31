/*
 * Covers the start sequence and how the app reacts to the server's answers: the version check's
 * optional and forced updates, denied permissions, missing network, and a token that succeeds, is
 * refused, expires, or gets an answer that is not JSON. Tests set the server's state before launch
 * through setVersion or a system property, then drive the splash screen with the UI runner.
 * Intents that leave the app are read from ui.outside and closed activities from ui.stack. Two
 * tests launch a second time, each with a new Run so that the first launch's stack does not carry
 * over.
 */
package com.sc.tengsen.newa_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;

import com.sc.tengsen.newa_android.activity.SplashActivity;
import com.sc.tengsen.newa_android.activity.MyGrassGodVoucherActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The start (permissions, network, version check) and the server's answer rules behind every call. */
public class LaunchJobTest extends JobTest {

    @Test
    public void newerOptionalVersionOffersTheUpdateAndSkipGoesOnToTheTabs() throws Exception {
        // 2.0.10 is newer than the app's 2.0.8, part by part
        server.setVersion("2.0.10", "2", "新增护理记录");
        ui.launch();
        ui.answerPermissions(true);
        // A short settle only runs the version check, so the splash screen is still showing with
        // the update dialog.
        ui.settle(500);
        assertTrue(ui.current() instanceof SplashActivity);
        assertNotNull(shown("当前有了新版本，是否前往更新?"));
        ui.tap("取消");
        ui.settle(2500);
        assertTrue(ui.current() instanceof MainActivity);
    }

    @Test
    public void deniedPermissionsCloseTheAppAndAForcedUpdateOffersOnlyTheDownload() throws Exception {
        ui.launch();
        ui.answerPermissions(false);
        assertNotNull(shown("应用需要相机、存储、定位等权限才能使用，请允许后重新打开"));
        ui.tap("确定");
        // Confirming the permission notice finishes every activity, leaving the runner's stack
        // empty.
        assertTrue(ui.stack.isEmpty());

        server.setVersion("2.1.0", "1", "重要更新");
        // A new runner is needed for the second launch because the first one's stack has been
        // closed.
        ui = new Run();
        ui.launch();
        ui.answerPermissions(true);
        assertNotNull(shown("当前有了重要更新，前往更新后才可使用....."));
        assertNull(shown("取消"));
        ui.tap("确定");
        // The download is the last intent sent out of the app, a view of the server's APK address;
        // the app's own screens are closed too.
        Intent download = ui.outside.get(ui.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.baseUrl() + "/download/newa-android.apk", download.getDataString());
        assertTrue(ui.stack.isEmpty());
    }

    @Test
    public void withoutNetworkTheStartOffersTheNetworkSettingsOrGoesOn() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the start see no connection and show the network dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ui.launch();
        ui.answerPermissions(true);
        assertNotNull(shown("当前没有网络连接，是否前往开启网络？"));
        ui.tap("确定");
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, ui.outside.get(ui.outside.size() - 1).getAction());

        ui = new Run();
        ui.launch();
        // The second run cancels the network dialog straight away, and the splash screen goes on
        // to MainActivity.
        ui.tap("取消");
        ui.settle(2500);
        assertTrue(ui.current() instanceof MainActivity);
    }

    /** Success: the stored token is checked where the code checks it (connect device); the answer's page is shown. */
    @Test
    public void storedTokenIsCheckedOnConnectAndTheAnswerShown() throws Exception {
        String token = signUp("13800000001", "secret1");
        startApp();
        ui.tap("button_connect_hardware");
        // Tapping connect makes a call with the stored token; the server accepts it and the reply
        // for a user with no bound device is shown, so the token is still the one signUp stored.
        assertNotNull(shown("你还没有绑定设备\n是否立即绑定？"));
        assertEquals(token, BaseApplication.getDataManager().getUserToken());
    }

    @Test
    public void refusalShowsTheServersMessage() throws Exception {
        startApp();
        ui.tap("button_connect_hardware");
        ui.tap("确定");
        // The code login entry is chosen and a phone the server never registered is typed; the
        // server refuses and its message is shown as a toast, and no token is stored.
        ui.tap("relative_code_login");
        ui.type("edit_phone", "13800000002");
        ui.type("edit_password", "secret2");
        ui.tap("btn_login");
        assertEquals("该手机号尚未注册", ShadowToast.getTextOfLatestToast());
        assertEquals("", BaseApplication.getDataManager().getUserToken());
    }

    /** Token expiry: the password was reset elsewhere, so the stored token is old; the session goes, MainActivity restarts. */
    @Test
    public void expiredTokenClearsTheSessionAndRestartsTheTabs() throws Exception {
        signUp("13800000003", "secret3");
        MainActivity first = startApp();
        ui.tap("我的");
        // The password is reset on the server directly, which makes the token the app stored no
        // longer valid; the app does not know yet.
        post("Com/getPhoneCode", "phone", "13800000003", "flag", "2");
        post("User/forgetPwd", "phone", "13800000003", "pwd", "secret33", "code", server.lastSmsCode("13800000003"));
        // Opening the card packages sends the old token; the expired answer clears the stored
        // token and user id, and MainActivity starts again as a new instance.
        ui.tap("linear_card_packages");
        ui.settle(500);
        assertEquals("", BaseApplication.getDataManager().getUserToken());
        assertEquals("", BaseApplication.getDataManager().getUserId());
        assertTrue(ui.current() instanceof MainActivity);
        assertFalse(ui.current() == first);
        // The stack holds references; the check makes sure no voucher screen is left open, unless
        // it is already finishing.
        assertFalse(ui.stack.stream().anyMatch(c -> c.get() instanceof MyGrassGodVoucherActivity && !c.get().isFinishing()));
    }

    /** An answer that isn't JSON (a gateway's page) takes the error path: its message shown, the start stays. */
    @Test
    public void unparsableAnswerShowsTheBusyMessage() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address, and the gateway answers
        // every path with an HTML page.
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", ex -> {
            byte[] page = "<html><body>网关维护中</body></html>".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        gateway.start();
        try {
            // The app reads this property for its base address, so its calls go to the gateway
            // instead of the test server.
            System.setProperty("newa.baseUrl", "http://127.0.0.1:" + gateway.getAddress().getPort());
            ui.launch();
            ui.answerPermissions(true);
            ui.settle(2500);
            assertEquals("服务器忙，请稍后重试！", ShadowToast.getTextOfLatestToast());
            assertTrue(ui.current() instanceof SplashActivity);
        } finally {
            gateway.stop(0);
        }
    }

    /**
     * Looks for a view showing the given text anywhere under the current screen's root; the forced
     * update test expects null when the text is not shown.
     */
    private View shown(String text) {
        return Run.find(ui.root(), text);
    }
}
