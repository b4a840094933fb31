/*
 * Shows a paged list of exchangeable vouchers and runs the dialogs around claiming one. initViews
 * sets the title, a vertical list with its adapter and a pull-to-refresh container, then requests
 * page 1 of the coupon list with a callback that is handed the page index. Requests for product
 * details and exchanges go through the shared AppApi instance with callback objects that receive
 * this activity and the product id. The confirm and result dialogs each inflate a fresh layout,
 * bind it into a holder kept in a field that the next call replaces, and attach listener objects
 * that receive the activity and the dialog.
 */
package com.sc.tengsen.newa_android.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.GrassGodVoucherAdpter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.view.CommenDialog;
import com.sc.tengsen.newa_android.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.api.AppApi;
import app.ui.callback.GrassGodCouponCallback;
import app.ui.callback.GrassGodDialogDismissListener;
import app.ui.callback.GrassGodVoucherDialogClickListener;
import app.ui.callback.GrassGodVoucherDialogListener;
import app.ui.callback.GrassGodVoucherItemClickListener;
import app.ui.callback.GrassGodVoucherLoginCallback;
import app.ui.callback.GrassGodVoucherSpringListener;
import app.ui.callback.GrassVoucherCancelClickListener;
import app.ui.callback.GrassVoucherCheckCallback;
import app.ui.callback.GrassVoucherExchangeCallback;
import app.ui.callback.GrassVoucherOpenMyListener;
import app.ui.refresh.TakePhotoRecordFooter;
import app.ui.refresh.TakePhotoRecordHeader;
import app.ui.widget2.LoadingDialogManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 草值神券
 */
public class GrassGodVoucherActivity extends BaseActivity {

    /**
     * Views bound from the activity layout; they are null until a bind runs and again after the
     * generated binding is unbound.
     */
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
    /**
     * Created in initViews, so getAdapter returns null if called before that.
     */
    public GrassGodVoucherAdpter adapter; // 适配器
    /**
     * Refers to the most recently shown confirm dialog only; each showConfirmDialog call
     * overwrites it.
     */
    public IsConfirmHolder confirmHolder;
    public VoucherDialogHolder voucherDialogHolder; // 优惠弹窗管理

    // 供外部回调访问
    public static boolean checkDeviceBound(GrassGodVoucherActivity activity) {
        // A false result is not silent: isDeviceBound has already shown the bind-device prompt.
        return activity.isDeviceBound();
    }

    public static GrassGodVoucherAdpter getAdapter(GrassGodVoucherActivity activity) {
        return activity.adapter;
    }

    public static boolean checkBaseState(GrassGodVoucherActivity activity) {
        // checkBaseState and checkBaseStateForDialog both return the inherited network check, so
        // they currently give the same answer.
        return activity.isNetworkAvailable();
    }

    public static boolean checkBaseStateForDialog(GrassGodVoucherActivity activity) {
        return activity.isNetworkAvailable();
    }

    public static void requestPage(GrassGodVoucherActivity activity, int page) {
        // loadPage is private, so this is the route other classes use for refresh and paging.
        activity.loadPage(page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after the base onCreate has run, using the activity's current content view as the
        // root.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout resource this activity is built from.
        return R.layout.activity_grass_god_voucher;
    }

    @OnClick(R.id.linear_main_title_left)
    public void onViewClicked() {
        finish();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initViews() {
        // Binding here as well keeps the fields used below set even if initViews runs before
        // onCreate reaches its own bind.
        ButterKnife.bind(this);
        textMainTopTitle.setText("超值兑换");
        // INVISIBLE keeps the right title slot's space, so the centred title does not shift as it
        // would with GONE.
        linearMainTitleRight.setVisibility(View.INVISIBLE);

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        // 1 is the value of the vertical orientation constant; passing the raw int is what the
        // lint suppression on this method covers.
        linearLayoutManager.setOrientation(1);
        // Switches off the layout manager's own scrolling.
        linearLayoutManager.setScrollEnabled(false);
        recyclerNetRedExplosions.setLayoutManager(linearLayoutManager);
        adapter = new GrassGodVoucherAdpter(this);
        recyclerNetRedExplosions.setAdapter(adapter);

        // 条目的点击事件
        adapter.setOnItemClickListener(new GrassGodVoucherItemClickListener(this));

        //刷新
        springView.setHeader(new TakePhotoRecordHeader(this));
        springView.setFooter(new TakePhotoRecordFooter(this));
        springView.setType(SpringView.Type.FOLLOW);

        springView.setListener(new GrassGodVoucherSpringListener(this));

        // Paging starts at 1, not 0.
        loadPage(1);
    }

    /**
     * 页面加载
     *
     * @param pageIndex
     */
    private void loadPage(int pageIndex) {
        Map<String, String> args = new HashMap<>();
        // The server receives the page as a decimal string, e.g. page 2 becomes "2".
        args.put("page", pageIndex + "");
        // The callback gets the same pageIndex, so the response handling knows which page it
        // answers.
        AppApi.getInstance().getCouponList(this, args, new GrassGodCouponCallback(this, AppApi.getInstance(), pageIndex));
    }

    /**
     * Gives other classes access to the private requestProductDetail.
     */
    public static void fetchProductDetail(GrassGodVoucherActivity activity, String mProductId) {
        activity.requestProductDetail(mProductId);
    }

    /**
     * 判断设备是否绑定
     *
     * @return
     */
    private boolean isDeviceBound() {
        // Treated as unbound when there is no info data at all or is_smart is exactly "0"; writing
        // "0".equals keeps a null is_smart from throwing, and such a null counts as bound.
        // Example: is_smart "1" returns true, a missing info object shows the prompt and returns
        // false.
        if (BaseApplication.getInstance().getInfoData() == null || ("0").equals(BaseApplication.getInstance().getInfoData().getIs_smart())) {
            // The user's choice in this prompt is handled by GrassGodVoucherLoginCallback, not
            // here.
            CommenDialog.showSimpleUpdateDialog(this, true, true, 0,
                    "你还没有绑定设备\n是否立即绑定？", "暂不绑定", "现在绑定", true, new GrassGodVoucherLoginCallback(this));

            return false;
        }

        return true;
    }

    /**
     * 显示兑换提示框
     */
    public void showConfirmDialog(String mProductId, int type, String msg) {
        // Inflated without a parent because the dialog becomes the root of this view.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_updatatip, null);
        confirmHolder = new IsConfirmHolder(dialogView);
        final Dialog dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(dialogView);
        // Only the dialog's buttons can close it; touches outside are ignored.
        dialog.setCanceledOnTouchOutside(false);

        // Types 1 and 2 ask for confirmation with both buttons; type 3 only reports msg, hiding
        // the divider and the cancel button and giving the confirm button a single-button
        // background. Any other type leaves the layout's defaults and text unchanged.
        if (type == 1 || type == 2) {
            confirmHolder.textMustName.setText("是否确认兑换?");
            confirmHolder.viewBoot.setVisibility(View.VISIBLE);
            confirmHolder.buttonUpdateNegative.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            confirmHolder.textMustName.setText(msg);
            confirmHolder.viewBoot.setVisibility(View.GONE);
            confirmHolder.buttonUpdateNegative.setVisibility(View.GONE);
            confirmHolder.buttonUpdatePositive.setBackgroundResource(R.drawable.dialog_postive_one);
        }

        // 点击确定
        confirmHolder.buttonUpdatePositive.setOnClickListener(new GrassGodVoucherDialogClickListener(this, type, mProductId, dialog));

        // 点击取消
        confirmHolder.buttonUpdateNegative.setOnClickListener(new GrassVoucherCancelClickListener(this, dialog));

        // A new Dialog and holder are made on every call; earlier ones are not reused.
        dialog.show();
    }


    /**
     * 获取商品详情
     *
     * @param id
     */
    private void requestProductDetail(String id) {
        Map<String, String> args = new HashMap<>();
        args.put("product_id", id);
        // The check callback keeps the id so its response handling can refer to the product that
        // was asked about.
        AppApi.getInstance().getProductResId(this, args, new GrassVoucherCheckCallback(this, AppApi.getInstance(), id));
    }


    /**
     * 兑换商品
     *
     * @param mProductId
     */
    public void exchangeProduct(String mProductId) {
        // The loading indicator is not hidden anywhere in this method, so dismissing it falls to
        // the exchange response handling.
        LoadingDialogManager.getInstance().show(this);
        Map<String, String> args = new HashMap<>();
        args.put("product_id", mProductId);
        // The exchange callback receives the product id, tying the result to this product.
        AppApi.getInstance().doScoreExchange(this, args, new GrassVoucherExchangeCallback(this, AppApi.getInstance(), mProductId));
    }


    /**
     * 优惠券显示弹窗
     */
    public void showVoucherDialog(int type, String msg) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_grass_god_voucher_dialog, null);
        voucherDialogHolder = new VoucherDialogHolder(dialogView);
        Dialog dialog = new Dialog(this, R.style.MyUpdateDialog);

        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);

        // Type 1 builds a fixed success message, type 2 shows the failure message msg; other types
        // leave the layout unchanged.
        if (type == 1) {
            voucherDialogHolder.imagesTips.setImageResource(R.mipmap.icon_lingqu_sucess);
            voucherDialogHolder.textTipsOne.setText("领取成功");
            SpannableString spannableString = new SpannableString("您可以到个人中心优惠券列表中查看您的所有优惠券，快快去拔草吧~亲！");
            //设置颜色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F24785")), 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), 14, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            voucherDialogHolder.textTips.setText(spannableString);

            voucherDialogHolder.btnUseApplyLookDetailsRecord.setText("我的优惠券列表");
            voucherDialogHolder.btnUseApplyLookDetailsRecord.setBackgroundResource(R.mipmap.icon_btn_mores);

        } else if (type == 2) {
            voucherDialogHolder.imagesTips.setImageResource(R.mipmap.icon_lingqu_failture);
            voucherDialogHolder.textTipsOne.setText("领取失败");
            voucherDialogHolder.textTips.setText(msg);
            // The button text is cleared in the failure case and its background image is swapped.
            voucherDialogHolder.btnUseApplyLookDetailsRecord.setText("");
            voucherDialogHolder.btnUseApplyLookDetailsRecord.setBackgroundResource(R.mipmap.icon_btn_lingqu_no_sucess);
        }

        // 点击事件
        voucherDialogHolder.textTips.setOnClickListener(new GrassVoucherOpenMyListener(this, dialog));

        // 点击关闭按钮触发
        voucherDialogHolder.relativeUseApplyClose.setOnClickListener(new GrassGodDialogDismissListener(this, dialog));

        // 点击按钮触发
        voucherDialogHolder.btnUseApplyLookDetailsRecord.setOnClickListener(new GrassGodVoucherDialogListener(this, dialog));
        // No reference to this dialog is kept apart from the listeners that were given it.
        dialog.show();

    }

    /**
     * Bound through ButterKnife.bind(this, view), which fills these public fields from the dialog
     * view passed to the constructor.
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

        /**
         * view must hold all five ids, or binding throws.
         */
        public IsConfirmHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class VoucherDialogHolder {
        @BindView(R.id.relative_use_apply_close)
        public RelativeLayout relativeUseApplyClose;
        @BindView(R.id.images_tips)
        public ImageView imagesTips;
        @BindView(R.id.text_tips_one)
        public TextView textTipsOne;
        @BindView(R.id.text_tips)
        public TextView textTips;
        @BindView(R.id.btn_use_apply_look_details_record)
        public Button btnUseApplyLookDetailsRecord;

        /**
         * Binds the five result-dialog views from view; a missing id makes the constructor throw.
         */
        public VoucherDialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
