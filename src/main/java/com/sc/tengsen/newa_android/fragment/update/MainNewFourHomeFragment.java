/*
 * Drives an account page that has two states, with and without a stored user token, plus a grid of
 * eleven menu shortcuts, an expandable equipment panel and third-party login buttons. ButterKnife
 * binds the views in onCreateView and releases them in onDestroyView. initView fills the grid and
 * creates the ShareLogin helper. Each onResume reads the token, switches the page state and, when
 * logged in, requests account info through a callback that receives this fragment. onViewClicked
 * sends taps to activities or web pages, and most of them are gated by checkLogin. Many branches
 * read infoData, which stays null until something stores it through setInfoData.
 */
package com.sc.tengsen.newa_android.fragment.update;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.AddShopDataActivity;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.ConnectingActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.activity.MyGrassGodVoucherActivity;
import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.sc.tengsen.newa_android.activity.MySettingActivity;
import com.sc.tengsen.newa_android.activity.SynchronousDatasActivity;
import com.sc.tengsen.newa_android.adpter.MainFourBottomAdpter;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.blue.newablue.BluetoothLeService;
import com.sc.tengsen.newa_android.entitty.MainFourBottomData;
import com.sc.tengsen.newa_android.entitty.MainFourInfoData;
import com.sc.tengsen.newa_android.view.CustomGridLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;
import com.umeng.analytics.MobclickAgent;

import app.ui.BaseFragment;
import app.ui.BaseRecyclerAdapter;
import app.home.callback.ConfirmDialogClickListener;
import app.home.callback.DismissDialogClickListener;
import app.home.callback.LoginDialogListener;
import app.home.callback.MainMenuItemClickListener;
import app.home.callback.QqLoginCallback;
import app.home.callback.ThirdPartyLoginCallback;
import app.home.callback.UserInfoCallback;
import app.home.callback.WeChatLoginCallback;
import app.home.callback.WeiboLoginCallback;
import app.api.AppApi;
import app.support.AlertHelper;
import app.support.AppHelper;
import app.ui.widget.ShareLogin;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MainNewFourHomeFragment extends BaseFragment {

    @BindView(R.id.relative_top)
    public RelativeLayout relativeTop;
    @BindView(R.id.images_top_bg)
    public ImageView imagesTopBg;
    @BindView(R.id.linear_membership_grade_commend)
    public LinearLayout linearMembershipGradeCommend;
    @BindView(R.id.lin_no_login)
    public LinearLayout linNoLogin;
    @BindView(R.id.simple_my_head)
    public SimpleDraweeView simpleMyHead;
    @BindView(R.id.text_my_head_name)
    public TextView textMyHeadName;
    @BindView(R.id.text_menber_level)
    public TextView textMenberLevel;
    @BindView(R.id.linear_card_packages)
    public LinearLayout linearCardPackages;
    @BindView(R.id.text_card_packages_name)
    public TextView textCardPackagesName;
    @BindView(R.id.text_card_packages_num)
    public TextView textCardPackagesNum;
    @BindView(R.id.text_score_name)
    public TextView textScoreName;
    @BindView(R.id.text_score_num)
    public TextView textScoreNum;
    @BindView(R.id.recycler_member_must)
    public MyRecyclerView recyclerMemberMust;
    @BindView(R.id.linear_clock_task)
    public LinearLayout linearClockTask;
    @BindView(R.id.text_clock_task_packages_name)
    public TextView textClockTaskPackagesName;
    @BindView(R.id.text_clock_task_packages_num)
    public TextView textClockTaskPackagesNum;
    @BindView(R.id.linear_synchronous)
    public LinearLayout linearSynchronous;
    @BindView(R.id.linear_buy_date)
    public LinearLayout linearBuyDate;
    @BindView(R.id.text_login_or_register)
    public TextView textLoginOrRegister;
    @BindView(R.id.images_my_info_set)
    public ImageView imagesMyInfoSet;
    @BindView(R.id.relative_my_set_info)
    public LinearLayout relativeMySetInfo;
    @BindView(R.id.linear_score)
    public LinearLayout linearScore;
    @BindView(R.id.images_four_news)
    public SimpleDraweeView imagesFourNews;

    @BindView(R.id.linear_select_equipment_date)
    public LinearLayout linearSelectEquipmentDate;
    @BindView(R.id.text_equipment_date_name)
    public TextView textEquipmentDateName;
    @BindView(R.id.linear_select_equipment_type)
    public LinearLayout linearSelectEquipmentType;
    @BindView(R.id.text_equipment_type_name)
    public TextView textEquipmentTypeName;
    @BindView(R.id.linear_select_equipment_code)
    public LinearLayout linearSelectEquipmentCode;
    @BindView(R.id.text_equipment_code_name)
    public TextView textEquipmentCodeName;
    @BindView(R.id.images_select_equ_info)
    public ImageView imagesSelectEquInfo;
    @BindView(R.id.linear_select_equ_info)
    public LinearLayout linearSelectEquInfo;
    @BindView(R.id.linear_equipment_info)
    public LinearLayout linearEquipmentInfo;
    @BindView(R.id.image_weibo)
    public ImageView imageWeibo;
    @BindView(R.id.image_qq)
    public ImageView imageQq;
    @BindView(R.id.image_wechat)
    public ImageView imageWechat;

    public Unbinder unbinder;

    /**
     * Replaced on every showAddFriendDialog call, so it only refers to the most recently shown
     * dialog.
     */
    public IsConfirmHolder updateDialogHolder;

    /**
     * Parallel to menuIcons: entry i of each array forms grid item i. Both arrays hold 11 entries,
     * which gives flags 0 to 10.
     */
    public String[] menuTitles = {"活动任务", "打卡有礼", "每日抽奖", "积分商城", "售后申请", "获奖记录", "美肤档案", "个人资料", "使用指南", "帮助与客服", "有奖反馈"};
    public int[] menuIcons = {R.mipmap.icon_main_four_bottom_one, R.mipmap.icon_main_four_bottom_two,
            R.mipmap.icon_main_four_bottom_three,
            R.mipmap.icon_main_four_bottom_four,
            R.mipmap.icon_main_four_bottom_five, R.mipmap.icon_main_four_bottom_six,
            R.mipmap.icon_main_four_bottom_seven, R.mipmap.icon_main_four_bottom_one_one,
            R.mipmap.icon_main_four_bottom_one_two,
            R.mipmap.icon_main_four_bottom_one_four,
            R.mipmap.icon_main_four_bottom_five};
    public MainFourBottomAdpter bottomAdapter;
    public Map<String, Object> requestParams = new HashMap<>();
    public MainFourInfoData infoData;
    /**
     * One map shared by the web-page branches and cleared before each use, so keys from an earlier
     * tap never carry over.
     */
    public Map<String, Object> webParams = new HashMap<>();

    /**
     * Created during field initialization with this fragment as its argument, and attached to the
     * grid adapter in initView.
     */
    public BaseRecyclerAdapter.OnItemClickListener2 itemClickListener = new MainMenuItemClickListener(this);
    /**
     * Passed as the is_pwd extra to MySettingActivity. It starts as "1" and is changed only
     * through setIsPwd.
     */
    public String isPwd = "1";
    /**
     * Created lazily in initView. The social login branches dereference it, so initView must have
     * run before those buttons are tapped.
     */
    public ShareLogin thirdPartyLogin;

    /**
     * Static accessors take the fragment as an explicit argument. The ones that forward to private
     * methods give outside classes a way to reach openWeChat and uploadDeviceInfo.
     */
    public static MainFourBottomAdpter getBottomAdapter(MainNewFourHomeFragment fragment) {
        return fragment.bottomAdapter;
    }

    public static MainFourInfoData getInfoData(MainNewFourHomeFragment fragment) {
        return fragment.infoData;
    }

    public static void launchWeChat(MainNewFourHomeFragment fragment) {
        fragment.openWeChat();
    }

    public static Map getRequestParams(MainNewFourHomeFragment fragment) {
        return fragment.requestParams;
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    public static MainFourInfoData setInfoData(MainNewFourHomeFragment fragment, MainFourInfoData data) {
        fragment.infoData = data;
        return data;
    }

    public static String setIsPwd(MainNewFourHomeFragment fragment, String isPwd) {
        fragment.isPwd = isPwd;
        return isPwd;
    }

    public static void uploadDeviceInfoFor(MainNewFourHomeFragment fragment, Map map) {
        fragment.uploadDeviceInfo(map);
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mian_new_four_home, null);
    }

    @Override
    public void initView() {
        // The null check keeps the ShareLogin instance from being replaced if initView runs again.
        if (thirdPartyLogin == null) {
            thirdPartyLogin = new ShareLogin(getActivity());
        }
        // Four columns with scrolling turned off. The 11 items therefore lay out as rows of 4, 4
        // and 3.
        CustomGridLayoutManager manager = new CustomGridLayoutManager(getActivity(), 4);
        manager.setScrollEnabled(false);
        recyclerMemberMust.setLayoutManager(manager);
        bottomAdapter = new MainFourBottomAdpter(getActivity());
        recyclerMemberMust.setAdapter(bottomAdapter);
        List<MainFourBottomData> bottomData = new ArrayList<>();
        // Only the pairs with i == j add an item, so the result pairs title i with icon i. The
        // list length is the shorter array's length, 11 here.
        for (int i = 0; i < menuTitles.length; i++) {
            for (int j = 0; j < menuIcons.length; j++) {
                if (i == j) {
                    MainFourBottomData mainFourBottomData = new MainFourBottomData();
                    mainFourBottomData.setFlag(i);
                    mainFourBottomData.setImages_id(menuIcons[j]);
                    mainFourBottomData.setIcon_name(menuTitles[i]);
                    bottomData.add(mainFourBottomData);
                }
            }
        }

        // An empty list leaves the adapter untouched.
        if (bottomData.size() >= 1) {
            bottomAdapter.setData(bottomData);
        }
        bottomAdapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Any view access after this point would see null.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        // initView and onResume dereference bound fields, so this binding has to happen before
        // either of them runs.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty token counts as logged in. The same test decides checkLogin and several
        // click branches.
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
            linNoLogin.setVisibility(View.GONE);
            relativeMySetInfo.setVisibility(View.VISIBLE);
            // Leaves the equipment panel in the visibility it already had, so a panel expanded by
            // the user stays open across resumes.
            if (linearEquipmentInfo.getVisibility() == View.VISIBLE) {
                linearEquipmentInfo.setVisibility(View.VISIBLE);
            } else {
                linearEquipmentInfo.setVisibility(View.GONE);
            }
            // Refetches account info on every resume while logged in, so infoData can change
            // between taps.
            loadMainInfo();
        } else {
            // Logged out: the panel is hidden and its arrow icon is reset to the collapsed image,
            // so it matches hideView's later toggle state.
            linNoLogin.setVisibility(View.VISIBLE);
            relativeMySetInfo.setVisibility(View.GONE);
            linearEquipmentInfo.setVisibility(View.GONE);
            imagesSelectEquInfo.setImageResource(R.mipmap.icon_bottm_jt);
        }
    }

    @Override
    public void initData() {
    }


    @OnClick({R.id.linear_clock_task, R.id.linear_card_packages, R.id.linear_synchronous, R.id.linear_score,
            R.id.linear_membership_grade_commend, R.id.images_my_info_set, R.id.simple_my_head, R.id.text_my_head_name
            , R.id.text_login_or_register, R.id.linear_buy_date, R.id.linear_select_equipment_date,
            R.id.linear_select_equipment_type,
            R.id.linear_select_equipment_code, R.id.linear_select_equ_info, R.id.image_weibo, R.id.image_qq,
            R.id.image_wechat, R.id.images_four_news})
    public void onViewClicked(View view) {
        // Each case either gates on the token or calls checkLogin, which shows a login prompt and
        // returns false when no token exists. The profile, sync-without-token and login-text cases
        // differ as noted below.
        switch (view.getId()) {

            case R.id.linear_select_equipment_code:
            case R.id.linear_select_equipment_type:
                // Checks the token directly and only calls checkLogin for its prompt, because the
                // branch already knows the result.
                if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                    checkLogin();
                    return;
                } else {
                    // With infoData or its data still null, the tap does nothing. If either the SN
                    // or the PN code is empty, verification opens with is_type "1" and no codes.
                    if (infoData != null && infoData.getData() != null) {
                        if (TextUtils.isEmpty(infoData.getData().getSn_code())
                                || TextUtils.isEmpty(infoData.getData().getPn_code())) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("is_type", "1");
                            params.put("post_type", "2");
                            AppHelper.startActivityWithExtras(getActivity(),
                                    AuthenticityVerificationActivity.class, params);
                            return;
                        }
                    } else {
                        return;
                    }
                    // Both codes are present here, so verification opens with is_type "2" and the
                    // codes attached. For example, sn_code "A" and pn_code "B" yield the extras
                    // post_type "2", is_type "2", sn_code "A" and pn_code "B".
                    Map<String, Object> params = new HashMap<>();
                    params.put("post_type", "2");
                    params.put("is_type", "2");
                    params.put("sn_code", infoData.getData().getSn_code());
                    params.put("pn_code", infoData.getData().getPn_code());
                    AppHelper.startActivityWithExtras(getActivity(),
                            AuthenticityVerificationActivity.class, params);
                }

                break;
            case R.id.linear_select_equ_info:
                // checkLogin runs first and shows its prompt when logged out. The remaining
                // conditions are only checked once it returns true.
                if (checkLogin() && infoData != null && infoData.getData() != null) {
                    if (TextUtils.isEmpty(infoData.getData().getSn_code())
                            || TextUtils.isEmpty(infoData.getData().getPn_code())) {
                        AppHelper.showToast(getActivity(), "您还没有绑定设备信息哦,请前往绑定您的设备");
                        Map<String, Object> params = new HashMap<>();
                        params.put("is_type", "1");
                        params.put("post_type", "2");
                        AppHelper.startActivityWithExtras(getActivity(),
                                AuthenticityVerificationActivity.class, params);
                    } else {
                        // Toggles the panel and swaps the arrow image so the icon always matches
                        // the visible state.
                        if (linearEquipmentInfo.getVisibility() == View.VISIBLE) {
                            hideView(linearEquipmentInfo);
                            imagesSelectEquInfo.setImageResource(R.mipmap.icon_bottm_jt);
                        } else {
                            showView(linearEquipmentInfo);
                            imagesSelectEquInfo.setImageResource(R.mipmap.icon_top_jt);
                        }
                    }
                }
                break;
            case R.id.image_weibo:
                // Records an analytics event before starting the login. The callback receives both
                // this fragment and the ShareLogin instance.
                MobclickAgent.onEvent(getActivity(), "login_weibo", "点击微博登录");
                thirdPartyLogin.loginWithSina(new WeiboLoginCallback(this, Objects.requireNonNull(thirdPartyLogin)));
                break;
            case R.id.image_qq:
                MobclickAgent.onEvent(getActivity(), "login_qq", "点击QQ登录");
                thirdPartyLogin.loginWithQq(new QqLoginCallback(this, Objects.requireNonNull(thirdPartyLogin)));
                break;
            case R.id.image_wechat:
                MobclickAgent.onEvent(getActivity(), "login_wx", "点击微信登录");
                thirdPartyLogin.loginWithWeixin(new WeChatLoginCallback(this, Objects.requireNonNull(thirdPartyLogin)));
                break;
            case R.id.images_my_info_set:
                if (checkLogin()) {
                    Map<String, Object> params = new HashMap<>();
                    // Sends the current isPwd value, "1" unless setIsPwd changed it.
                    params.put("is_pwd", isPwd);
                    AppHelper.startActivityWithExtras(getActivity(), MySettingActivity.class, params);
                }
                break;
            case R.id.linear_clock_task://打卡有礼
                if (checkLogin()) {
                    webParams.clear();
                    if (infoData != null && infoData.getData() != null
                            && !TextUtils.isEmpty(infoData.getData().getUrls().getSign())) {
                        webParams.put("title_text", "打卡有礼");
                        // The sign URL must be non-empty before appendUserToken runs, because that
                        // method calls contains on the string.
                        webParams.put("web_url", appendUserToken(infoData.getData().getUrls().getSign()));
                        webParams.put("open_type", 2);
                        AppHelper.startActivityWithExtras(getActivity(), MainWebDetailsActivity.class, webParams);
                    } else {
                        AppHelper.showToast(getActivity(), "地址错误");
                    }
                }
                break;
            case R.id.linear_membership_grade_commend:
                if (checkLogin()) {
                    webParams.clear();
                    if (infoData != null && infoData.getData() != null
                            && !TextUtils.isEmpty(infoData.getData().getUrls().getLevel_rule())) {
                        webParams.put("title_text", "等级说明");
                        webParams.put("web_url", appendUserToken(infoData.getData().getUrls().getLevel_rule()));
                        webParams.put("open_type", 2);
                        AppHelper.startActivityWithExtras(getActivity(), MainWebDetailsActivity.class,
                                webParams);
                    } else {
                        AppHelper.showToast(getActivity(), "地址错误");
                    }
                }
                break;
            case R.id.linear_card_packages:
                if (checkLogin()) {
                    AppHelper.startActivity(getActivity(), MyGrassGodVoucherActivity.class);
                }
                break;
            case R.id.linear_score:
                // Assumes the host activity is MainActivity; any other host would make this cast
                // throw ClassCastException.
                if (checkLogin()) {
                    ((MainActivity) getActivity()).selectTab(3);
                }
                break;
            // The only account-related target here that opens without any login check.
            case R.id.simple_my_head:
            case R.id.text_my_head_name:
                AppHelper.startActivity(getActivity(), MyInfoSetActivity.class);
                break;
            case R.id.linear_synchronous://同步数据
                if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                    checkLogin();
                } else {
                    // A connection state of exactly 2 opens the sync screen. Any other value opens
                    // ConnectingActivity with keyopenactivitytype set to 1.
                    int state = BluetoothLeService.getConnectionState();
                    Intent intent = null;
                    if (state == 2) {
                        intent = new Intent(getActivity(), SynchronousDatasActivity.class);
                    } else {
                        intent = new Intent(getActivity(), ConnectingActivity.class);
                        intent.putExtra("keyopenactivitytype", 1);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.linear_select_equipment_date:
                if (checkLogin()) {
                    // With a null infoData nothing happens. Otherwise examine_status "0" opens
                    // verification, "1" and "2" do nothing, and any other value opens
                    // AddShopDataActivity.
                    if (infoData == null) {

                    } else {
                        if (infoData.getData().getExamine_status().equals("0")) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("is_type", "1");
                            params.put("post_type", "2");
                            AppHelper.startActivityWithExtras(getActivity(), AuthenticityVerificationActivity.class,
                                    params);
                        } else if (infoData.getData().getExamine_status().equals("1")) {

                        } else if (infoData.getData().getExamine_status().equals("2")) {

                        } else {
                            // Also reached when examine_status holds a value other than "0", "1"
                            // or "2".
                            AppHelper.startActivity(getActivity(), AddShopDataActivity.class);
                        }
                    }
                }
                break;
            case R.id.text_login_or_register:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
        }
    }

    public static void fadeInView(final View view, float startAlpha, float endAlpha, long durationMillis) {
        // A view that is already visible returns immediately, so repeated calls never restart the
        // animation.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        Animation animation = new AlphaAnimation(startAlpha, endAlpha);
        animation.setDuration(durationMillis);
        view.startAnimation(animation);
    }

    public static void showView(View view) {
        // Fades from fully transparent to opaque over 400 ms, then re-enables the view that
        // hideView disabled.
        fadeInView(view, 0, 1f, 400);
        view.setEnabled(true);
    }

    public static void hideView(final View view) {
        // Acts only on a visible view, which mirrors the early return in fadeInView.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Disabled before hiding so the view stops taking input while it fades out.
        view.setEnabled(false);
        Animation animation = new AlphaAnimation(1f, 0);
        animation.setDuration(400);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

    public boolean checkLogin() {
        // Returns true when a token exists. Otherwise it shows the no_login dialog, with
        // LoginDialogListener receiving this fragment, and returns false so callers skip their
        // action.
        if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
            AlertHelper helper = new AlertHelper(getActivity());
            helper.showUpdateDialog(getResources().getString(R.string.no_login), null, null,
                    0, new LoginDialogListener(this), new Object[0]);
            return false;
        }
        return true;
    }

    /**
     * The generated binding class fills these three fields, so the dialog layout must contain all
     * three ids or the constructor throws.
     */
    static class IsConfirmHolder {
        @BindView(R.id.text_must_name)
        public TextView textMustName;
        @BindView(R.id.button_update_negative)
        public Button buttonUpdateNegative;
        @BindView(R.id.button_update_positive)
        public Button buttonUpdatePositive;

        public IsConfirmHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds a new dialog each call. Tapping outside does not close it, so only the two buttons
     * end it.
     */
    public void showAddFriendDialog() {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_updatatip, null);
        updateDialogHolder = new IsConfirmHolder(v);
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.MyUpdateDialog);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        updateDialogHolder.textMustName.setText("已复制【helpdesk001】为好友，请到微信添加好友");
        // Both listeners receive this fragment and the dialog instance.
        updateDialogHolder.buttonUpdatePositive.setOnClickListener(new ConfirmDialogClickListener(this, dialog));
        updateDialogHolder.buttonUpdateNegative.setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.show();
    }

    public String appendUserToken(String webUrl) {
        String url = webUrl;
        // Picks the separator from the URL's current query: "/sign" becomes "/sign?user_token=T",
        // while "/sign?a=1" becomes "/sign?a=1&user_token=T".
        if (url.contains("?")) {
            url += "&user_token=" + BaseApplication.getDataManager().getUserToken();
        } else {
            url += "?user_token=" + BaseApplication.getDataManager().getUserToken();
        }
        return url;
    }

    private void loadMainInfo() {
        // Sends an empty parameter map. The result arrives through UserInfoCallback, which holds
        // this fragment and the API instance.
        AppApi.getInstance().getUserCenterInfo(getActivity(), new HashMap<String, String>(), new UserInfoCallback(this,
                Objects.requireNonNull(AppApi.getInstance())));
    }


    private void openWeChat() {
        try {
            // An explicit MAIN/LAUNCHER intent that targets a fixed package and class. NEW_TASK
            // starts it in its own task.
            Intent intent1 = new Intent("android.intent.action.MAIN");
            ComponentName cmp1 = new ComponentName("com.tencent.mm", "com.tencent.mm.ui" +
                    ".LauncherUI");
            intent1.addCategory("android.intent.category.LAUNCHER");
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.setComponent(cmp1);
            startActivity(intent1);
        } catch (ActivityNotFoundException e) {
            // 打开失败(没有安装微信app)
            AppHelper.showToastSafely(getActivity(), "检查到您手机没有安装微信，" +
                    "请安装后使用该功能");
        }
    }

    private void uploadDeviceInfo(Map<String, String> paramsMap) {
        LoadingDialogManager.getInstance().show(getActivity());
        String registrationId =
                BaseApplication.getDataManager().getString(UserPrefs.registrationIdKey);
        // An empty stored registration id is sent as "0", so the key is always present.
        paramsMap.put("jpush_reg_id", TextUtils.isEmpty(registrationId) ? "0" :
                registrationId);
        paramsMap.put("device_type", "2");
        // Shows the loading dialog first, then puts both keys into the caller's map, which
        // modifies that map in place, before the auto-login request goes out.
        AppApi.getInstance().autoLogin(getActivity(), paramsMap, new ThirdPartyLoginCallback(this,
                Objects.requireNonNull(AppApi.getInstance())));
    }
}
