/*
 * Screen for a points shop: a two-column product grid loaded page by page with pull-to-refresh,
 * and a chain of dialogs that turns a product choice into an exchange or payment request. Listener
 * and callback classes from app.ui.callback hold this activity. They read and write its shared
 * state (payType, productId, productName, consignee fields, dialog holders) through the static
 * accessors, and they call back into the public dialog and payment methods. initViews creates the
 * adapter and requests page 1. productId should be set before submitPayment or loadProductDetail
 * run, because both send it as is. Payment results come back either through startActivityForResult
 * with request code 100 or through mHandler.
 */
package com.sc.tengsen.newa_android.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.NetRedExplosionsAdpter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.ScoreExchangeData;
import com.sc.tengsen.newa_android.view.CommenDialog;
import com.sc.tengsen.newa_android.view.CustomGridLayoutManager;
import com.sc.tengsen.newa_android.view.PaySelectDialogFragment;
import com.sc.tengsen.newa_android.wxapi.WXPayEntryActivity;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.ui.refresh.TakePhotoRecordFooter;
import app.ui.refresh.TakePhotoRecordHeader;
import app.api.AppApi;
import app.support.AppHelper;
import app.ui.callback.ExchangeCallback;
import app.ui.callback.PayRunnable;
import app.ui.callback.PayResultHandler;
import app.ui.callback.ExchangeTokenCallback;
import app.ui.callback.VerificationDialogListener;
import app.ui.callback.NetRedRefreshListener;
import app.ui.callback.NetRedItemClickListener;
import app.ui.callback.NetRedItemSelectListener;
import app.ui.callback.ProductListCallback;
import app.ui.callback.ExchangeConfirmClickListener;
import app.ui.callback.CancelExchangeClickListener;
import app.ui.callback.ExchangeCancelListener;
import app.ui.callback.ExchangeSubmitListener;
import app.ui.callback.PayChoiceListener;
import app.ui.widget2.LoadingDialogManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class NetRedExplosionsActivity extends BaseActivity {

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
    @BindView(R.id.recycler_net_red_explosions)
    public MyRecyclerView recyclerNetRedExplosions;
    @BindView(R.id.text_no_msg)
    public TextView textNoMsg;
    @BindView(R.id.spring_view)
    public SpringView springView;
    @BindView(R.id.linear_no_have_msg)
    public LinearLayout linearNoHaveMsg;
    /**
     * submitPayment compares its type argument with this value: 1 sends only the product id, and 2
     * also sends the consignee name, phone and address.
     */
    public static final int TYPE_EXCHANGE = 1;
    /**
     * 1 selects exchange wording ("exchange now", "confirm exchange?") in the dialogs; any other
     * value switches the same widgets to payment wording.
     */
    public int payType = 1;
    public NetRedExplosionsAdpter adapter;
    /**
     * Null until a callback sets them through the static setters; submitPayment and
     * loadProductDetail put productId into the request map even when it is null.
     */
    public String productId, productName;
    public String consigneeName;
    public String consigneePhone;
    public AddressNameHolder addressHolder;
    public IsConfirmHolder confirmHolder;
    /**
     * Created with this activity at field initialisation, so it exists before any view is bound;
     * callbacks reach it through getHandler.
     */
    public Handler mHandler = new PayResultHandler(this);

    /**
     * Views of layout_set_address_name_phone; showAddressDialog builds a new instance on every
     * call and overwrites the addressHolder field.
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

    /**
     * Views of layout_updatatip; showUpdateTip replaces confirmHolder with a fresh instance on
     * every call.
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
     * Static accessors for the callbacks in app.ui.callback; they take the activity explicitly.
     */
    public static NetRedExplosionsAdpter getAdapter(NetRedExplosionsActivity activity) {
        return activity.adapter;
    }

    public static int getPayType(NetRedExplosionsActivity activity) {
        return activity.payType;
    }

    public static void setPayType(NetRedExplosionsActivity activity, int payType) {
        activity.payType = payType;
    }

    public static String getProductId(NetRedExplosionsActivity activity) {
        return activity.productId;
    }

    public static void setProductId(NetRedExplosionsActivity activity, String productId) {
        activity.productId = productId;
    }

    public static String getProductName(NetRedExplosionsActivity activity) {
        return activity.productName;
    }

    public static void setProductName(NetRedExplosionsActivity activity, String productName) {
        activity.productName = productName;
    }

    public static void setConsigneeName(NetRedExplosionsActivity activity, String consigneeName) {
        activity.consigneeName = consigneeName;
    }

    public static void setConsigneePhone(NetRedExplosionsActivity activity, String consigneePhone) {
        activity.consigneePhone = consigneePhone;
    }

    public static AddressNameHolder getAddressHolder(NetRedExplosionsActivity activity) {
        return activity.addressHolder;
    }

    public static Handler getHandler(NetRedExplosionsActivity activity) {
        return activity.mHandler;
    }

    /**
     * Shows the bind-device prompt as a side effect when it returns false.
     */
    public static boolean isDeviceBound(NetRedExplosionsActivity activity) {
        return activity.ensureDeviceBound();
    }

    /**
     * This method and isActive both delegate to isNetworkAvailable, so they always return the same
     * value.
     */
    public static boolean isBaseReady(NetRedExplosionsActivity activity) {
        return activity.isNetworkAvailable();
    }

    public static boolean isActive(NetRedExplosionsActivity activity) {
        return activity.isNetworkAvailable();
    }

    public static void requestPage(NetRedExplosionsActivity activity, int page) {
        activity.loadPage(page);
    }

    public static void triggerLoadProductDetail(NetRedExplosionsActivity activity) {
        activity.loadProductDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_red_explosions;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initViews() {
        ButterKnife.bind(this);

        // The right title area is made INVISIBLE rather than GONE, so it still takes up its space
        // and keeps the centred title in place.
        textMainTopTitle.setText("积分商城");
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        //设置布局管理器
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(this, 2);
        layoutManager.setScrollEnabled(false);
        // The raw value 1 is passed as the orientation, which is what the WrongConstant
        // suppression on this method covers.
        layoutManager.setOrientation(1);
        recyclerNetRedExplosions.setLayoutManager(layoutManager);
        adapter = new NetRedExplosionsAdpter(this);

        recyclerNetRedExplosions.setAdapter(adapter);

        springView.setHeader(new TakePhotoRecordHeader(this));
        springView.setFooter(new TakePhotoRecordFooter(this));
        springView.setType(SpringView.Type.FOLLOW);
        // Pull gestures go to NetRedRefreshListener, which holds the activity and can call
        // requestPage.
        springView.setListener(new NetRedRefreshListener(this));

        // 初始加载第一页
        loadPage(1);
        // The item listeners are attached after the first page request has been sent.
        adapter.setOnItemClickListener(new NetRedItemClickListener(this));

        adapter.setOnbtnItemClickListener(new NetRedItemSelectListener(this));
    }

    // ==================== 业务逻辑方法 ====================

    /**
     * 加载商品列表分页
     */
    private void loadPage(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        AppApi.getInstance().getProductList(this,
                params,
                new ProductListCallback(this, Objects.requireNonNull(AppApi.getInstance()), page));
    }

    /**
     * 设备绑定检查
     */
    private boolean ensureDeviceBound() {
        if (BaseApplication.getInstance().getInfoData() == null ||
                "0".equals(BaseApplication.getInstance().getInfoData().getIs_smart())) {
            CommenDialog.showSimpleUpdateDialog(this, true, true, 0,
                    "你还没有绑定设备\n是否立即绑定？",
                    "暂不绑定", "现在绑定", true,
                     new VerificationDialogListener(this));
            return false;
        }
        return true;
    }

    // ==================== 地址与确认 Dialog ====================

    /**
     * 显示填写地址 Dialog
     */
    public void showAddressDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_set_address_name_phone, null);
        addressHolder = new AddressNameHolder(view);
        final Dialog dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        if (payType == 1) {
            addressHolder.btnUseApplyLookDetailsRecord.setText("立即兑换");
        } else {
            addressHolder.btnUseApplyLookDetailsRecord.setText("立即支付");
        }

        addressHolder.relativeUseApplyClose.setOnClickListener(new CancelExchangeClickListener(this, dialog));
        addressHolder.btnUseApplyLookDetailsRecord.setOnClickListener(new ExchangeSubmitListener(this, dialog));

        dialog.show();
    }

    /**
     * 显示确认 Dialog
     */
    public void showUpdateTip(int type, String msg) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_updatatip, null);
        confirmHolder = new IsConfirmHolder(view);

        final Dialog dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);


        if (type == 1) {
            confirmHolder.viewBoot.setVisibility(View.VISIBLE);
            confirmHolder.buttonUpdateNegative.setVisibility(View.VISIBLE);
            if (payType == 1) {
                confirmHolder.textMustName.setText("是否确认兑换?");
                confirmHolder.buttonUpdatePositive.setText("确定");
            } else {
                confirmHolder.textMustName.setText("是否确认支付?");
                confirmHolder.buttonUpdatePositive.setText("支付");
            }
        } else if (type == 3) {
            confirmHolder.textMustName.setText(msg);
            confirmHolder.viewBoot.setVisibility(View.GONE);
            confirmHolder.buttonUpdateNegative.setVisibility(View.GONE);
            confirmHolder.buttonUpdatePositive.setBackgroundResource(R.drawable.dialog_postive_one);
        }

        confirmHolder.buttonUpdatePositive.setOnClickListener(new ExchangeConfirmClickListener(this, type, dialog));
        confirmHolder.buttonUpdateNegative.setOnClickListener(new ExchangeCancelListener(this, dialog));

        dialog.show();
    }

    /**
     * 显示支付方式选择 Dialog
     */
    public void showPaySelect(int type) {
        showPaySelectDialog(type, null, null, null);
    }

    /**
     * 提交兑换或支付请求
     */
    public void submitPayment(int type, String consigneeName, String consignee_phone, String consignee_address, int amountType) {
        LoadingDialogManager.getInstance().show(this);
        Map<String, String> params = new HashMap<>();
        if (type == TYPE_EXCHANGE) {
            params.put("product_id", productId);
        } else if (type == 2) {
            params.put("product_id", productId);
            params.put("name", consigneeName);
            params.put("phone", consignee_phone);
            params.put("address", consignee_address);
        }
        params.put("channel", String.valueOf(amountType));
        AppApi.getInstance().doExchange(this, params,
                new ExchangeCallback(this, Objects.requireNonNull(AppApi.getInstance()), amountType));
    }

    /**
     * 微信支付
     */
    public void startWxPay(String result) {
        ScoreExchangeData payResultData = JSON.parseObject(result, ScoreExchangeData.class);

        if (payResultData.getData() == null || payResultData.getData().getPay_msg() == null) {
            AppHelper.showToastSafely(this, "支付数据错误，请联系客服查询");
        } else {
            ScoreExchangeData.DataBean.PayMsgBean payMsg = payResultData.getData().getPay_msg();
            if (TextUtils.isEmpty(payMsg.getNoncestr()) || TextUtils.isEmpty(payMsg.getAppid()) ||
                    TextUtils.isEmpty(payMsg.getPartnerid()) || TextUtils.isEmpty(payMsg.getPrepayid())
                    || TextUtils.isEmpty(payMsg.getTimestamp()) || TextUtils.isEmpty(payMsg.getSign())) {
                AppHelper.showToastSafely(this, "支付数据错误，请联系客服查询");
            } else {
                Intent intent = new Intent(NetRedExplosionsActivity.this, WXPayEntryActivity.class);
                intent.putExtra("appId", payMsg.getAppid());
                intent.putExtra("partnerId", payMsg.getPartnerid());
                intent.putExtra("prepayId", payMsg.getPrepayid());
                // "Sign=WXPay" is the fixed package value that WeChat Pay app requests use; it is
                // not taken from the server response.
                intent.putExtra("packageValue", "Sign=WXPay");
                intent.putExtra("nonceStr", payMsg.getNoncestr());
                intent.putExtra("timeStamp", payMsg.getTimestamp());
                intent.putExtra("sign", payMsg.getSign());
                startActivityForResult(intent, 100);
            }
        }
    }

    /**
     * 在子线程中发起支付
     */
    public void startOrderPay(String result) {
        ScoreExchangeData payResultData = JSON.parseObject(result, ScoreExchangeData.class);

        if (payResultData.getData() == null || payResultData.getData().getPay_msg() == null) {
            AppHelper.showToastSafely(this, "支付数据错误，请联系客服查询");
        } else {
            ScoreExchangeData.DataBean.PayMsgBean payMsg = payResultData.getData().getPay_msg();
            if (payMsg == null || TextUtils.isEmpty(payMsg.getSign())) {
                AppHelper.showToastSafely(this, "支付数据错误，请联系客服查询");
            } else {
                PayRunnable runnable = new PayRunnable(this, payMsg);
                Thread payThread = new Thread(runnable);
                payThread.start();
            }
        }
    }

    /**
     * 显示支付方式选择 Dialog 并设置回调
     */
    public void showPaySelectDialog(int type, String consigneeName, String consignee_phone, String consignee_address) {
        PaySelectDialogFragment dialog = new PaySelectDialogFragment();
        dialog.setCallback(new PayChoiceListener(this, dialog, type, consigneeName, consignee_phone, consignee_address));
        dialog.show(getSupportFragmentManager(), "showpay_detials");
    }

    /**
     * 按商品 id 发起请求
     */
    private void loadProductDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("product_id", productId);
        AppApi.getInstance().getProductResId(this, params,
                new ExchangeTokenCallback(this, Objects.requireNonNull(AppApi.getInstance())));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 101 || resultCode == 102) {
                String ret = data.getStringExtra("errCode");
                String msg = data.getStringExtra("errStr");
                if (ret.equals("0")) {
                    AppHelper.showToast(this, "支付成功");
                } else {
                    AppHelper.showToast(this, "支付失败");
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.linear_main_title_left)
    public void onViewClicked() {
        finish();
    }
}
