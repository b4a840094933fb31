/*
 * Switches this fragment's header between a logged-in profile panel and a logged-out login panel
 * on every resume, depending on whether a user token is stored, and requests profile data when
 * logged in. Taps on the bound rows and icons lead to other screens, and most of them check the
 * token first and show a not-logged-in dialog when it is empty. Actions that depend on the profile
 * read infoData, which stays null until code holding the fragment stores it through setInfoData;
 * until then those actions do nothing. The device-sync row is shown only for a logged-in user
 * whose product type is marked smart.
 */
package com.sc.tengsen.newa_android.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.AddShopDataActivity;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.ConnectingActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.activity.MyGrassGodVoucherActivity;
import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.sc.tengsen.newa_android.activity.MySettingActivity;
import com.sc.tengsen.newa_android.activity.SmsInformActivity;
import com.sc.tengsen.newa_android.activity.SynchronousDatasActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.blue.newablue.BluetoothLeService;
import com.sc.tengsen.newa_android.entitty.MainFourInfoData;
import com.umeng.analytics.MobclickAgent;

import app.api.AppApi;
import f.l.a.a.util.UserPrefs;
import app.support.AlertHelper;
import app.support.AppHelper;
import f.l.a.a.util.ScreenUtils;
import app.support.ProductTypeManager;
import app.ui.BaseFragment;
import app.ui.callback2.DialogConfirmClickListener;
import app.ui.callback2.DialogDismissClickListener;
import app.ui.callback2.FourHomeDialogConfirmListener;
import app.ui.callback2.FourHomeDialogDismissListener;
import app.ui.callback2.LoginDialogListener2;
import app.ui.callback2.LoginDialogListener22;
import app.ui.callback2.PersonalInfoCallback2;
import app.ui.callback2.QqLoginCallback;
import app.ui.callback2.ThirdPartyLoginCallback;
import app.ui.callback2.WechatAuthCallback;
import app.ui.callback2.WeiboLoginCallback;
import app.ui.widget.ShareLogin;
import app.ui.widget2.LoadingDialogManager;

import java.util.HashMap;
import java.util.Map;

public class MainFourHomeFragment extends BaseFragment {

    /**
     * Passed as the is_pwd extra to MySettingActivity; it stays "1" unless setPwdStatus replaces
     * it.
     */
    public String isPwd = "1";


    @BindView(R.id.text_main_four_shebei_xing)
    public TextView textMainFourShebeiXing;
    @BindView(R.id.text_main_four_shebei_shi)
    public TextView textMainFourShebeiShi;


    @BindView(R.id.lin_no_login)
    public LinearLayout linNoLogin;
    @BindView(R.id.relative_my_set_info)
    public LinearLayout relativeMySetInfo;
    @BindView(R.id.text_main_four_messages_num)
    public TextView textMainFourMessagesNum;

    @BindView(R.id.relative_top)
    public RelativeLayout relative_top;
    @BindView(R.id.text_buy_date_status)
    public TextView textBuyDateStatus;

    @BindView(R.id.images_buy_date_one)
    public ImageView imagesBuyDateOne;
    @BindView(R.id.linear_add_day_of_buy)
    public LinearLayout linearAddDayOfBuy;
    @BindView(R.id.linear_she_xi)
    public LinearLayout linearSheXi;
    @BindView(R.id.linear_she_shi)
    public LinearLayout linearSheShi;
    @BindView(R.id.linear_messages)
    public LinearLayout linearMessages;
    @BindView(R.id.linear_synchronous)
    public LinearLayout linearSynchronous;
    @BindView(R.id.relative_my_set)
    public LinearLayout relativeMySet;


    @BindView(R.id.image_weibo)
    public ImageView imageWeibo;
    @BindView(R.id.image_wechat)
    public ImageView imageWechat;
    @BindView(R.id.image_qq)
    public ImageView imageQq;
    @BindView(R.id.text_login_or_register)
    public TextView textLoginOrRegister;
    @BindView(R.id.text_my_head_name)
    public TextView textMyHeadName;
    @BindView(R.id.simple_my_head)
    public SimpleDraweeView simpleMyHead;
    @BindView(R.id.linear_mine_coupon)
    public LinearLayout linearMineCoupon;
    @BindView(R.id.linear_mine_sale)
    public LinearLayout linearMineSale;
    @BindView(R.id.view_up_synchronous_lines)
    public View viewUpSynchronousLines;


    /**
     * Each show call replaces the matching holder, so these fields point at the views of the most
     * recently built dialog.
     */
    public IsConfirmHolder loginTipHolder;
    public MainFourInfoData infoData;
    public MainOneTwoFragment.IsConfirmHolder copyTipHolder;
    /**
     * Nothing in this class adds entries to this map; it is only handed out through getPostParams.
     */
    public Map<String, Object> params = new HashMap<>();

    /**
     * These static accessors give code that holds a fragment reference read and write access to
     * its state; the setters return the value they stored.
     */
    public static Map<String, Object> getPostParams(MainFourHomeFragment fragment) {
        return fragment.params;
    }

    public static MainFourInfoData getInfoData(MainFourHomeFragment fragment) {
        return fragment.infoData;
    }

    public static MainFourInfoData setInfoData(MainFourHomeFragment fragment, MainFourInfoData infoData) {
        fragment.infoData = infoData;
        return infoData;
    }

    public static String setPwdStatus(MainFourHomeFragment fragment, String isPwd) {
        fragment.isPwd = isPwd;
        return isPwd;
    }

    /**
     * Exposes the private launchWeChat to code outside the fragment.
     */
    public static void onDialogConfirm(MainFourHomeFragment fragment) {
        fragment.launchWeChat();
    }

    /**
     * Exposes the private updateSyncVisibility so the sync row can be refreshed without waiting
     * for the next onResume.
     */
    public static void refreshViews(MainFourHomeFragment fragment) {
        fragment.updateSyncVisibility();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent container, so the returned view is detached, and attaching it is
        // left to the caller.
        return inflater.inflate(R.layout.fragment_mian_four_home, null);

    }





    @Override
    public void initData() {


    }

    @Override
    public void initView() {


        // The QQ, WeChat and Weibo click cases call shareLogin directly, so this one-time creation
        // must run before any of those icons can be tapped.
        if (shareLogin == null) {
            shareLogin = new ShareLogin(getActivity());
        }

    }

    public ShareLogin shareLogin;

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);


        // Hiding and showing the fragment each send a separate analytics event, with a Chinese
        // label for leaving or entering.
        if (hidden) {
            MobclickAgent.onEvent(getActivity(), "leave_to_my", "我的离开");
        } else {
            MobclickAgent.onEvent(getActivity(), "go_to_my", "我的进入");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty or absent token counts as logged out; every later token check in this class
        // uses the same test.
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            params.setMargins(0, 0, 0, 0);//4个参数按顺序分别是左上右下
            params.height = ScreenUtils.getInstance(getActivity()).dpToPx(220);
            relative_top.setLayoutParams(params); //将创建的参数应用到relative_top上


            // INVISIBLE rather than GONE keeps the login panel's space in the layout while the
            // profile panel is shown.
            linNoLogin.setVisibility(View.INVISIBLE);
            relativeMySetInfo.setVisibility(View.VISIBLE);


            // The profile is requested again on every resume, so the data shown is refreshed each
            // time the screen comes back.
            loadUserInfo();

        } else {


            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            params.setMargins(0, 0, 0, 0);//4个参数按顺序分别是左上右下
            params.height = ScreenUtils.getInstance(getActivity()).dpToPx(180);
            relative_top.setLayoutParams(params); //将创建的参数应用到relative_top上

            linNoLogin.setVisibility(View.VISIBLE);
            relativeMySetInfo.setVisibility(View.GONE);
            // The device text fields are cleared so that values from an earlier logged-in state
            // are not left on screen.
            textMainFourShebeiXing.setText("");
            textMainFourShebeiShi.setText("");
        }
        MobclickAgent.onEvent(getActivity(), "go_to_my", "我的进入");

        // Runs after the login branch because the sync row depends on the token, which may have
        // changed while the fragment was paused.
        updateSyncVisibility();

    }

    /**
     * Sends an empty parameter map; the response is handled by PersonalInfoCallback2, which
     * receives this fragment and the API instance.
     */
    private void loadUserInfo() {

        Map<String, String> maps = new HashMap<>();
        AppApi.getInstance().getUserCenterInfo(getActivity(), maps, new PersonalInfoCallback2(this, AppApi.getInstance()));

    }




    @OnClick({R.id.image_qq,R.id.image_wechat, R.id.image_weibo, R.id.relative_my_set_info, R.id.relative_my_set,
            R.id.linear_synchronous, R.id.linear_messages, R.id.text_login_or_register,R.id.linear_add_day_of_buy,
             R.id.linear_she_xi, R.id.linear_she_shi,R.id.linear_add_day_contact,
            R.id.linear_mine_coupon, R.id.linear_mine_sale})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // Like most of the cases below, this shows the not-logged-in dialog when there is no
            // token and acts only when one is stored.
            case R.id.linear_add_day_of_buy:
                if(TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())){
                    showNoLoginDialog();
                }else {



                    // A null profile or null status does nothing. Status "0" opens verification
                    // with is_type "1" and post_type "2", and "1" or "2" also do nothing. Any
                    // other value opens AddShopDataActivity, so for example "3" leads to the
                    // add-shop screen.
                    if(infoData!=null&&infoData.getData()!=null&&infoData.getData().getExamine_status()!=null){
                        if(infoData.getData().getExamine_status().equals("0")){
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("is_type", "1");
                            maps.put("post_type", "2");
                            AppHelper.startActivityWithExtras(getActivity(), AuthenticityVerificationActivity.class, maps);
                        }else if(infoData.getData().getExamine_status().equals("1")){//不做操作

                        }else if(infoData.getData().getExamine_status().equals("2")){//不做操作

                        }else {
                            AppHelper.startActivity(getActivity(), AddShopDataActivity.class);
                        }
                    }


                }

                break;
            // Each social login icon logs an analytics event, then starts the ShareLogin flow with
            // a callback that holds both this fragment and the ShareLogin instance.
            case R.id.image_qq:
                MobclickAgent.onEvent(getActivity(), "login_qq", "点击QQ登录");
                shareLogin.loginWithQq(new QqLoginCallback(this, shareLogin));
                break;
            case R.id.image_wechat:
                MobclickAgent.onEvent(getActivity(), "login_wx", "点击微信登录");
                shareLogin.loginWithWeixin(new WechatAuthCallback(this, shareLogin));
                break;


            case R.id.image_weibo:
                MobclickAgent.onEvent(getActivity(), "login_weibo", "点击微博登录");
                shareLogin.loginWithSina(new WeiboLoginCallback(this, shareLogin));

                break;

            case R.id.relative_my_set_info:
                // There is no token check here because onResume makes this panel visible only when
                // a token is present.
                AppHelper.startActivity(getActivity(), MyInfoSetActivity.class);

                break;
            case R.id.relative_my_set:

                if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("is_pwd", isPwd);
                    AppHelper.startActivityWithExtras(getActivity(), MySettingActivity.class, maps);
                }else{

                    // This path uses LoginDialogListener22, while showNoLoginDialog uses
                    // LoginDialogListener2, so its dialog buttons are handled by a different
                    // listener.
                    new AlertHelper(getActivity()).showUpdateDialog(getResources().getString(R.string.no_login),
                            null, null, 0, new LoginDialogListener22(MainFourHomeFragment.this)) ;

                }
                break;
            case R.id.linear_synchronous:

                if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                    showNoLoginDialog();
                } else {
                    Intent intent;
                    // Only a state of exactly 2 opens the sync screen. Every other value opens
                    // ConnectingActivity with keyopenactivitytype set to 1.
                    int connectState = BluetoothLeService.getConnectionState();

                    // 设备已连接时进入同步页，否则进入连接页
                    if (connectState == 2) {

                        intent = new Intent(getActivity(), SynchronousDatasActivity.class);
                    } else {
                        intent = new Intent(getActivity(), ConnectingActivity.class);
                        intent.putExtra("keyopenactivitytype", 1);
                    }


                    startActivity(intent);
                }
                break;
            case R.id.linear_messages:
                if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                    showNoLoginDialog();
                } else {
                    AppHelper.startActivity(getActivity(), SmsInformActivity.class);
                }


                break;
            // Both device rows share one handler and always open AuthenticityVerificationActivity
            // with post_type "2". If the profile is not loaded, nothing happens.
            case R.id.linear_she_shi:
            case R.id.linear_she_xi:
                if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                    showNoLoginDialog();
                } else {

                    if(infoData!=null&&infoData.getData()!=null){//个人信息存在
                        // If either code is empty, is_type "1" is sent with no codes. Only when
                        // both codes are present does is_type "2" carry sn_code and pn_code.
                        if(TextUtils.isEmpty(infoData.getData().getSn_code())||TextUtils.isEmpty(infoData.getData().getPn_code())){//sn_code pn_code不存在
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("is_type", "1");
                            maps.put("post_type", "2");
                            AppHelper.startActivityWithExtras(getActivity(), AuthenticityVerificationActivity.class, maps);
                        }else {//存在

                            Map<String, Object> maps = new HashMap<>();
                            maps.put("post_type", "2");
                            maps.put("is_type", "2");
                            maps.put("sn_code", infoData.getData().getSn_code());
                            maps.put("pn_code", infoData.getData().getPn_code());
                            AppHelper.startActivityWithExtras(getActivity(), AuthenticityVerificationActivity.class, maps);

                        }
                    }


                }


                break;
            case R.id.linear_add_day_contact:
                // The fixed ID is copied only after profile data has loaded.
                if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {

                    // A logged-in user whose profile has not arrived yet gets no copy and no
                    // dialog.
                    if(infoData!=null&&infoData.getData()!=null){
                        ClipboardManager cmb2 = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb2.setPrimaryClip(ClipData.newPlainText("service0001", "service0001"));
                        showCopyTipDialog();
                    }

                } else {
                    showNoLoginDialog();
                }
                break;
            case R.id.text_login_or_register:
                // This link needs no token check because it is the way to log in.
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.linear_mine_coupon:

                if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                    showNoLoginDialog();
                } else {
                    AppHelper.startActivity(getActivity(), MyGrassGodVoucherActivity.class);
                }
                break;
            case R.id.linear_mine_sale:
                if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                    showNoLoginDialog();
                } else {
                    // The current user token is appended as a query parameter, so the web page
                    // identifies the user from the address itself. The title and open_type 1 are
                    // passed along to WebContentActivity.
                    String url = "https://api.shop.example/Back/myApply.html?user_token=" + BaseApplication.getDataManager().getUserToken();
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("title_text", "售后申请");
                    maps.put("web_url", url);
                    maps.put("open_type", 1);
                    AppHelper.startActivityWithExtras(getActivity(), WebContentActivity.class, maps);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Builds a dialog from the same layout and with the same text as showCopyTipDialog, but with
     * the FourHome confirm and dismiss listeners. Touching outside the dialog cannot cancel it, so
     * only the two buttons close it.
     */
    public void showLoginDialog() {
        View mainView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_updatatip, null);
        loginTipHolder = new IsConfirmHolder(mainView);
        Dialog alertDialog = new Dialog(getActivity(), R.style.MyUpdateDialog);
        alertDialog.setContentView(mainView);
        alertDialog.setCanceledOnTouchOutside(false);
        // The confirm and dismiss listeners both receive the dialog instance, so they can act on
        // this particular dialog.
        loginTipHolder.textMustName.setText("已复制【service0001】为好友，请到微信添加好友");
        loginTipHolder.buttonUpdatePositive.setOnClickListener(new FourHomeDialogConfirmListener(MainFourHomeFragment.this, alertDialog));
        loginTipHolder.buttonUpdateNegative.setOnClickListener(new FourHomeDialogDismissListener(MainFourHomeFragment.this, alertDialog));
        alertDialog.show();
    }

    /**
     * Holds the views of the tip dialog layout; binding happens in the constructor through the
     * generated ViewBinding class, so the fields can be used as soon as construction finishes.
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
     * Uses MainOneTwoFragment's holder type over the same layout, and stores it in copyTipHolder.
     * Its buttons are wired to DialogConfirmClickListener and DialogDismissClickListener, and
     * touching outside the dialog cannot cancel it.
     */
    public void showCopyTipDialog() {
        View mainView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_updatatip, null);
        copyTipHolder = new MainOneTwoFragment.IsConfirmHolder(mainView);
        Dialog alertDialog = new Dialog(getActivity(), R.style.MyUpdateDialog);
        alertDialog.setContentView(mainView);
        alertDialog.setCanceledOnTouchOutside(false);
        copyTipHolder.textMustName.setText("已复制【service0001】为好友，请到微信添加好友");
        copyTipHolder.buttonUpdatePositive.setOnClickListener(new DialogConfirmClickListener(MainFourHomeFragment.this, alertDialog));
        copyTipHolder.buttonUpdateNegative.setOnClickListener(new DialogDismissClickListener(MainFourHomeFragment.this, alertDialog));
        alertDialog.show();
    }

    public void showNoLoginDialog() {

        // The message comes from the no_login string resource; the buttons are handled by
        // LoginDialogListener2, which holds this fragment.
        new AlertHelper(getActivity()).showUpdateDialog(getResources().getString(R.string.no_login),
                null, null, 0, new LoginDialogListener2(MainFourHomeFragment.this));

    }

    /**
     * Changes the caller's map, so the map passed in must be mutable. The loading dialog is shown
     * before the request, and closing it is left to whoever handles the response.
     */
    public void loginThirdParty(Map<String, String> maps) {
   LoadingDialogManager.getInstance().show(getActivity());
        String registrationId = BaseApplication.getDataManager().getString(UserPrefs.registrationIdKey);
        // With no stored registration id, "0" is sent, so jpush_reg_id is never empty in the
        // request.
        if(TextUtils.isEmpty(registrationId)){
            registrationId = "0";
        }
        maps.put("jpush_reg_id",registrationId);
        maps.put("device_type", "2");
        // The request also carries device_type "2"; its result goes to ThirdPartyLoginCallback,
        // which receives this fragment and the API instance.
        AppApi.getInstance().autoLogin(getActivity(), maps, new ThirdPartyLoginCallback(this, AppApi.getInstance()));
    }

    private void launchWeChat() {
        try {
            // Opens the chat app's launcher activity by its explicit component name.
            // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        }catch (ActivityNotFoundException e){
            AppHelper.showToastSafely(getActivity(), "检查到您手机没有安装微信，请安装后使用该功能");
        }

    }

    /**
     * The divider and the sync row always change together. Both are shown only when there is a
     * token, a product type exists and its is_smart value is "1"; in every other case both are
     * GONE. For example, is_smart "0" hides the row even for a logged-in user.
     */
    private void updateSyncVisibility() {
        if(!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken()) && ProductTypeManager.getInstance(getActivity()).getProductType() != null &&
                ProductTypeManager.getInstance(getActivity()).getProductType().getIs_smart().equals("1")) {
            viewUpSynchronousLines.setVisibility(View.VISIBLE);
            linearSynchronous.setVisibility(View.VISIBLE);
        }else {
            viewUpSynchronousLines.setVisibility(View.GONE);
            linearSynchronous.setVisibility(View.GONE);
        }
    }
}
