package com.sc.tengsen.newa_android;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;


import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.activity.LookNewPhotoActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.utils.MBanner;
import com.yzq.zxinglibrary.android.CaptureActivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Iterator;

import javax.imageio.ImageIO;

import app.ble.manager.BleSessionManager;
import app.support.DailyCacheManager;
import app.ui.widget2.LoadingDialogManager;
import com.sc.tengsen.newa_android.blue.newablue.BluetoothLeService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Device jobs J12-J19: bind, guide, connect, treatment, sync, records, device info, purchase date. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceJobsTest extends JobTest {

    @Before
    public void freshPhone() {
        BleSessionManager.instance = null;
        BleSessionManager.bluetoothAdapter = null;
        BluetoothLeService.resetConnection();
        DailyCacheManager.instance = null;
    }

    // ---- J12 bind / unbind ----

    @Test
    public void bindByPickedPnAndScannedSnThenUnbindFromTheMineTab() throws Exception {
        String token = signUp("13800000101", "abc123");
        startApp();
        tap("我的");
        tap("linear_select_equ_info");
        assertTrue(ui.current() instanceof AuthenticityVerificationActivity);
        tap("linear_select_pin");
        tap("确定");
        assertEquals("ND_PRD00403", text("text_select_pin"));
        CaptureActivity.setImageSource(qrImage("NW2024000101"));
        tap("linear_select_sn");
        assertEquals("NW2024000101", text("text_select_sn"));
        tap("btn_verification");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof LookNewPhotoActivity);
        assertEquals("NW2024000101", profile(token).getString("sn_code"));

        tap("linear_main_title_left");
        settle(500);
        tap("linear_select_equipment_code");
        assertEquals("解绑设备", text("text_main_top_title"));
        tap("btn_verification");
        tap("button_update_positive");
        assertEquals("解绑设备成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", profile(token).getString("sn_code"));
    }

    @Test
    public void bindingAfterLoggingInWithATypedSnLeadsThroughTheGuideToTheFirstTab() throws Exception {
        post("Com/getPhoneCode", "phone", "13800000102", "flag", "1");
        post("User/register", "phone", "13800000102", "pwd", "abc123", "code", server.lastSmsCode("13800000102"));
        startApp();
        tap("我的");
        tap("text_login_or_register");
        tap("relative_code_login");
        ui.type("edit_phone", "13800000102");
        ui.type("edit_password", "abc123");
        tap("btn_login");
        settle(500);
        assertTrue(ui.current() instanceof BindEquipmentActivity);
        tap("linear_select_pin");
        tap("确定");
        tap("text_input_sn");
        ui.type("dialog_ed_text", "NW2024000102");
        tap("button_update_positive");
        tap("btn_login");
        settle(500);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        String token = BaseApplication.getDataManager().getUserToken();
        assertEquals("NW2024000102", profile(token).getString("sn_code"));

        // J13: the guide's last page tells of the binding reward; its picture leads to tab 1
        assertTrue(ui.current() instanceof LookNewPhotoActivity);
        MBanner.getViewPager((MBanner) ui.find("banner")).setCurrentItem(3);
        settle(500);
        assertEquals("绑定设备成功，恭喜获得100积分", text("text_must_name"));
        assertEquals("", post("Com/getLookScore", "token", token).getJSONObject("data").getString("msg"));
        tap("button_update_positive");
        assertTrue(ui.current() instanceof MainActivity);
        assertEquals("NW2024000102", text("text_equipment_code_name"));
    }

    @Test
    public void bindingRefusesAMissingPnOrSnAndShowsTheServersRefusal() throws Exception {
        signUp("13800000103", "abc123");
        startApp();
        tap("我的");
        tap("linear_select_equ_info");
        tap("btn_verification");
        assertEquals("请选择您的PN码", ShadowToast.getTextOfLatestToast());
        tap("linear_select_pin");
        tap("确定");
        tap("btn_verification");
        assertEquals("请扫描或者输入您的SN码", ShadowToast.getTextOfLatestToast());
        CaptureActivity.setImageSource(null);
        tap("linear_select_sn");
        assertEquals("", text("text_select_sn"));
        tap("text_input_sn");
        tap("button_update_positive");
        assertEquals("请输入SN码", ShadowToast.getTextOfLatestToast());
        ui.type("dialog_ed_text", "NW-1");
        tap("button_update_positive");
        tap("btn_verification");
        settle(500);
        assertEquals("SN码格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof AuthenticityVerificationActivity);
    }

    // ---- helpers ----

    private String text(String id) {
        return ((TextView) ui.find(id)).getText().toString();
    }

    private JSONObject profile(String token) throws Exception {
        return post("Second/getUserCenterInfo", "token", token).getJSONObject("data");
    }

    /** A PNG holding a QR code of the text, as printed on the device's box. */
    private static String qrImage(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File f = File.createTempFile("qrcode", ".png");
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        return f.getPath();
    }

    private void tap(String what) {
        ui.tap(what);
        settle(0);
    }

    private void settle(long ms) {
        ui.settle(ms);
        lifecycle();
    }

    /**
     * What the system does and the start's stack doesn't: an activity covered by another one is
     * paused and stopped (so it resumes again when uncovered), one that finished while covered is
     * destroyed (its onPause/onDestroy drop its BLE callbacks), and MainActivity, singleTask, gets
     * a new start as onNewIntent on its running instance, the screens above it closed.
     */
    private void lifecycle() {
        Iterator<ActivityController<? extends Activity>> it = ui.stack.iterator();
        it.next();
        ActivityController<? extends Activity> main = null;
        while (it.hasNext()) {
            ActivityController<? extends Activity> c = it.next();
            if (c.get() instanceof LifecycleOwner) {
                end(c, c.get().isFinishing());
                if (c.get().isFinishing()) {
                    it.remove();
                }
            }
            if (c.get() instanceof MainActivity && !c.get().isFinishing()) {
                main = c;
            }
        }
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
