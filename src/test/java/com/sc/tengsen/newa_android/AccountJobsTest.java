/*
 * Drives the app through its screens with ui (taps by text or view id, types into fields by id)
 * against a test server. Each test then checks the app's side (current activity, latest toast,
 * DataManager) and the server's side (profile, or a direct log-in via post). Accounts are first
 * made straight on the server by account, so each flow starts from a known phone. Each test uses
 * its own phone number.
 */
package com.sc.tengsen.newa_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sc.tengsen.newa_android.activity.BindAccoutActivity;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.activity.MySettingActivity;
import com.sc.tengsen.newa_android.activity.QuickLoginActivity;
import com.sc.tengsen.newa_android.activity.UpdatePasswordActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.support.ProductTypeManager;

/** Account jobs: log in, SMS and third-party log-in, register, passwords, log out. */
public class AccountJobsTest extends JobTest {

    @Before
    public void freshSingletons() {
        // ProductTypeManager keeps one instance across tests; clearing it keeps a product type
        // cached by an earlier test out of this test's checks.
        ProductTypeManager.instance = null;
    }

    // ------------------------------------------------------------------ phone + password

    @Test
    public void passwordLogInFromTheMineTabKeepsTheSessionAndCloses() throws Exception {
        // The bound device lets the log-in end on the main screen; an account without one goes to
        // device binding instead.
        account("13800000001", "secret1", "SN000001");
        startApp();
        ui.tap("我的");
        ui.tap("登录/注册");
        assertTrue(ui.current() instanceof LoginActivity);
        ui.tap("账号密码登录");
        ui.type("edit_phone", "13800000001");
        ui.type("edit_password", "secret1");
        ui.tap("登录");

        assertTrue(ui.current() instanceof MainActivity);
        reopenMineTab();
        assertNull(Run.find(ui.root(), "登录/注册"));
        assertEquals("13800000001", profile().getString("phone"));
        // The product type now in memory carries the serial of the device bound on the server.
        assertEquals("SN000001", ProductTypeManager.getInstance(ui.current()).getProductType().getSn_code());
    }

    @Test
    public void passwordLogInChecksTheFieldsShowsTheServersRefusalAndSendsAnAccountWithoutDeviceToBinding() throws Exception {
        account("13800000002", "secret1", null);
        startApp();
        ui.tap("我的");
        ui.tap("登录/注册");
        ui.tap("账号密码登录");
        // The checks run in a fixed order: empty phone, then a phone that is too short, then an
        // empty password, then the server's refusal.
        ui.tap("登录");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ui.type("edit_phone", "1380000");
        ui.tap("登录");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ui.type("edit_phone", "13800000002");
        ui.tap("登录");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ui.type("edit_password", "wrong!");
        ui.tap("登录");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof LoginActivity);
        // A refused log-in leaves no session behind.
        assertEquals("", BaseApplication.getDataManager().getUserToken());

        ui.type("edit_password", "secret1");
        ui.tap("登录");
        // sn was null for this account, so a correct log-in leads to device binding, not to the
        // main screen.
        assertTrue(ui.current() instanceof BindEquipmentActivity);
        assertEquals("13800000002", profile().getString("phone"));
    }

    // ------------------------------------------------------------------ SMS code

    @Test
    public void smsCodeLogInCountsDownAndReturnsToTheMainScreen() throws Exception {
        account("13800000003", "secret1", "SN000003");
        startApp();
        ui.tap("我的");
        ui.tap("登录/注册");
        ui.type("edit_phone_code", "13800000003");
        ui.tap("发送验证码");
        assertEquals("获取验证码成功,请注意查收!", ShadowToast.getTextOfLatestToast());
        TextView send = (TextView) ui.find("text_send_code");
        // After sending, the button shows a seconds countdown such as "59秒" and can't be tapped
        // until it ends.
        assertTrue(send.getText().toString(), send.getText().toString().matches("\\d+秒"));
        assertFalse(send.isClickable());
        // lastSmsCode reads the code the server sent to this phone, standing for the SMS the
        // person would receive.
        ui.type("edit_password_code", server.lastSmsCode("13800000003"));
        ui.tap("登录");
        ui.settle(2000);

        assertTrue(ui.current() instanceof MainActivity);
        assertEquals("13800000003", BaseApplication.getDataManager().getUserPhone());
        assertEquals("13800000003", profile().getString("phone"));
    }

    @Test
    public void smsCodeLogInFromALogInPromptNeedsACodeForTheSamePhoneAndShowsABadCodesRefusal() throws Exception {
        startApp();
        ui.tap("会员中心");
        assertEquals("您还未登录，请先登录", ((TextView) ui.find("text_must_name")).getText().toString());
        // Confirming the prompt that the member center shows to a logged-out person opens the
        // log-in screen.
        ui.tap("确定");
        assertTrue(ui.current() instanceof LoginActivity);
        ui.type("edit_phone_code", "13800000004");
        ui.tap("登录");
        // Tapping log-in before any code was sent is refused before the code field is checked.
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
        ui.tap("发送验证码");
        ui.tap("登录");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ui.type("edit_password_code", server.lastSmsCode("13800000004"));
        // The code was sent to ...004; changing the phone field afterwards makes the log-in refuse
        // the mismatch.
        ui.type("edit_phone_code", "13800000005");
        ui.tap("登录");
        assertEquals("您两次输入的电话号码不正确", ShadowToast.getTextOfLatestToast());
        ui.type("edit_phone_code", "13800000004");
        // Picks a code sure to differ from the sent one: if the server sent 000000, 111111 is
        // typed, otherwise 000000.
        ui.type("edit_password_code", "000000".equals(server.lastSmsCode("13800000004")) ? "111111" : "000000");
        ui.tap("登录");
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof LoginActivity);
        assertEquals("", BaseApplication.getDataManager().getUserToken());
    }

    @Test
    public void quickLogInStartedByIntentLogsInByCodeAndCloses() throws Exception {
        account("13800000006", "secret1", "SN000006");
        startApp();
        // Opened through openFromTheApp, so the screen has an activity to return to when it
        // closes.
        openFromTheApp(QuickLoginActivity.class);
        ui.type("edit_phone", "13800000006");
        ui.tap("发送验证码");
        ui.type("edit_password", server.lastSmsCode("13800000006"));
        ui.tap("登录");

        assertTrue(ui.current().toString(), ui.current() instanceof MainActivity);
        assertEquals("2", BaseApplication.getDataManager().getString("is_login"));
        assertEquals("13800000006", profile().getString("phone"));
    }

    // ------------------------------------------------------------------ third party, bind phone

    @Test
    public void weiboSignInFromTheMineTabAsksANewUserToBindAPhone() throws Exception {
        startApp();
        ui.tap("我的");
        // The sign-in answer is set up before the tap on image_weibo that asks for it.
        Run.signin(new String[]{"signin", "weibo", "wb-uid-1", "微博用户"});
        ui.tap("image_weibo");

        assertTrue(ui.current() instanceof BindAccoutActivity);
        assertEquals("绑定手机号", ((TextView) ui.find("text_title")).getText().toString());
        JSONObject me = profile();
        assertEquals("微博用户", me.getString("nickname"));
        assertEquals("2", me.getString("sex"));
        // A new third-party user has no phone yet, which is why the bind-phone screen follows.
        assertEquals("", me.getString("phone"));
    }

    @Test
    public void qqSignInThenBindingANewPhoneLeadsToDeviceBinding() throws Exception {
        startApp();
        ui.tap("我的");
        ui.tap("登录/注册");
        Run.signin(new String[]{"signin", "qq", "qq-uid-1", "QQ用户"});
        ui.tap("image_qq");
        assertTrue(ui.current() instanceof BindAccoutActivity);

        ui.type("edit_phone", "13800000007");
        ui.tap("获取验证码");
        ui.type("edit_code", server.lastSmsCode("13800000007"));
        ui.type("edit_password", "secret7");
        ui.tap("提交");
        // On the binding screen the agreement starts unticked, so submit is refused until
        // linear_xieyi_yinsi is tapped.
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        ui.tap("linear_xieyi_yinsi");
        ui.tap("提交");

        assertTrue(ui.current() instanceof BindEquipmentActivity);
        JSONObject me = profile();
        assertEquals("13800000007", me.getString("phone"));
        assertEquals("QQ用户", me.getString("nickname"));
        // A server log-in with the password chosen while binding checks that the password was
        // stored.
        post("User/login", "phone", "13800000007", "pwd", "secret7");
    }

    @Test
    public void weChatSignInThenBindingAPhoneThatHasAnAccountAsksFirstThenJoinsIt() throws Exception {
        account("13800000008", "secret8", "SN000008");
        startApp();
        ui.tap("我的");
        ui.tap("登录/注册");
        // Installs a package named com.tencent.mm in the shadow package manager, so the app finds
        // WeChat present before image_wechat is tapped.
        shadowOf(ui.current().getPackageManager()).installPackage(wechat());
        Run.signin(new String[]{"signin", "wechat", "wx-uid-1", "微信用户"});
        ui.tap("image_wechat");
        // The agreement is ticked before submitting here, so the submit reaches the server.
        ui.tap("linear_xieyi_yinsi");
        ui.type("edit_phone", "13800000008");
        ui.tap("获取验证码");
        ui.type("edit_code", server.lastSmsCode("13800000008"));
        ui.type("edit_password", "secret8");
        ui.tap("提交");
        // Because the phone already has an account, the app asks for confirmation before joining
        // the third-party account to it.
        assertEquals("该手机号已注册，绑定后当前第三方账号的数据将会丢失，是否继续绑定？", ((TextView) ui.find("text_must_name")).getText().toString());
        ui.tap("确定");

        assertTrue(ui.current() instanceof MainActivity);
        assertEquals("手机号码绑定成功", ShadowToast.getTextOfLatestToast());
        JSONObject me = profile();
        assertEquals("13800000008", me.getString("phone"));
        // After joining, the profile shows the phone account's bound device.
        assertEquals("SN000008", me.getString("sn_code"));
    }

    // ------------------------------------------------------------------ register

    @Test
    public void registerShowsTheDocumentsAndOpensDeviceBinding() throws Exception {
        startApp();
        ui.tap("我的");
        ui.tap("登录/注册");
        ui.tap("注册");
        assertTrue(ui.current() instanceof BindAccoutActivity);
        ui.tap("《用户协议》");
        assertTrue(ui.current() instanceof WebContentActivity);
        assertEquals("用户协议", ((TextView) ui.find("text_main_top_title")).getText().toString());
        // The agreement's page is loaded from the test server's /doc/user_protocol address.
        assertEquals(server.baseUrl() + "/doc/user_protocol", shadowOf(((WebContentActivity) ui.current()).pandaWebView).getLastLoadedUrl());
        // Back returns to the registration screen, where the form is filled in next.
        ui.back();

        ui.type("edit_phone", "13800000009");
        ui.tap("获取验证码");
        ui.type("edit_code", server.lastSmsCode("13800000009"));
        ui.type("edit_password", "secret9");
        ui.tap("btn_login");

        assertTrue(ui.current() instanceof BindEquipmentActivity);
        assertEquals("13800000009", profile().getString("phone"));
        post("User/login", "phone", "13800000009", "pwd", "secret9");
    }

    @Test
    public void registerRefusesWithoutTheAgreementAndForAPhoneAlreadyRegistered() throws Exception {
        account("13800000010", "secret1", null);
        startApp();
        ui.tap("我的");
        ui.tap("登录/注册");
        ui.tap("注册");
        ui.type("edit_phone", "13800000010");
        ui.tap("获取验证码");
        // A registered phone is refused as soon as a code is asked for.
        assertEquals("该手机号已注册，请直接登录", ShadowToast.getTextOfLatestToast());
        ui.type("edit_code", "123456");
        ui.type("edit_password", "secret1");
        // The registration screen starts with the agreement ticked, so this first tap unticks it
        // and the next tap ticks it again.
        ui.tap("linear_xieyi_yinsi");
        ui.tap("btn_login");
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        ui.tap("linear_xieyi_yinsi");
        ui.tap("btn_login");
        // With the agreement ticked, the same refusal comes back and no session is made.
        assertEquals("该手机号已注册，请直接登录", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof BindAccoutActivity);
        assertEquals("", BaseApplication.getDataManager().getUserToken());
    }

    // ------------------------------------------------------------------ reset password

    @Test
    public void resetPasswordByCodeThenLogInWithTheNewOne() throws Exception {
        account("13800000011", "secret1", "SN000011");
        startApp();
        ui.tap("我的");
        ui.tap("登录/注册");
        ui.tap("忘记密码");
        assertEquals("找回密码", ((TextView) ui.find("text_title")).getText().toString());
        ui.type("edit_phone", "13800000011");
        ui.tap("获取验证码");
        ui.type("edit_code", server.lastSmsCode("13800000011"));
        ui.type("edit_password", "newpass11");
        ui.tap("提交");

        // A successful reset returns to the log-in screen.
        assertEquals("密码重置成功，请牢记您的新密码哦", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof LoginActivity);
        ui.tap("账号密码登录");
        // The phone used for the reset is already filled in on the password log-in form.
        assertEquals("13800000011", ((TextView) ui.find("edit_phone")).getText().toString());
        ui.type("edit_password", "newpass11");
        ui.tap("登录");
        assertTrue(ui.current() instanceof MainActivity);
        assertEquals("13800000011", profile().getString("phone"));
    }

    // ------------------------------------------------------------------ change / set password, log out

    @Test
    public void changePasswordFromSettingsAsksForANewLogIn() throws Exception {
        // signUp leaves a logged-in session on the phone, so the settings screen is reachable.
        signUp("13800000012", "secret12");
        startApp();
        ui.tap("我的");
        ui.tap("images_my_info_set");
        assertTrue(ui.current() instanceof MySettingActivity);
        ui.tap("修改密码");
        assertTrue(ui.current() instanceof UpdatePasswordActivity);
        // On this screen edit_code holds the old password, not an SMS code.
        ui.type("edit_code", "secret12");
        ui.type("edit_password", "newpass12");
        ui.type("edit_new_password", "newpass12");
        ui.tap("提交");

        assertTrue(ui.current() instanceof LoginActivity);
        assertEquals("请重新使用账号密码登录一次，保证账号安全", ShadowToast.getTextOfLatestToast());
        // Changing the password ends the session, so the person must log in again with the new
        // password.
        assertEquals("", BaseApplication.getDataManager().getUserToken());
        // The server accepts the new password.
        post("User/login", "phone", "13800000012", "pwd", "newpass12");
    }

    @Test
    public void changePasswordChecksTheTwoEntriesAndShowsAWrongOldPassword() throws Exception {
        String token = signUp("13800000013", "secret13");
        startApp();
        ui.tap("我的");
        ui.tap("images_my_info_set");
        ui.tap("修改密码");
        ui.type("edit_code", "secret13");
        ui.type("edit_password", "newpass13");
        ui.tap("提交");
        // With the confirmation field empty, submit is refused before anything is sent.
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        ui.type("edit_new_password", "newpass14");
        ui.tap("提交");
        assertEquals("您两次输入的新密码不相同，请重新输入", ShadowToast.getTextOfLatestToast());
        // A mismatch empties the confirmation field, so it has to be typed again.
        assertEquals("", ((TextView) ui.find("edit_new_password")).getText().toString());
        ui.type("edit_new_password", "newpass13");
        ui.type("edit_code", "notmine");
        ui.tap("提交");
        // The server refuses a wrong old password, and the screen and session both stay.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof UpdatePasswordActivity);
        assertEquals(token, BaseApplication.getDataManager().getUserToken());
    }

    @Test
    public void anAccountWithoutPasswordSetsOneWithoutTheOldField() throws Exception {
        post("Com/getPhoneCode", "phone", "13800000014", "flag", "3");
        // A code log-in for an unknown phone gives a session for an account that has no password.
        JSONObject session = post("User/codeLogin", "phone", "13800000014", "code", server.lastSmsCode("13800000014")).getJSONObject("data");
        // The token is stored directly, so the app starts already logged in.
        BaseApplication.getDataManager().setUserToken(session.getString("token"));
        startApp();
        ui.tap("我的");
        ui.tap("images_my_info_set");
        ui.tap("设置密码");
        assertEquals("设置密码", ((TextView) ui.find("text_main_top_title")).getText().toString());
        // With no password to check, the old-password field isn't shown at all.
        assertNull(Run.find(ui.root(), "edit_code"));
        ui.type("edit_password", "first14");
        ui.type("edit_new_password", "first14");
        ui.tap("提交");

        assertTrue(ui.current() instanceof LoginActivity);
        // Setting the first password ends the session too, and the new password works on the
        // server.
        post("User/login", "phone", "13800000014", "pwd", "first14");
    }

    @Test
    public void logOutFromSettingsClearsTheSession() throws Exception {
        signUp("13800000015", "secret15");
        startApp();
        ui.tap("我的");
        ui.tap("images_my_info_set");
        ui.tap("退出登录");
        assertEquals("您是否要退出登录?", ((TextView) ui.find("text_must_name")).getText().toString());
        ui.tap("确定");

        assertTrue(ui.current() instanceof MainActivity);
        reopenMineTab();
        assertNotNull(Run.find(ui.root(), "登录/注册"));
        // Log-out clears the token, the stored account, the profile data in memory and the cached
        // product type.
        assertEquals("", BaseApplication.getDataManager().getUserToken());
        assertEquals("", BaseApplication.getDataManager().getAccount());
        assertNull(BaseApplication.getInstance().getInfoData());
        assertNull(ProductTypeManager.getInstance(ui.current()).getProductType());
    }

    /**
     * The start opens the next activity over the current one without stopping it, so a tab's
     * onResume doesn't run again on the way back: a person switches tabs to see it refreshed.
     */
    private void reopenMineTab() {
        ui.tap("首页");
        ui.tap("我的");
    }

    /**
     * An activity the app starts (Run's start command opens one the current activity didn't
     * start, and the way back then fails handing it the result).
     */
    private void openFromTheApp(Class<?> activity) {
        // Starting from the current activity gives the new screen a caller to return its result
        // to.
        ui.current().startActivity(new Intent(ui.current(), activity));
        // settle(0) lets the start finish before the test looks at the new screen.
        ui.settle(0);
    }

    private static PackageInfo wechat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        return info;
    }

    /** A phone account the server knows (registered by SMS code), not logged in on this phone; sn binds a device. */
    private void account(String phone, String pwd, String sn) throws Exception {
        // The code must be asked for before register, which checks the code that lastSmsCode
        // reads.
        post("Com/getPhoneCode", "phone", phone, "flag", "1");
        String token = post("User/register", "phone", phone, "pwd", pwd, "code", server.lastSmsCode(phone)).getJSONObject("data").getString("token");
        if (sn != null) {
            // Binds a device of product code ND_PRD00403 with the given serial, using the token
            // register returned.
            post("User/doBindingProduct", "token", token, "pn_code", "ND_PRD00403", "sn_code", sn);
        }
    }

    /** The profile the server gives for the session stored on the phone. */
    private JSONObject profile() throws Exception {
        // After a log-out the stored token is empty, so this profile belongs to no session.
        return post("Second/getUserCenterInfo", "token", BaseApplication.getDataManager().getUserToken()).getJSONObject("data");
    }
}
