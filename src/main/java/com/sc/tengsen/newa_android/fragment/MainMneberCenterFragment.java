/*
 * Drives the member center screen. Cached member data fills the header, the sign-in progress, a
 * product grid and a coupon list, and every resume asks the server for fresh data through
 * MemberCenterDataCallback. Taps on the banner, sign-in, record, rule and score entries open web
 * pages whose URLs come from memberVip. Exchange and payment run through shared fields (productId,
 * payMode, payPrice, exchangeScore, lastStatus, memberVip), which callback classes read and write
 * through the static accessors. The flow moves from confirm dialogs to the address and pay-select
 * dialogs, then to submitPayOrder, and ends in startPayThread or launchWxPay.
 */
package com.sc.tengsen.newa_android.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.adpter.GrassGodVoucherAdpter;
import com.sc.tengsen.newa_android.adpter.NetRedExplosionsAdpter;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.MemberVipData;
import com.sc.tengsen.newa_android.entitty.ScoreExchangeData;
import com.sc.tengsen.newa_android.view.CircularProgressView;
import com.sc.tengsen.newa_android.view.CommenDialog;
import com.sc.tengsen.newa_android.view.CustomGridLayoutManager;
import com.sc.tengsen.newa_android.view.CustomLinearLayoutManager;
import com.sc.tengsen.newa_android.view.PaySelectDialogFragment;
import com.sc.tengsen.newa_android.wxapi.WXPayEntryActivity;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;
import com.umeng.analytics.MobclickAgent;

import app.ui.BaseFragment;
import app.api.AppApi;
import app.support.AlertHelper;
import app.support.AppHelper;
import app.ui.widget2.LoadingDialogManager;

import app.ui.callback2.MemberCenterCommenDialogCallback;
import app.ui.callback2.MemberCenterConfirmClickListener;
import app.ui.callback2.MemberCenterCancelClickListener;
import app.ui.callback2.MemberCenterRefreshClickListener;
import app.ui.callback2.MemberCenterCancelExchangeListener;
import app.ui.callback2.MemberCenterCancelPayListener;
import app.ui.callback2.ReceiverInfoSubmitListener;
import app.ui.callback2.MemberCenterPaySelectCallback;
import app.ui.callback2.CouponExchangeCallback;
import app.ui.callback2.ExchangeCallback;
import app.ui.callback2.TopImagesLayoutListener;
import app.ui.callback2.AliPayRunnable;
import app.ui.callback2.PayResultHandler;
import app.ui.callback2.MemberExchangeCallback;
import app.ui.callback2.MemberProductItemClickListener;
import app.ui.callback2.MemberProductClickListener;
import app.ui.callback2.MemberCouponClickListener;
import app.ui.callback2.MemberCenterDataCallback;
import app.ui.callback2.MemberVoucherDialogClickListener;
import app.ui.callback2.MemberDialogDismissListener;
import app.ui.callback2.MemberVoucherDialogOkListener;
import app.ui.callback2.MemberLoginDialogCallback;

import java.util.HashMap;
import java.util.Map;

public class MainMneberCenterFragment extends BaseFragment {
    @BindView(R.id.images_main_title_linear_left_images)
    public ImageView imagesMainTitleLinearLeftImages;
    @BindView(R.id.text_main_title_linear_left_title)
    public TextView textMainTitleLinearLeftTitle;
    @BindView(R.id.linear_main_title_left)
    public LinearLayout linearMainTitleLeft;
    @BindView(R.id.text_main_title_linear_right_title)
    public TextView textMainTitleLinearRightTitle;
    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;
    @BindView(R.id.text_main_top_title)
    public TextView textMainTopTitle;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.simpledraweeview_sigin_bg)
    public SimpleDraweeView simpledraweeviewSiginBg;
    @BindView(R.id.text_main_menber_stage)
    public TextView textMainMenberStage;
    @BindView(R.id.text_main_menber_stage_number)
    public TextView textMainMenberStageNumber;
    @BindView(R.id.text_menber_top_name)
    public TextView textMenberTopName;
    @BindView(R.id.text_menber_top_order)
    public TextView textMenberTopOrder;
    @BindView(R.id.top_view)
    public View topView;
    @BindView(R.id.recycler_net_red_explosions)
    public MyRecyclerView recyclerNetRedExplosions;
    @BindView(R.id.relative_net_red_explosions_more)
    public RelativeLayout relativeNetRedExplosionsMore;
    @BindView(R.id.process_one)
    public CircularProgressView processOne;
    @BindView(R.id.btn_main_menber_stage_goto)
    public Button btnMainMenberStageGoto;
    @BindView(R.id.linear_look_menber_record)
    public LinearLayout linearLookMenberRecord;
    @BindView(R.id.linear_quan)
    public LinearLayout linearQuan;
    @BindView(R.id.linear_look_menber_rule)
    public LinearLayout linearLookMenberRule;
    @BindView(R.id.linear_look_score)
    public LinearLayout linearLookScore;
    @BindView(R.id.recycler_grass_god_voucher)
    public MyRecyclerView recyclerGrassGodVoucher;
    @BindView(R.id.relative_grass_god_voucher_more)
    public RelativeLayout relativeGrassGodVoucherMore;
    @BindView(R.id.simple_top_images)
    public SimpleDraweeView simpleTopImages;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    /**
     * Created in initView and null before it, so showMemberInfo and callers of getNetRedAdapter
     * depend on initView having run.
     */
    public NetRedExplosionsAdpter netRedAdapter;
    @BindView(R.id.textview_sign_title)
    public TextView textviewSignTitle;
    public GrassGodVoucherAdpter grassGodAdapter;
    /**
     * Starts at "-1"; here only the static getter and setter touch it, so any other value comes
     * from callback classes.
     */
    public String lastStatus = "-1";
    /**
     * A payMode equal to this shows a score-only exchange; any other value makes showConfirmDialog
     * and showAddressDialog add a cash price and switch the button text to paying.
     */
    public static final int MODE_EXCHANGE = 0x01;

    public int payMode = MODE_EXCHANGE;
    /**
     * Kept as strings and pasted verbatim into the confirm text; both stay "0" until a callback
     * sets them through setPayPrice and setExchangeScore.
     */
    public String payPrice = "0";
    public String exchangeScore = "0";

    /**
     * Filled from the cached JSON in showMemberInfo and replaceable through setMemberVip; every
     * click handler null-checks it and its nested parts before use.
     */
    public MemberVipData memberVip;
    /**
     * Must be set before requestExchangeInfo, loadProductDetail or submitPayOrder, because each
     * sends it as product_id.
     */
    public String productId;
    /**
     * Built with this fragment when the fragment is constructed; callback classes reach it through
     * getPayHandler.
     */
    public Handler payHandler = new PayResultHandler(this);

    public MainMneberCenterFragment() {
    }

    // 供回调类访问的静态方法
    public static NetRedExplosionsAdpter getNetRedAdapter(MainMneberCenterFragment fragment) {
        return fragment.netRedAdapter;
    }

    /**
     * Lets callback classes run the private device check, which can show the bind dialog as a side
     * effect.
     */
    public static boolean accessCheckDeviceBound(MainMneberCenterFragment fragment) {
        return fragment.checkDeviceBound();
    }

    public static Handler getPayHandler(MainMneberCenterFragment fragment) {
        return fragment.payHandler;
    }

    public static int getPayMode(MainMneberCenterFragment fragment) {
        return fragment.payMode;
    }

    public static String getProductId(MainMneberCenterFragment fragment) {
        return fragment.productId;
    }

    public static String getLastStatus(MainMneberCenterFragment fragment) {
        return fragment.lastStatus;
    }

    public static GrassGodVoucherAdpter getGrassGodAdapter(MainMneberCenterFragment fragment) {
        return fragment.grassGodAdapter;
    }

    public static MemberVipData getMemberVip(MainMneberCenterFragment fragment) {
        return fragment.memberVip;
    }

    public static AddressNameHolder getAddressHolder(MainMneberCenterFragment fragment) {
        return fragment.addressHolder;
    }

    /**
     * Exposes the private requestExchangeInfo; the payMode passed here, not the field, is what
     * reaches the callback.
     */
    public static void accessRequestExchangeInfo(MainMneberCenterFragment fragment, int payMode) {
        fragment.requestExchangeInfo(payMode);
    }

    /**
     * Each setter returns the value it stored, so a callback can assign and use it in one
     * expression.
     */
    public static int setPayMode(MainMneberCenterFragment fragment, int payMode) {
        fragment.payMode = payMode;
        return payMode;
    }

    public static String setProductId(MainMneberCenterFragment fragment, String productId) {
        fragment.productId = productId;
        return productId;
    }

    public static String setLastStatus(MainMneberCenterFragment fragment, String lastStatus) {
        fragment.lastStatus = lastStatus;
        return lastStatus;
    }

    public static String setPayPrice(MainMneberCenterFragment fragment, String payPrice) {
        fragment.payPrice = payPrice;
        return payPrice;
    }

    public static String setExchangeScore(MainMneberCenterFragment fragment, String exchangeScore) {
        fragment.exchangeScore = exchangeScore;
        return exchangeScore;
    }

    public static MemberVipData setMemberVip(MainMneberCenterFragment fragment, MemberVipData memberVip) {
        fragment.memberVip = memberVip;
        return memberVip;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the layout's own root layout_ attributes are not resolved against a
        // parent; the returned view is left for the caller to attach.
        return inflater.inflate(R.layout.fragment_main_menber_center, null);
    }

    @Override
    public void initView() {
        // TopImagesLayoutListener is notified on each global layout pass of the top image's view
        // tree.
        simpleTopImages.getViewTreeObserver().addOnGlobalLayoutListener(new TopImagesLayoutListener(this));

        // INVISIBLE hides the two side slots of the title bar but keeps their space.
        linearMainTitleLeft.setVisibility(View.INVISIBLE);
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        textMainTopTitle.setText("会员中心");
        textMainTopTitle.setTextColor(getResources().getColor(R.color.font_color_f24));

        // Builds a res: URI whose path is the resource id number, the form SimpleDraweeView loads
        // local resources from.
        Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(R.mipmap.icon_skin_beauty_program_top)).build();
        simpledraweeviewSiginBg.setImageURI(uri);

        // Uses two columns with scrolling turned off; orientation 1 is vertical, as for the coupon
        // list below.
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getActivity(), 2);
        gridLayoutManager.setScrollEnabled(false);
        gridLayoutManager.setOrientation(1);
        recyclerNetRedExplosions.setLayoutManager(gridLayoutManager);

        netRedAdapter = new NetRedExplosionsAdpter(getActivity());
        recyclerNetRedExplosions.setAdapter(netRedAdapter);
        // Taps on a row and taps on the button inside a row go to separate listener classes, both
        // holding this fragment.
        netRedAdapter.setOnItemClickListener(new MemberProductItemClickListener(this));
        netRedAdapter.setOnbtnItemClickListener(new MemberProductClickListener(this));

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(1);
        linearLayoutManager.setScrollEnabled(false);
        recyclerGrassGodVoucher.setLayoutManager(linearLayoutManager);
        grassGodAdapter = new GrassGodVoucherAdpter(getActivity());
        recyclerGrassGodVoucher.setAdapter(grassGodAdapter);
        grassGodAdapter.setOnItemClickListener(new MemberCouponClickListener(this));
        // Runs last because it fills netRedAdapter and grassGodAdapter; called before they exist,
        // it would throw on the null adapters.
        showMemberInfo();
    }

    @Override
    public void initData() {

    }

    private void showMemberInfo() {
        // Nothing is drawn until a value is stored under "main_fragment_member"; an empty or
        // absent value leaves the layout's defaults.
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getString("main_fragment_member"))) {
            // The cache is parsed again on each call, and the result replaces memberVip.
            memberVip = JSON.parseObject(BaseApplication.getDataManager().getString("main_fragment_member"), MemberVipData.class);

            if (memberVip.getData() != null) {
                if (memberVip.getData().getUser() != null) {
                    textMenberTopName.setText(memberVip.getData().getUser().getNickname());
                    textMenberTopOrder.setText(memberVip.getData().getUser().getScore());
                }

                if (memberVip.getData().getBanner() != null) {
                    if (!TextUtils.isEmpty(memberVip.getData().getBanner().getImage())) {
                        simpleTopImages.setVisibility(View.VISIBLE);
                        String topImageUrl;
                        if (memberVip.getData().getBanner().getImage().contains("http")) {
                            topImageUrl = memberVip.getData().getBanner().getImage();
                        } else {
                            topImageUrl = "http://service.example" + memberVip.getData().getBanner().getImage();
                        }
                        simpleTopImages.setImageURI(topImageUrl);

                    } else {
                        simpleTopImages.setVisibility(View.GONE);
                    }
                } else {
                    // An empty image and a missing banner both collapse the banner with GONE, so
                    // it takes no space.
                    simpleTopImages.setVisibility(View.GONE);
                }


                if (memberVip.getData().getSign() != null) {
                    if (!TextUtils.isEmpty(memberVip.getData().getSign().getStep())) {
                        textMainMenberStage.setText(memberVip.getData().getSign().getStep());
                    }
                    if (!TextUtils.isEmpty(memberVip.getData().getSign().getScore())) {
                        textMainMenberStageNumber.setText(memberVip.getData().getSign().getScore());
                    }
                    if (!TextUtils.isEmpty(memberVip.getData().getSign().getProgress())) {
                        // A progress string such as "45%" becomes 45.0 once the percent sign is
                        // removed; text that is still not a number throws NumberFormatException
                        // out of this method.
                        processOne.setProgress(Float.parseFloat(memberVip.getData().getSign().getProgress().replace("%", "")), true);
                    } else {
                        // An empty progress value resets the ring to zero instead of keeping an
                        // older value.
                        processOne.setProgress(0, true);
                    }

                    // Any exception thrown while building these two labels is swallowed, and the
                    // labels keep their previous text.
                    try {
                        btnMainMenberStageGoto.setText("去" + memberVip.getData().getSign().getSign_btn());
                        textviewSignTitle.setText(memberVip.getData().getSign().getSign_btn() + "赚积分");
                    } catch (Exception e) {

                    }
                }

                // A missing or empty product list leaves the grid's earlier items in place; only a
                // non-empty list replaces them.
                if (memberVip.getData().getProduct() != null && memberVip.getData().getProduct().size() >= 1) {
                    netRedAdapter.clear();
                    netRedAdapter.addAll(memberVip.getData().getProduct());
                }

                // Coupons work differently: an empty list hides the whole coupon section but does
                // not clear the adapter.
                if (memberVip.getData().getCoupon() != null && memberVip.getData().getCoupon().size() >= 1) {
                    linearQuan.setVisibility(View.VISIBLE);
                    grassGodAdapter.clear();
                    grassGodAdapter.addAll(memberVip.getData().getCoupon());
                } else {
                    linearQuan.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing this fragment send separate leave and enter analytics events.
        if (hidden) {
            MobclickAgent.onEvent(getActivity(), "leave_to_menber", "美肤日记离开");
        } else {
            MobclickAgent.onEvent(getActivity(), "go_to_menber", "会员中心进入");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView draws only the cached copy; fresh data is requested here on every resume.
        requestMemberInfo();
        MobclickAgent.onEvent(getActivity(), "go_to_menber", "会员中心进入");
    }

    private void requestMemberInfo() {
        AppApi.getInstance().getVipData(getActivity(), new MemberCenterDataCallback(this, AppApi.getInstance()));
    }

    @OnClick({R.id.simple_top_images,
            R.id.btn_main_menber_stage_goto,
            R.id.linear_look_menber_record,
            R.id.linear_look_menber_rule,
            R.id.linear_look_score,
            R.id.relative_net_red_explosions_more,
            R.id.relative_grass_god_voucher_more
    })
    public void onViewClicked(View view) {
        // The sign-in, record and score entries require a bound device; the rule page, the banner
        // and the two "more" links do not.
        switch (view.getId()) {
            case R.id.btn_main_menber_stage_goto:
                if (checkDeviceBound()) {
                    MobclickAgent.onEvent(getActivity(), "statrt_clock", "跳转打卡");
                    // isLoggedIn runs before the memberVip checks, so a missing token shows the
                    // login dialog even when no member data is loaded.
                    if (isLoggedIn() && memberVip != null && memberVip.getData() != null && memberVip.getData().getSign() != null) {
                        Map<String, Object> param = new HashMap<>();
                        param.put("title_text", "打卡");
                        // The token is joined with ?, so the sign URL is used as-is with no host
                        // prefix; for example "/sign" becomes "/sign?user_token=abc".
                        param.put("web_url", memberVip.getData().getSign().getUrl() + "?user_token=" + BaseApplication.getDataManager().getUserToken());
                        AppHelper.startActivityWithExtras(getActivity(), MainWebDetailsActivity.class, param);
                    }
                }
                break;
            case R.id.linear_look_menber_record:
                if (checkDeviceBound()) {
                    if (memberVip != null && memberVip.getData() != null && memberVip.getData().getUser() != null && !TextUtils.isEmpty(memberVip.getData().getUser().getRecord_url())) {
                        // webParams is one shared map, cleared first so keys from an earlier tap
                        // do not leak into this launch.
                        webParams.clear();
                        webParams.put("title_text", "兑换记录");
                        if (memberVip.getData().getUser().getRecord_url().contains("http")) {
                            // Here the token is joined with &, so record URLs are expected to
                            // already hold a query string; relative ones get an https host, while
                            // banner and rule pages get http.
                            webParams.put("web_url", memberVip.getData().getUser().getRecord_url() + "&user_token=" + BaseApplication.getDataManager().getUserToken());
                        } else {
                            webParams.put("web_url", "https://service.example" + memberVip.getData().getUser().getRecord_url() + "&user_token=" + BaseApplication.getDataManager().getUserToken());
                        }
                        AppHelper.startActivityWithExtras(getActivity(), WebContentActivity.class, webParams);
                    } else {
                        AppHelper.showToastSafely(getActivity(), "还没有兑换记录哦");
                    }
                }
                break;
            case R.id.linear_look_menber_rule:
                // The rule page opens without the device check and without a user token in its
                // URL.
                if (memberVip != null && memberVip.getData() != null && memberVip.getData().getUser() != null && !TextUtils.isEmpty(memberVip.getData().getUser().getRule_url())) {
                    webParams.clear();
                    webParams.put("title_text", "兑换规则");
                    if (memberVip.getData().getUser().getRule_url().contains("http")) {
                        webParams.put("web_url",
                                memberVip.getData().getUser().getRule_url()
                        );
                    } else {
                        webParams.put("web_url",
                                "http://service.example" + memberVip.getData().getUser().getRule_url()
                        );
                    }
                    AppHelper.startActivityWithExtras(getActivity(), WebContentActivity.class, webParams);
                } else {
                    AppHelper.showToastSafely(getActivity(), "还没有兑换规则哦");
                }
                break;
            case R.id.linear_look_score:
                if (checkDeviceBound()) {
                    if (memberVip != null && memberVip.getData() != null && memberVip.getData().getUser() != null && !TextUtils.isEmpty(memberVip.getData().getUser().getScore_log_url())) {
                        webParams.clear();
                        webParams.put("title_text", "积分详情");
                        if (memberVip.getData().getUser().getScore_log_url().contains("http")) {
                            // Uses the same & joining and https host as the record page.
                            webParams.put("web_url", memberVip.getData().getUser().getScore_log_url() + "&user_token=" + BaseApplication.getDataManager().getUserToken());
                        } else {
                            webParams.put("web_url", "https://service.example" + memberVip.getData().getUser().getScore_log_url() + "&user_token=" + BaseApplication.getDataManager().getUserToken());
                        }
                        AppHelper.startActivityWithExtras(getActivity(), WebContentActivity.class, webParams);
                    } else {
                        AppHelper.showToastSafely(getActivity(), "暂无积分详情哦");
                    }
                }
                break;
            case R.id.relative_net_red_explosions_more:
                AppHelper.startActivity(getActivity(), NetRedExplosionsActivity.class);
                break;
            case R.id.relative_grass_god_voucher_more:
                AppHelper.startActivity(getActivity(), GrassGodVoucherActivity.class);
                break;
            case R.id.simple_top_images:
                // A banner tap does nothing, and shows no toast, when the banner URL is missing or
                // empty.
                if (memberVip != null && memberVip.getData() != null && memberVip.getData().getBanner() != null && !TextUtils.isEmpty(memberVip.getData().getBanner().getUrl())) {
                    webParams.clear();
                    webParams.put("title_text", "商品推荐");
                    if (memberVip.getData().getBanner().getUrl().contains("http")) {
                        webParams.put("web_url",
                                memberVip.getData().getBanner().getUrl()
                        );
                    } else {
                        webParams.put("web_url",
                                "http://service.example" + memberVip.getData().getBanner().getUrl()
                        );
                    }
                    AppHelper.startActivityWithExtras(getActivity(), WebContentActivity.class, webParams);
                }
                break;
            default:

                break;
        }
    }

    /**
     * 按当前模式请求商品兑换信息
     */
    private void requestExchangeInfo(int payMode) {
        // Reads the productId field at call time, so a callback must set it first.
        Map<String, String> params = new HashMap<>();
        params.put("product_id", productId);
        AppApi.getInstance().getProductResId(getActivity(), params, new MemberExchangeCallback(this, AppApi.getInstance(), payMode));
    }

    private boolean checkDeviceBound() {
        // Passes only when the info object exists and is_smart is not "0". For example, "1"
        // passes, while "0" or a null info object shows the bind dialog. A null is_smart also
        // passes, since "0".equals(null) is false.
        if (BaseApplication.getInstance().getInfoData() != null && !"0".equals(BaseApplication.getInstance().getInfoData().getIs_smart())) {
            return true;
        } else {
            // The dialog's choice goes to MemberCenterCommenDialogCallback; this method returns
            // false at once without waiting for it.
            CommenDialog.showSimpleUpdateDialog(getActivity(),
                    true,
                    true,
                    0, "你还没有绑定设备" + "\n" + "是否立即绑定？",
                    "暂不绑定",
                    "现在绑定",
                    true,
                    new MemberCenterCommenDialogCallback(this));
            return false;
        }
    }

    public boolean isLoggedIn() {
        // A null or empty token counts as logged out and raises the login dialog built from
        // R.string.no_login.
        if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
            new AlertHelper(getActivity()).showUpdateDialog(getResources().getString(R.string.no_login), null, null, 0,
                    new MemberLoginDialogCallback(this));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Shows the loading dialog before sending product_id; this method never hides that dialog
     * itself.
     */
    public void loadProductDetail() {
        LoadingDialogManager.getInstance().show(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("product_id", productId);
        AppApi.getInstance().doScoreExchange(getActivity(), params, new CouponExchangeCallback(this, AppApi.getInstance()));

    }

    /**
     * Reused by every web-page click in onViewClicked; each handler clears it before filling
     * title_text and web_url.
     */
    public HashMap<String, Object> webParams = new HashMap<>();

    /**
     * nowStatus 1 shows the success layout and ignores nowMessage; 2 shows nowMessage as the
     * failure text; any other value keeps the layout's defaults but still wires the listeners.
     */
    public void showVoucherDialog(int nowStatus, String nowMessage) {
        View statusDiloagView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_grass_god_voucher_dialog, null);
        // Replaces the previous voucherHolder, so the field only reaches the most recent dialog's
        // views.
        voucherHolder = new VoucherDialogHolder(statusDiloagView);
        final Dialog statusDialog = new Dialog(getActivity(), R.style.MyUpdateDialog);
        statusDialog.setContentView(statusDiloagView);
        // Outside touches do not close the dialog; the listeners set below are given the dialog
        // instead.
        statusDialog.setCanceledOnTouchOutside(false);

        if (nowStatus == 1) {
            voucherHolder.imagesTips.setImageResource(R.mipmap.icon_lingqu_sucess);
            voucherHolder.textTipsOne.setText("领取成功");

            String voucherResult = "您可以到个人中心优惠券列表中查看您的所有优惠券，快快去拔草吧~亲！";

            SpannableString spannableString = new SpannableString(voucherResult);
            //新建一个属性对象,设置文字的前景色
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#888888"));
            // Span ends are exclusive. This grey span covers characters 1 to 6, the pink one 8 to
            // 12, and the last grey one 14 to the end, so 0, 7 and 13 keep the view's default
            // colour. Any edit to voucherResult means recomputing these offsets.
            spannableString.setSpan(greenSpan, 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan orangeSpan = new ForegroundColorSpan(Color.parseColor("#F24785"));
            spannableString.setSpan(orangeSpan, 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#888888"));
            spannableString.setSpan(blackSpan, 14, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            voucherHolder.textTips.setText(spannableString);
            voucherHolder.btnUseApplyLookDetailsRecord.setText("我的优惠券列表");
            voucherHolder.btnUseApplyLookDetailsRecord.setBackgroundResource(R.mipmap.icon_btn_mores);

        } else if (nowStatus == 2) {
            voucherHolder.imagesTips.setImageResource(R.mipmap.icon_lingqu_failture);
            voucherHolder.textTipsOne.setText("领取失败");
            voucherHolder.textTips.setText(nowMessage);
            // The failure button gets an empty label, so its look comes from the background image
            // alone.
            voucherHolder.btnUseApplyLookDetailsRecord.setText("");
            voucherHolder.btnUseApplyLookDetailsRecord.setBackgroundResource(R.mipmap.icon_btn_lingqu_no_sucess);
        }

        // All three listeners receive the dialog, and the tip text is clickable as well.
        voucherHolder.textTips.setOnClickListener(new MemberVoucherDialogClickListener(this, statusDialog));
        voucherHolder.relativeUseApplyClose.setOnClickListener(new MemberDialogDismissListener(this, statusDialog));
        voucherHolder.btnUseApplyLookDetailsRecord.setOnClickListener(new MemberVoucherDialogOkListener(this, statusDialog));
        statusDialog.show();
    }

    /**
     * ButterKnife.bind finds MainMneberCenterFragment$VoucherDialogHolder_ViewBinding by name; the
     * view passed in must hold all five ids or binding throws.
     */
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

        public VoucherDialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Points at the holder of the most recent voucher dialog and stays null until
     * showVoucherDialog first runs.
     */
    public VoucherDialogHolder voucherHolder;

    /**
     * nowStatus 1 asks for confirmation showing the score and, outside MODE_EXCHANGE, the price; 3
     * shows nowMessage with one button; other values keep the layout's defaults.
     */
    public void showConfirmDialog(int nowStatus, String nowMessage) {
        View statusDiloagView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_updatatip, null);
        confirmHolder = new IsConfirmHolder(statusDiloagView);
        final Dialog statusDialog = new Dialog(getActivity(), R.style.MyUpdateDialog);
        statusDialog.setContentView(statusDiloagView);
        statusDialog.setCanceledOnTouchOutside(false);

        if (nowStatus == 1) {
            confirmHolder.viewBoot.setVisibility(View.VISIBLE);
            confirmHolder.buttonUpdateNegative.setVisibility(View.VISIBLE);
            if (payMode == MODE_EXCHANGE) {
                confirmHolder.textMustName.setText("该商品需要" + exchangeScore + "积分" + "\n" + "是否确认兑换?");
                confirmHolder.buttonUpdatePositive.setText("确定");
            } else {
                // For example, exchangeScore "100" and payPrice "9.9" give 该商品需要100积分+￥9.9, with
                // the pay question on the next line.
                confirmHolder.textMustName.setText("该商品需要" + exchangeScore + "积分+" + "￥" + payPrice + "\n" + "是否立即支付?");
                confirmHolder.buttonUpdatePositive.setText("支付");
            }
        } else if (nowStatus == 3) {
            confirmHolder.textMustName.setText(nowMessage);
            // Hiding viewBoot and the positive button and restyling the negative one leaves a
            // single white-text OK button for status 3.
            confirmHolder.viewBoot.setVisibility(View.GONE);
            confirmHolder.buttonUpdateNegative.setBackgroundResource(R.drawable.dialog_postive_one);
            confirmHolder.buttonUpdatePositive.setVisibility(View.GONE);
            confirmHolder.buttonUpdateNegative.setTextColor(Color.WHITE);
            confirmHolder.buttonUpdateNegative.setText("确定");
        }

        confirmHolder.buttonUpdatePositive.setOnClickListener(new MemberCenterConfirmClickListener(this, statusDialog));
        // The cancel listener gets nowStatus, so the same button can act differently for status 1
        // and status 3 dialogs.
        confirmHolder.buttonUpdateNegative.setOnClickListener(new MemberCenterCancelClickListener(this, nowStatus, statusDialog));
        statusDialog.show();
    }


    /**
     * Bound through MainMneberCenterFragment$IsConfirmHolder_ViewBinding; the layout passed in
     * must hold all five ids.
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
     * Set only by showConfirmDialog; showExchangeConfirm keeps its own holder local and leaves
     * this field untouched.
     */
    public IsConfirmHolder confirmHolder;

    /**
     * 兑换确认
     *
     * @param nowMessage 所需积分
     */
    public void showExchangeConfirm(String nowMessage) {
        // Reuses the confirm layout but not the confirmHolder field, so the holder of an open
        // confirm dialog stays reachable.
        View statusDiloagView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_updatatip, null);
        IsConfirmHolder holder = new IsConfirmHolder(statusDiloagView);
        final Dialog statusDialog = new Dialog(getActivity(), R.style.MyUpdateDialog);
        statusDialog.setContentView(statusDiloagView);
        statusDialog.setCanceledOnTouchOutside(false);

        holder.viewBoot.setVisibility(View.VISIBLE);
        holder.buttonUpdateNegative.setVisibility(View.VISIBLE);
        holder.textMustName.setText("该优惠券需要" + nowMessage + "积分" + "\n" + "是否立即兑换？");
        holder.buttonUpdatePositive.setText("确定");

        // Both buttons go to listeners different from those in showConfirmDialog, and each is
        // given the dialog.
        holder.buttonUpdatePositive.setOnClickListener(new MemberCenterRefreshClickListener(this, statusDialog));
        holder.buttonUpdateNegative.setOnClickListener(new MemberCenterCancelExchangeListener(this, statusDialog));
        statusDialog.show();
    }


    /**
     * Opens pay selection with no receiver details; the callback gets null for name, phone and
     * address.
     */
    public void showDefaultPaySelect(int nowPayType) {
        showPaySelectDialog(nowPayType, null, null, null);
    }

    public void showPaySelectDialog(int nowPayType, String name, String phone, String address) {
        PaySelectDialogFragment mDialogFragment = new PaySelectDialogFragment();
        // The callback is given the dialog fragment itself, together with the pay type and the
        // receiver details.
        mDialogFragment.setCallback(new MemberCenterPaySelectCallback(this, mDialogFragment, nowPayType, name, phone, address));
        mDialogFragment.show(getActivity().getSupportFragmentManager(), "showpay");
    }


    /**
     * nowPayType 1 sends only product_id; 2 adds name, phone and address; any other value sends no
     * product_id. channel is always sent and is also passed to ExchangeCallback.
     */
    public void submitPayOrder(int nowPayType, String name, String phone, String address, String channel) {
        LoadingDialogManager.getInstance().show(getActivity());

        Map<String, String> params = new HashMap<>();
        if (nowPayType == 1) {
            params.put("product_id", productId);
        } else if (nowPayType == 2) {
            params.put("product_id", productId);
            params.put("name", name);
            params.put("phone", phone);
            params.put("address", address);
        }
        params.put("channel", channel);
        AppApi.getInstance().doExchange(getActivity(), params, new ExchangeCallback(this, AppApi.getInstance(), channel));

    }

    public void startPayThread(String obj) {
        // The reply must hold data.pay_msg with a non-empty sign; otherwise the same error toast
        // appears and no thread starts.
        ScoreExchangeData productDetailData = JSON.parseObject(obj, ScoreExchangeData.class);
        if (productDetailData.getData() != null && productDetailData.getData().getPay_msg() != null) {
            ScoreExchangeData.DataBean.PayMsgBean payItem = productDetailData.getData().getPay_msg();
            if (payItem != null && !TextUtils.isEmpty(payItem.getSign())) {
                // Each call starts a new thread, so AliPayRunnable's work runs off the main
                // thread.
                Runnable payRunnable = new AliPayRunnable(this, payItem);
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                AppHelper.showToastSafely(getActivity(), "支付数据错误，请联系客服查询");
            }
        } else {
            AppHelper.showToastSafely(getActivity(), "支付数据错误，请联系客服查询");
        }
    }

    public void launchWxPay(String obj) {
        ScoreExchangeData scoreExchangeData = JSON.parseObject(obj, ScoreExchangeData.class);
        if (scoreExchangeData.getData() != null && scoreExchangeData.getData().getPay_msg() != null) {
            ScoreExchangeData.DataBean.PayMsgBean item = scoreExchangeData.getData().getPay_msg();
            // All six fields must be non-empty; a single missing value shows the error toast
            // instead of launching.
            if (!TextUtils.isEmpty(item.getNoncestr()) &&
                    !TextUtils.isEmpty(item.getAppid()) &&
                    !TextUtils.isEmpty(item.getPartnerid()) &&
                    !TextUtils.isEmpty(item.getPrepayid()) &&
                    !TextUtils.isEmpty(item.getTimestamp()) &&
                    !TextUtils.isEmpty(item.getSign())
            ) {
                Intent intent = new Intent(getActivity(), WXPayEntryActivity.class);
                intent.putExtra("appId", item.getAppid());
                intent.putExtra("partnerId", item.getPartnerid());
                intent.putExtra("prepayId", item.getPrepayid());
                // packageValue is the fixed string "Sign=WXPay" and is not taken from the reply.
                intent.putExtra("packageValue", "Sign=WXPay");
                intent.putExtra("nonceStr", item.getNoncestr());
                intent.putExtra("timeStamp", item.getTimestamp());
                intent.putExtra("sign", item.getSign());
                // Started from the activity, so the result for request code 100 arrives in the
                // activity's onActivityResult, not in this fragment's.
                getActivity().startActivityForResult(intent, 100);
            } else {
                AppHelper.showToastSafely(getActivity(), "支付数据错误，请联系客服查询");
            }
        } else {
            AppHelper.showToastSafely(getActivity(), "支付数据错误，请联系客服查询");
        }
    }

    public void showAddressDialog() {
        View addressView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_set_address_name_phone, null);
        // The holder is kept in addressHolder, which getAddressHolder exposes to callback classes.
        addressHolder = new AddressNameHolder(addressView);
        final Dialog addressDialog = new Dialog(getActivity(), R.style.MyUpdateDialog);
        addressDialog.setContentView(addressView);
        addressDialog.setCanceledOnTouchOutside(false);
        // Only the button label follows payMode; the input fields are the same for exchange and
        // payment.
        if (payMode == MODE_EXCHANGE) {
            addressHolder.btnUseApplyLookDetailsRecord.setText("立即兑换");
        } else {
            addressHolder.btnUseApplyLookDetailsRecord.setText("立即支付");
        }
        addressHolder.relativeUseApplyClose.setOnClickListener(new MemberCenterCancelPayListener(this, addressDialog));
        addressHolder.btnUseApplyLookDetailsRecord.setOnClickListener(new ReceiverInfoSubmitListener(this, addressDialog));
        addressDialog.show();
    }

    /**
     * Holds the latest address dialog's views and is null before showAddressDialog runs.
     */
    public AddressNameHolder addressHolder;

    /**
     * Public static, unlike the other holders, because getAddressHolder hands it to outside
     * classes; it is bound through MainMneberCenterFragment$AddressNameHolder_ViewBinding.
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
