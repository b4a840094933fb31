/*
 * End-to-end Robolectric tests of the member center and the points mall, run against the test
 * server that JobTest provides. Each test signs up a member and usually binds a device and grants
 * points. It then starts the app and drives it through the ui helper by visible text or view id.
 * Results are checked in three places: on screen, in toasts and dialogs, and on the server,
 * through post calls, the server's record page and the member's coupon list. Cash orders go either
 * to the first pay option, which answers unpaid, or to PayTask, whose next result a test can set.
 */
package com.sc.tengsen.newa_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alipay.sdk.app.PayTask;
import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.activity.MyGrassGodVoucherActivity;
import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;
import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Member center and points mall: coupons and products for points, cash orders and their payment. */
public class MallJobsTest extends JobTest {
    /**
     * Every test signs up with this same number, and the server grants points to it.
     */
    private static final String PHONE = "13800000001";
    /**
     * Set by signUp. serverScore, serverRecords, myCoupons and pressPageExchange all read it, so a
     * test must sign up before calling them.
     */
    private String token;

    /** A member with a bound device and 650 points (50 sign-up + 100 first binding + 500), on the member center tab. */
    private void openMemberCenter() throws Exception {
        token = signUp(PHONE, "abc12345");
        // Binding a device is what lets exchanges go ahead. The test that skips this step gets the
        // bind prompt instead.
        post("User/doBindingProduct", "token", token, "pn_code", "ND_PRD00403", "sn_code", "SN123456");
        server.grantPoints(PHONE, 500);
        // The app starts only after the server state is set, so the first screens show it.
        startApp();
        ui.tap("会员中心");
    }

    /** Taps a view inside the list row that shows the given text. */
    private void tapIn(String row, String what) {
        View v = ui.find(row);
        // Climbs from the matched text view to the direct child of the RecyclerView, which is the
        // row itself. The text must sit inside a RecyclerView for this climb to end on a row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        // The search is limited to this row. A control id that repeats in every row therefore
        // resolves to the one beside the given text.
        View control = Run.find(v, what);
        // Scrolls first so the control is on screen when the tap lands.
        ui.scrollTo(control);
        ui.tap(control);
    }

    /** A finger pulling the list down (dy > 0) or up (dy < 0) and letting go. */
    private void pull(String id, float dy) {
        // The NaN pair and the 150 are handed to ui.touch unchanged. Only the sign of dy differs
        // between a pull down and a pull up.
        ui.touch(ui.find(id), Float.NaN, Float.NaN, 0, dy, 150);
    }

    private void fillAddress(String name, String phone, String address) {
        ui.type("ed_name", name);
        ui.type("ed_phone", phone);
        ui.type("ed_address", address);
    }

    private String text(String id) {
        return ((TextView) ui.find(id)).getText().toString();
    }

    private String serverScore() throws Exception {
        return post("Second/getUserCenterInfo", "token", token).getJSONObject("data").getString("score");
    }

    /** The server's exchange-record page of the member (one line per order: product and 已完成 / 待支付). */
    private String serverRecords() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Fetches the record page directly over HTTP, with the token as user_token, so a test can
        // search its text.
        try (InputStream in = new URL(server.baseUrl() + "/h5/records?user_token=" + token).openStream()) {
            in.transferTo(out);
        }
        // Decodes as UTF-8 so the Chinese product names and status words match.
        return out.toString("UTF-8");
    }

    private String myCoupons() throws Exception {
        JSONArray coupons = post("User/getMyCoupon", "token", token, "page", "1").getJSONArray("data");
        // Returns JSON text so tests can search it for a coupon title, or compare it with "[]"
        // when there are none.
        return coupons.toJSONString();
    }

    /** What the product page's 立即兑换 button does: the page's exchange call, with the data the page holds. */
    private void pressPageExchange(ShopCommodityDetailsActivity shop) throws Exception {
        // The URL last loaded into the product web view is fetched again to read the page's own
        // script.
        String url = shadowOf(shop.webviewShopDetails).getLastLoadedUrl();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            in.transferTo(out);
        }
        // Captures the first object literal passed to callHandler('exchange', …). The lazy .*?
        // stops at the first closing brace, so the object must contain no nested braces.
        Matcher m = Pattern.compile("callHandler\\('exchange',(\\{.*?\\})").matcher(out.toString("UTF-8"));
        assertTrue(m.find());
        // Looks up the object the page calls under the JavaScript name NewaBridgeNative. Its send
        // method is called with the handler name, the captured data and a callback id, as the
        // page's script would call it.
        Object nativeBridge = shadowOf(shop.webviewShopDetails).getJavascriptInterface("NewaBridgeNative");
        Method send = nativeBridge.getClass().getMethod("send", String.class, String.class, String.class);
        // setAccessible lets the reflective call go through even if the bridge's class is not
        // public.
        send.setAccessible(true);
        send.invoke(nativeBridge, "exchange", m.group(1), "cb_1");
        // Lets the dialog that the bridge opens appear before the test reads it.
        ui.settle(0);
    }

    // ---------------------------------------------------------------- member center

    @Test
    public void memberCenterShowsTheMembersPointsSignProductsAndCouponsAndOpensItsLinks() throws Exception {
        openMemberCenter();
        assertEquals("NEWA用户0001", text("text_menber_top_name"));
        assertEquals("650", text("text_menber_top_order"));
        assertEquals("去打卡", text("btn_main_menber_stage_goto"));
        assertEquals("打卡赚积分", text("textview_sign_title"));
        ui.find("NEWA 专用凝胶");
        ui.find("100积分+¥39.00");
        ui.find("新人专享5元券");
        // The member data is cached under main_fragment_member. The offline test below fills this
        // same key and reads it back.
        assertTrue(BaseApplication.getDataManager().getString("main_fragment_member").contains("\"score\":\"650\""));

        ui.tap("兑换规则");
        assertTrue(ui.current() instanceof WebContentActivity);
        assertEquals(server.baseUrl() + "/h5/rule", ui.current().getIntent().getStringExtra("web_url"));
        ui.back();
        ui.tap("积分详情");
        assertEquals(server.baseUrl() + "/h5/scorelog?from=vip&user_token=" + token, ui.current().getIntent().getStringExtra("web_url"));
        ui.back();
        ui.tap("去打卡");
        assertTrue(ui.current() instanceof MainWebDetailsActivity);
        assertEquals(server.baseUrl() + "/h5/sign?user_token=" + token, ui.current().getIntent().getStringExtra("web_url"));
        ui.back();
        ui.tap("simple_top_images");
        assertEquals(server.baseUrl() + "/h5/activity?id=1", ui.current().getIntent().getStringExtra("web_url"));
        ui.back();
        ui.tap("兑换记录");
        // With no records, the tap stays on MainActivity and only a toast appears.
        assertEquals("还没有兑换记录哦", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.current() instanceof MainActivity);
    }

    @Test
    public void memberCenterShowsTheLastAnswerWhenTheServerCannotBeReached() throws Exception {
        token = signUp(PHONE, "abc12345");
        post("User/doBindingProduct", "token", token, "pn_code", "ND_PRD00403", "sn_code", "SN123456");
        // The cache is written before the 500 points are granted, so it holds the earlier score:
        // 50 + 100 = 150.
        BaseApplication.getDataManager().putString("main_fragment_member", post("Second/getVipData", "token", token).toJSONString());
        server.grantPoints(PHONE, 500);
        startApp();
        // Stopping the server after startApp leaves the cache as the tab's only source of data.
        server.stop();
        ui.tap("会员中心");
        assertEquals("150", text("text_menber_top_order"));
        ui.find("满100减20优惠券");
    }

    // ---------------------------------------------------------------- coupon for points

    @Test
    public void couponForPointsFromTheMemberCenter() throws Exception {
        openMemberCenter();
        ui.scrollTo("满100减20优惠券", 1);
        ui.tap("满100减20优惠券");
        assertEquals("该优惠券需要50积分\n是否立即兑换？", text("text_must_name"));
        ui.tap("确定");
        assertEquals("领取成功", text("text_tips_one"));
        // One coupon at 50 points: 650 − 50 = 600 on the server.
        assertEquals("600", serverScore());
        assertTrue(myCoupons().contains("满100减20优惠券"));
        ui.tap("我的优惠券列表");
        assertTrue(ui.current() instanceof MyGrassGodVoucherActivity);
        ui.find("满100减20优惠券");
        ui.back();
        // Back on the member center, the displayed score has refreshed to 600 as well.
        assertEquals("600", text("text_menber_top_order"));
    }

    @Test
    public void couponForPointsFromTheCouponListIsMarkedExchanged() throws Exception {
        openMemberCenter();
        ui.scrollTo("超值兑换  更多", 1);
        ui.tap("超值兑换  更多");
        assertTrue(ui.current() instanceof GrassGodVoucherActivity);
        // The coupon list holds three coupons, all on page one.
        assertEquals(3, ((RecyclerView) ui.find("recycler_net_red_explosions")).getAdapter().getItemCount());
        ui.tap("天猫旗舰店10元券");
        assertEquals("是否确认兑换?", text("text_must_name"));
        ui.tap("确定");
        assertEquals("领取成功", text("text_tips_one"));
        // This coupon costs 20 points: 650 − 20 = 630.
        assertEquals("630", serverScore());
        assertTrue(myCoupons().contains("天猫旗舰店10元券"));
        ui.tap("关闭");
        ui.tap("天猫旗舰店10元券");
        // A second tap on the same coupon brings the already-exchanged message instead of a new
        // exchange.
        assertEquals("亲^您已经兑换过该优惠券了哦", text("text_must_name"));
    }

    @Test
    public void couponListReloadsPageOneOnPullDownAndHasNoPageTwoAfterAShortPage() throws Exception {
        openMemberCenter();
        ui.scrollTo("超值兑换  更多", 1);
        ui.tap("超值兑换  更多");
        RecyclerView list = (RecyclerView) ui.find("recycler_net_red_explosions");
        // A pull down reloads page one: still 3 rows, and the empty-list message stays hidden.
        pull("spring_view", 600);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, ui.current().findViewById(R.id.text_no_msg).getVisibility());
        // A pull up asks for page two. Page one was short, so no rows are added and the footer
        // reads 没有更多了.
        pull("spring_view", -600);
        assertEquals(3, list.getAdapter().getItemCount());
        ui.find("没有更多了");
    }

    @Test
    public void tooFewPointsForACouponShowTheServersRefusal() throws Exception {
        openMemberCenter();
        // Product 102 costs 50 points, so 13 exchanges spend 13 × 50 = 650 and leave 0.
        for (int i = 0; i < 13; i++) {
            post("Second/doExchange", "token", token, "product_id", "102", "channel", "1");
        }
        assertEquals("0", serverScore());
        ui.scrollTo("满100减20优惠券", 1);
        ui.tap("满100减20优惠券");
        ui.tap("确定");
        // From the member center the refusal arrives as a toast. From the coupon list it appears
        // in the result dialog, with the server's message in text_tips.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        ui.tap("超值兑换  更多");
        ui.tap("满100减20优惠券");
        ui.tap("确定");
        assertEquals("领取失败", text("text_tips_one"));
        assertEquals("积分不足", text("text_tips"));
        assertEquals("[]", myCoupons());
    }

    @Test
    public void withoutABoundDeviceTheMemberIsAskedToBindFirst() throws Exception {
        token = signUp(PHONE, "abc12345");
        startApp();
        ui.tap("会员中心");
        ui.scrollTo("满100减20优惠券", 1);
        ui.tap("满100减20优惠券");
        assertEquals("你还没有绑定设备\n是否立即绑定？", text("text_must_name"));
        ui.back();
        ui.scrollTo("积分商城  更多", 1);
        ui.tap("积分商城  更多");
        tapIn("皮肤检测次数 x5", "text_net_red_exchange");
        assertEquals("你还没有绑定设备\n是否立即绑定？", text("text_must_name"));
        // The score is still the 50 sign-up points, so neither prompt spent any.
        assertEquals("50", serverScore());
    }

    // ---------------------------------------------------------------- product for points

    @Test
    public void productForPointsWithAnAddressFromTheMemberCenter() throws Exception {
        openMemberCenter();
        tapIn("NEWA 专用凝胶", "text_net_red_exchange");
        assertEquals("该商品需要300积分\n是否确认兑换?", text("text_must_name"));
        ui.tap("确定");
        fillAddress("张三", "13900000000", "北京市海淀区中关村1号");
        ui.tap("立即兑换");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // 650 − 300 = 350, both on screen and on the server.
        assertEquals("350", text("text_menber_top_order"));
        assertEquals("350", serverScore());
        assertTrue(serverRecords().contains("NEWA 专用凝胶 已完成"));
        tapIn("NEWA 专用凝胶", "text_net_red_exchange");
        // A second tap on the same product is refused with an already-exchanged message.
        assertEquals("您已经兑换了哦!", text("text_must_name"));
    }

    @Test
    public void anIncompleteOrWrongAddressKeepsTheDialogOpen() throws Exception {
        openMemberCenter();
        tapIn("NEWA 专用凝胶", "text_net_red_exchange");
        ui.tap("确定");
        fillAddress("", "13900000000", "北京市海淀区中关村1号");
        ui.tap("立即兑换");
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        // A seven-digit phone number fails the phone check.
        fillAddress("张三", "1390000", "北京市海淀区中关村1号");
        ui.tap("立即兑换");
        assertEquals("输入的手机号码不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        // The address dialog stays open after each refusal, and no points are spent.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("650", serverScore());
    }

    @Test
    public void cashOrderFromTheMemberCenterGoesToWeChatPayWhichAnswersUnpaid() throws Exception {
        openMemberCenter();
        tapIn("NEWA 修护面膜（积分+现金）", "text_net_red_exchange");
        assertEquals("该商品需要100积分+￥39.00\n是否立即支付?", text("text_must_name"));
        ui.tap("支付");
        fillAddress("张三", "13900000000", "北京市海淀区中关村1号");
        ui.tap("立即支付");
        ui.find("微信支付");
        // The first pay option answers unpaid. The app returns to MainActivity with a failure
        // toast, the points stay at 650 and the order remains pending on the server.
        ui.tap("imagebutton_option1");
        assertTrue(ui.current() instanceof MainActivity);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("650", serverScore());
        assertTrue(serverRecords().contains("NEWA 修护面膜（积分+现金） 待支付"));
    }

    @Test
    public void pointsMallExchangesForPointsAndHandsACashOrderToAlipay() throws Exception {
        openMemberCenter();
        ui.tap("积分商城  更多");
        assertTrue(ui.current() instanceof NetRedExplosionsActivity);
        tapIn("皮肤检测次数 x5", "text_net_red_exchange");
        assertEquals("是否确认兑换?", text("text_must_name"));
        ui.tap("确定");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // Product 102 costs 50 points: 650 − 50 = 600.
        assertEquals("600", serverScore());

        tapIn("NEWA 修护面膜（积分+现金）", "text_net_red_exchange");
        assertEquals("是否确认支付?", text("text_must_name"));
        ui.tap("支付");
        fillAddress("张三", "13900000000", "北京市海淀区中关村1号");
        ui.tap("立即支付");
        ui.tap("imagebutton_option2");
        // settle(500) gives the payment call time to finish before its order info is read.
        ui.settle(500);
        // The order handed to PayTask carries only the 39.00 cash part.
        assertTrue(PayTask.getLastOrderInfo().contains("\"total_amount\":\"39.00\""));
        // An unpaid answer closes the dialog without spending points, and the order stays 待支付.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("600", serverScore());
        assertTrue(serverRecords().contains("NEWA 修护面膜（积分+现金） 待支付"));

        // The next PayTask call is set to answer "9000". With that answer the same flow ends with
        // 兑换成功 in the dialog.
        PayTask.setNextResult("9000", "", "");
        tapIn("NEWA 修护面膜（积分+现金）", "text_net_red_exchange");
        ui.tap("支付");
        fillAddress("张三", "13900000000", "北京市海淀区中关村1号");
        ui.tap("立即支付");
        ui.tap("imagebutton_option2");
        ui.settle(500);
        assertEquals("兑换成功", text("text_must_name"));
    }

    @Test
    public void productPageExchangeCallOrdersForPointsAndPaysCashByWeChat() throws Exception {
        openMemberCenter();
        ui.tap("皮肤检测次数 x5");
        ShopCommodityDetailsActivity shop = (ShopCommodityDetailsActivity) ui.current();
        // The product page is loaded with product id 102 and the member's token.
        assertEquals(server.baseUrl() + "/h5/product?id=102&user_token=" + token, shadowOf(shop.webviewShopDetails).getLastLoadedUrl());
        pressPageExchange(shop);
        assertEquals("该商品需要50积分\n是否确认兑换?", text("text_must_name"));
        ui.tap("确定");
        assertEquals("商品兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("600", serverScore());
        ui.back();

        ui.scrollTo("NEWA 修护面膜（积分+现金）", 1);
        ui.tap("NEWA 修护面膜（积分+现金）");
        shop = (ShopCommodityDetailsActivity) ui.current();
        pressPageExchange(shop);
        assertEquals("该商品需要100积分+￥39.00\n是否立即支付?", text("text_must_name"));
        ui.tap("支付");
        fillAddress("张三", "13900000000", "北京市海淀区中关村1号");
        ui.tap("立即支付");
        ui.tap("imagebutton_option1");
        // After the unpaid answer, this flow stays on the product page, whereas the same choice
        // from the member center returns to MainActivity.
        assertTrue(ui.current() instanceof ShopCommodityDetailsActivity);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("600", serverScore());
        assertTrue(serverRecords().contains("NEWA 修护面膜（积分+现金） 待支付"));
    }
}
