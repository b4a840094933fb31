/*
 * Shows a shop product page in a bridged WebView and runs the exchange and payment flow around it.
 * initViews reads the page URL and product type from the launching intent and configures the
 * WebView, whose handler and client objects get this activity and can reach its state through the
 * static accessors. The activity offers a confirm or address dialog, submits the exchange order,
 * and starts a background pay task or a WeChat pay screen whose result comes back to
 * onActivityResult under request code 100. Fullscreen page video appears in a touch-blocking
 * overlay that back closes.
 */
package com.sc.tengsen.newa_android.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.ScoreExchangeData;
import com.sc.tengsen.newa_android.entitty.WebShopData;
import com.sc.tengsen.newa_android.view.CommenDialog;
import com.sc.tengsen.newa_android.view.PaySelectDialogFragment;
import com.sc.tengsen.newa_android.view.webviewjs.BridgeWebView;
import com.sc.tengsen.newa_android.wxapi.WXPayEntryActivity;

import app.ui.callback.ShopExchangeResponse;
import app.ui.callback.ShopPayRunnable;
import app.ui.callback.PayResultHandler2;
import app.ui.callback.ShopDetailsWebHandler;
import app.ui.callback.ShopWebChromeClient;
import app.ui.callback.ShopExchangeBridge;
import app.ui.callback.AuthVerifyDialogListener;
import app.ui.callback.ShopPayConfirmListener;
import app.ui.callback.ShopPayCancelListener;
import app.ui.callback.PayOptionCallback;
import app.ui.callback.CancelExchangeClickListener2;
import app.ui.callback.ShopOrderSubmitListener;
import app.api.AppApi;
import app.support.AppHelper;
import app.ui.widget.bridge.JsResponseCallback;
import app.ui.widget2.LoadingDialogManager;

import java.util.HashMap;
import java.util.Map;

public class ShopCommodityDetailsActivity extends BaseActivity {

    @BindView(R.id.top_view)
    public View topView;
    @BindView(R.id.images_main_title_linear_left_images)
    public ImageView imagesMainTitleLinearLeftImages;
    @BindView(R.id.text_main_title_linear_left_title)
    public TextView textMainTitleLinearLeftTitle;
    @BindView(R.id.linear_main_title_left)
    public LinearLayout linearMainTitleLeft;
    @BindView(R.id.text_main_top_title)
    public TextView textMainTopTitle;
    @BindView(R.id.text_main_title_linear_right_title)
    public TextView textMainTitleLinearRightTitle;
    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    @BindView(R.id.webview_shop_details)
    public BridgeWebView webviewShopDetails;
    /**
     * Read from the "web_url" intent extra in initViews and loaded by initWebView, so the read
     * must come first.
     */
    public String webUrl;
    @BindView(R.id.progressBar)
    public ProgressBar progressbar;
    public WebSettings webSettings;
    // 当前显示的自定义视图
    public View customView;
    // 自定义视图的容器
    public FrameLayout customViewContainer;

    public WebChromeClient.CustomViewCallback customViewCallback;
    public ValueCallback<Uri> fileUploadCallback;
    /**
     * Supplies the score and money text in showConfirmDialog; until setShopData is called it is
     * null and the dialog shows only the plain question.
     */
    public WebShopData shopData;
    public String productType;

    /**
     * Sent as "product_id" by submitOrder; this class sets it only through setProductId, so an
     * order placed before that sends a null value.
     */
    public String productId;
    public JsResponseCallback payHelper;
    /**
     * Views of the most recent address or confirm dialog; each showAddressDialog or
     * showConfirmDialog call replaces the matching holder.
     */
    public AddressNameHolder addressHolder;
    public IsConfirmHolder confirmHolder;

    public static final int TYPE_EXCHANGE = 1;
    /**
     * Also chooses the message and button labels in both dialogs: 1 gives the exchange wording,
     * any other value gives the pay wording.
     */
    public int payType = 1; //1是积分兑换， 2是积分+现金兑换
    public Handler mHandler = new PayResultHandler2(this);

    /**
     * These static accessors let objects that hold only an activity reference reach its private
     * methods and fields; each setter returns the value it stored, so a call can sit inside an
     * expression.
     */
    public static void showCustomViewOf(ShopCommodityDetailsActivity activity, View view,
            WebChromeClient.CustomViewCallback callback) {
        activity.showCustomView(view, callback);
    }

    public static void hideCustomViewOf(ShopCommodityDetailsActivity activity) {
        activity.hideCustomView();
    }

    public static WebShopData getShopData(ShopCommodityDetailsActivity activity) {
        return activity.shopData;
    }

    public static WebShopData setShopData(ShopCommodityDetailsActivity activity, WebShopData shopData) {
        activity.shopData = shopData;
        return shopData;
    }

    public static int getPayType(ShopCommodityDetailsActivity activity) {
        return activity.payType;
    }

    public static int setPayType(ShopCommodityDetailsActivity activity, int payType) {
        activity.payType = payType;
        return payType;
    }

    public static String getProductType(ShopCommodityDetailsActivity activity) {
        return activity.productType;
    }

    public static String setProductType(ShopCommodityDetailsActivity activity, String productType) {
        activity.productType = productType;
        return productType;
    }

    public static String setProductId(ShopCommodityDetailsActivity activity, String productId) {
        activity.productId = productId;
        return productId;
    }

    public static JsResponseCallback getPayHelper(ShopCommodityDetailsActivity activity) {
        return activity.payHelper;
    }

    public static JsResponseCallback setPayHelper(ShopCommodityDetailsActivity activity, JsResponseCallback payHelper) {
        activity.payHelper = payHelper;
        return payHelper;
    }

    public static AddressNameHolder getAddressHolder(ShopCommodityDetailsActivity activity) {
        return activity.addressHolder;
    }

    public static Handler getHandler(ShopCommodityDetailsActivity activity) {
        return activity.mHandler;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_commodity_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        // INVISIBLE keeps the right title area's space, so the rest of the title bar does not
        // shift.
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        webUrl = getIntent().getStringExtra("web_url");
        productType = getIntent().getStringExtra("product_type");
        initWebView();
    }

    private void initWebView() {
        webSettings = webviewShopDetails.getSettings();
        // 让WebView支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
// 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        // 自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // Cache reads are disabled, so each load fetches the page again instead of showing a
        // stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Both the bridge's default handler and the chrome client get this activity, which is how
        // page events reach showCustomViewOf and the other accessors.
        webviewShopDetails.setDefaultHandler(new ShopDetailsWebHandler(this));

        webviewShopDetails.setWebChromeClient(new ShopWebChromeClient(this));

        // Calls from the page to the bridge name "exchange" are routed to ShopExchangeBridge.
        webviewShopDetails.registerHandler("exchange",new ShopExchangeBridge(this));
        // An empty HTML document is loaded first; loadUrl on the next line then replaces it with
        // the product page.
        webviewShopDetails.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webviewShopDetails.loadUrl(webUrl);
    }

    // restore 为 true 时退出全屏，为 false 时进入全屏
    private void setFullscreen(boolean restore) {

        // setFlags changes only the bits in its mask, FLAG_FULLSCREEN: restore true writes 0 there
        // and leaves fullscreen, restore false sets it; other window flags stay as they were.
        int flag = restore ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        this.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void hideCustomView() {
        // With no overlay shown there is nothing to remove, so the method returns before touching
        // the container or callback.
        if (customView == null)
            return;

        setFullscreen(true);

        // 移除自定义视图容器
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(customViewContainer);

        // Clearing these puts customView back to null, the no-overlay state that showCustomView
        // and onKeyDown test.
        customViewContainer = null;
        customView = null;

        // 通知WebChromeClient自定义视图已隐藏
        customViewCallback.onCustomViewHidden();

        // 显示WebView
        webviewShopDetails.setVisibility(View.VISIBLE);
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one overlay at a time: a second request is refused at once by telling its own
        // callback the view is hidden, and the current overlay stays.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();

        // 创建自定义视图的容器
        customViewContainer = new TouchBlockLayout(this);
        customViewContainer.addView(view);

        // Index 1 places the container right after the decor view's first child, so it draws above
        // that child.
        decor.addView(customViewContainer, 1);

        customView = view;
        setFullscreen(false);
        // Kept so hideCustomView can notify the same callback that opened the overlay.
        customViewCallback = callback;
    }

    /**
     * Black full-window backdrop for the custom view; onTouchEvent returns true, so touches that
     * reach it are consumed and don't pass to views below.
     */
    static class TouchBlockLayout extends FrameLayout {
        public TouchBlockLayout(Context ctx) {
            super(ctx);

            // 设置缓冲视图背景色为黑色
            this.setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open overlay and consumes the key; with no overlay it finishes the
        // activity and still passes the key on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                hideCustomView();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code launchWechatPay uses; only result codes 101 and 102 are read,
        // and errCode "0" counts as success while any other value shows the failure toast.
        if (requestCode == 100 && (resultCode == 101 || resultCode == 102)) {

            String errCode = data.getStringExtra("errCode");
            String errStr = data.getStringExtra("errStr");
            if (errCode.equals("0")) {
                AppHelper.showToast(this, "支付成功");
            } else {
                AppHelper.showToast(this, "支付失败");
            }
        }
    }

    @OnClick(R.id.linear_main_title_left)
    public void onViewClicked() {
        finish();
    }


    /**
     * Payment chooser with no buyer details: name, phone and address reach PayOptionCallback as
     * null.
     */
    public void showPayDialog(int money) {
        showPaySelectDialog(money, null, null, null);
    }

    public void showPaySelectDialog(int money, String name, String phone, String address) {
        PaySelectDialogFragment mCommenDialogFragment = new PaySelectDialogFragment();
        // The callback gets the dialog itself plus the amount and buyer details, so it handles the
        // chosen option.
        mCommenDialogFragment.setCallback(new PayOptionCallback(this, mCommenDialogFragment, money, name, phone, address));
        mCommenDialogFragment.show(getSupportFragmentManager(), "showpay_detials");
    }


    /**
     * Parses the server's exchange reply; if it has a pay message with a non-empty signature,
     * ShopPayRunnable runs on a new thread so the payment call stays off the UI thread. A missing
     * data block, pay message or signature shows the error toast instead.
     */
    public void startPayment(final String beanstr) {
        ScoreExchangeData entity = JSON.parseObject(beanstr, ScoreExchangeData.class);
        if (entity.getData() == null || entity.getData().getPay_msg() == null) {
            AppHelper.showToastSafely(this, "支付数据错误，请联系客服查询");
        } else {
            ScoreExchangeData.DataBean.PayMsgBean msgBean = entity.getData().getPay_msg();

            if (msgBean != null && !TextUtils.isEmpty(msgBean.getSign())) {
                Runnable payRunnable = new ShopPayRunnable(this, msgBean);
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                AppHelper.showToastSafely(this, "支付数据错误，请联系客服查询");
            }
        }

    }

    /**
     * WeChat path: all six pay fields must be non-empty or only the error toast appears. They go
     * to WXPayEntryActivity with the fixed package value "Sign=WXPay", and request code 100 routes
     * the result to onActivityResult.
     */
    public void launchWechatPay(final String beanstr) {
        ScoreExchangeData entity = JSON.parseObject(beanstr, ScoreExchangeData.class);
        if (entity.getData() == null || entity.getData().getPay_msg() == null) {
            AppHelper.showToastSafely(this, "支付数据错误，请联系客服查询");
        } else {
            ScoreExchangeData.DataBean.PayMsgBean mParam = entity.getData().getPay_msg();
            if (TextUtils.isEmpty(mParam.getNoncestr())
                    || TextUtils.isEmpty(mParam.getAppid())
                    || TextUtils.isEmpty(mParam.getPartnerid())
                    || TextUtils.isEmpty(mParam.getPrepayid())
                    || TextUtils.isEmpty(mParam.getTimestamp())
                    || TextUtils.isEmpty(mParam.getSign())) {
                AppHelper.showToastSafely(this, "支付数据错误，请联系客服查询");
            } else {
                Intent intent = new Intent(this, WXPayEntryActivity.class);
                intent.putExtra("appId", mParam.getAppid());
                intent.putExtra("partnerId", mParam.getPartnerid());
                intent.putExtra("prepayId", mParam.getPrepayid());
                intent.putExtra("packageValue", "Sign=WXPay");
                intent.putExtra("nonceStr", mParam.getNoncestr());
                intent.putExtra("timeStamp", mParam.getTimestamp());
                intent.putExtra("sign", mParam.getSign());
                startActivityForResult(intent, 100);
            }
        }
    }

    /**
     * Builds the exchange request: type 1 sends only the product, type 2 adds name, phone and
     * address, any other type sends just the channel. The payType parameter, not the field,
     * becomes "channel" and goes to ShopExchangeResponse. The loading dialog is shown first and is
     * not closed in this method.
     */
    public void submitOrder(int type, String name, String phone, String address, int payType) {
        LoadingDialogManager.getInstance().show(this);
        Map<String, String> mapParam = new HashMap<>();
        if (type == 1) {
            mapParam.put("product_id", productId);
        } else if (type == 2) {
            mapParam.put("product_id", productId);
            mapParam.put("name", name);
            mapParam.put("phone", phone);
            mapParam.put("address", address);
        }
        mapParam.put("channel", String.valueOf(payType));
        AppApi.getInstance().doExchange(this, mapParam,
                new ShopExchangeResponse(this, AppApi.getInstance(), payType));
    }

    /**
     * Confirm dialog that outside taps cannot cancel. With shopData score 500 and money 20,
     * payType 2 gives "该商品需要500积分+￥20\n是否立即支付?" with button "支付", and payType 1 gives
     * "该商品需要500积分\n是否确认兑换?" with "确定".
     */
    public void showConfirmDialog() {
        @SuppressLint("InflateParams") final View viewHolder =
                LayoutInflater.from(this).inflate(R.layout.layout_updatatip, null);
        confirmHolder = new IsConfirmHolder(viewHolder);
        final Dialog mConfirmDialog = new Dialog(this, R.style.MyUpdateDialog);
        mConfirmDialog.setContentView(viewHolder);
        mConfirmDialog.setCanceledOnTouchOutside(false);
        if (payType == 1) {
            String name = "是否确认兑换?";
            if (shopData != null) {
                name = "该商品需要" + shopData.getScore() + "积分\n是否确认兑换?";
            }
            confirmHolder.textMustName.setText(name);
            confirmHolder.buttonUpdatePositive.setText("确定");
        } else {
            String name = "是否确认兑换?";
            if (shopData != null) {
                name = "该商品需要" + shopData.getScore() + "积分+\uffe5" + shopData.getMoney() + "\n是否立即支付?";
            }
            confirmHolder.textMustName.setText(name);
            confirmHolder.buttonUpdatePositive.setText("支付");
        }


        // Both listeners get the dialog so they can close it.
        confirmHolder.buttonUpdatePositive.setOnClickListener(new ShopPayConfirmListener(this, mConfirmDialog));
        confirmHolder.buttonUpdateNegative.setOnClickListener(new ShopPayCancelListener(this, mConfirmDialog));

        mConfirmDialog.show();
    }

    /**
     * Address dialog that outside taps cannot cancel; its submit label follows payType. The close
     * area goes to CancelExchangeClickListener2 and the submit button to ShopOrderSubmitListener,
     * and each gets the dialog.
     */
    public void showAddressDialog() {
        @SuppressLint("InflateParams") final View viewHolder =
                LayoutInflater.from(this).inflate(R.layout.layout_set_address_name_phone, null);
        addressHolder = new AddressNameHolder(viewHolder);
        final Dialog addressDialog = new Dialog(this, R.style.MyUpdateDialog);
        addressDialog.setContentView(viewHolder);
        addressDialog.setCanceledOnTouchOutside(false);

        if (payType == 1) {
            addressHolder.btnUseApplyLookDetailsRecord.setText("立即兑换");
        } else {
            addressHolder.btnUseApplyLookDetailsRecord.setText("立即支付");
        }
        addressHolder.relativeUseApplyClose.setOnClickListener(new CancelExchangeClickListener2(this, addressDialog));
        addressHolder.btnUseApplyLookDetailsRecord.setOnClickListener(new ShopOrderSubmitListener(this, addressDialog));

        addressDialog.show();
    }

    /**
     * Returns true only when user info exists and is_smart is not "0"; otherwise it shows the
     * bind-device prompt handled by AuthVerifyDialogListener and returns false. A null is_smart
     * counts as bound, since "0".equals(null) is false.
     */
    private boolean checkDeviceBound() {
        if (BaseApplication.getInstance().getInfoData() == null ||
                "0".equals(BaseApplication.getInstance().getInfoData().getIs_smart())) {
            CommenDialog.showSimpleUpdateDialog(this, true, true, 0,
                    "你还没有绑定设备\n是否立即绑定？",
                    "暂不绑定", "现在绑定", true,
                    new AuthVerifyDialogListener(this)
            );
            return false;
        }
        return true;
    }


    /**
     * Views of the confirm dialog, bound from the inflated layout when constructed; its fields
     * must match what IsConfirmHolder_ViewBinding fills and clears.
     */
    static class IsConfirmHolder {
        @BindView(R.id.text_must_name)
        public TextView textMustName;
        @BindView(R.id.button_update_negative)
        public Button buttonUpdateNegative;
        @BindView(R.id.view_boot)
        public View viewBoot;
        @BindView(R.id.button_update_positive)
        public Button buttonUpdatePositive;
        @BindView(R.id.linear_btn)
        public LinearLayout linearBtn;

        public IsConfirmHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the name, phone and address dialog, bound from the inflated layout when
     * constructed.
     */
    public static class AddressNameHolder {
        @BindView(R.id.relative_use_apply_close)
        public RelativeLayout relativeUseApplyClose;
        @BindView(R.id.ed_name)
        public EditText edName;
        @BindView(R.id.ed_phone)
        public EditText edPhone;
        @BindView(R.id.ed_address)
        public EditText edAddress;
        @BindView(R.id.btn_use_apply_look_details_record)
        public Button btnUseApplyLookDetailsRecord;

        public AddressNameHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
