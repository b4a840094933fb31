/*
 * Shows a home tab with a fixed title, a non-scrolling list of activities and four entry tiles
 * (skin file, free trial, authenticity check, after-sales). initView sets up the list and requests
 * the activity list, and onResume requests the user-center info while a user token is stored. Each
 * tile first checks for that token and shows a login prompt when it is empty. Otherwise it opens a
 * web page with the token appended, or takes another step. External callbacks reach the adapter,
 * the info data and the WeChat launcher through the static helpers. Both tip dialogs reuse one
 * layout through IsConfirmHolder.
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
import butterknife.Unbinder;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.adpter.ActionAdpter;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.MainFourInfoData;
import com.sc.tengsen.newa_android.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.api.AppApi;
import app.support.AppHelper;
import app.support.ProductTypeManager;
import app.ui.BaseFragment;
import app.ui.callback2.ActivityDialogConfirmClick;
import app.ui.callback2.ActivityDialogDismissClick;
import app.ui.callback2.ActivityListCallback;
import app.ui.callback2.ActivityListItemClickListener;
import app.ui.callback2.LoginRedirectClickListener;
import app.ui.callback2.MainOneTwoDismissListener;
import app.ui.callback2.PersonalInfoCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MainOneTwoFragment
        extends BaseFragment {



    @BindView(R.id.text_no_msg)
    public TextView textNoMsg;
    public Unbinder unbinder;
    /**
     * Set from outside through setInfoData; the authenticity tile does nothing until this and its
     * data are non-null.
     */
    public MainFourInfoData infoData;
    /**
     * Created in initView and handed out by getAdapter, so it is null before initView runs.
     */
    public ActionAdpter adapter;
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
    @BindView(R.id.linear_skin_file)
    public LinearLayout linearSkinFile;
    @BindView(R.id.linear_free_trial)
    public LinearLayout linearFreeTrial;
    @BindView(R.id.linear_authenticity_verification)
    public LinearLayout linearAuthenticityVerification;
    @BindView(R.id.linear_after_sales_service)
    public LinearLayout linearAfterSalesService;
    @BindView(R.id.recycler_main_one_two)
    public MyRecyclerView recyclerMainOneTwo;


    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from a container are not applied to the
        // root.
        return inflater.inflate(R.layout.fragment_mian_one_two_home, null);
    }

    @Override
    public void initView() {
        linearMainTitleLeft.setVisibility(View.INVISIBLE);
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        textMainTopTitle.setText("VELORA");
        textMainTopTitle.setTextColor(getActivity().getResources().getColor(R.color.font_color_f24));
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getActivity());
        // Scrolling is switched off on the list's layout manager, which leaves scrolling to
        // whatever contains the list.
        manager.setScrollEnabled(false);
        manager.setOrientation(1);
        recyclerMainOneTwo.setLayoutManager(manager);
        adapter = new ActionAdpter(getActivity());
        recyclerMainOneTwo.setAdapter(adapter);
        // Item clicks go to a listener built around this fragment, so it can reach the fragment's
        // state.
        adapter.setOnItemClickListener(new ActivityListItemClickListener(this));
        // The list request is sent once per initView call, with the value 1 passed on to its
        // callback.
        loadActions(1);
    }

    private void loadActions(int action) {
        // The request carries an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        AppApi.getInstance().getActivityList(getActivity(),map,
                new ActivityListCallback(this, Objects.requireNonNull(AppApi.getInstance()),action));
    }


    @Override
    public void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();

        // User info is requested only while a token is stored, and again on every resume.
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
            loadUserInfo();
        }
    }

    @OnClick({R.id.linear_free_trial, R.id.linear_authenticity_verification, R.id.linear_after_sales_service, R.id.linear_skin_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_skin_file:         // 皮肤档案
                if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                    Map<String, Object> mapWeb = new HashMap<>();
                    mapWeb.put("title_text", "皮肤档案");
                    // The page address is the API base URL plus a fixed path plus the raw token;
                    // with base B and token T it is B + "/Archives/index.html?user_token=" + T.
                    mapWeb.put("web_url", AppApi.getInstance().getBaseUrl() + "/Archives/index.html?user_token="
                            + BaseApplication.getDataManager().getUserToken());
                    AppHelper.startActivityWithExtras(getActivity(), MainWebDetailsActivity.class, mapWeb);
                } else {
                    showLoginDialog();

                }
                break;
            case R.id.linear_free_trial:            // 免费试用
                if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                    Map<String, Object> mapWeb = new HashMap<>();
                    mapWeb.put("title_text", "免费试用");
                    mapWeb.put("web_url", AppApi.getInstance().getBaseUrl() + "/Freeuse/index.html?user_token="
                            + BaseApplication.getDataManager().getUserToken());
                    AppHelper.startActivityWithExtras(getActivity(), MainWebDetailsActivity.class, mapWeb);
                } else {
                    showLoginDialog();

                }
                break;
            case R.id.linear_authenticity_verification:         // 真伪验证
                if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                    // Without loaded info data the tap does nothing: no copy, no dialog and no
                    // login prompt.
                    if (infoData != null && infoData.getData()!=null){
                        ClipboardManager clipboardManager=
                                (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
//        创建剪贴板内容；
                        ClipData clipData = ClipData.newPlainText("helper0001","helper0001");
//        把剪贴板内容设置给剪贴板管理器；
                        clipboardManager.setPrimaryClip(clipData);
                        //提示框
                        showCopyTipDialog();

                    }
                } else {
                    showLoginDialog();

                }
                break;
            case R.id.linear_after_sales_service:       // 售后服务
                if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                    //查看是否绑定产品
                    if (ProductTypeManager.getInstance(getActivity()).getProductType() == null) {
                        Map<String, Object> mapWeb = new HashMap<>();
                        mapWeb.put("is_type", "1");
                        mapWeb.put("post_type", "2");
                        AppHelper.startActivityWithExtras(getActivity(), AuthenticityVerificationActivity.class, mapWeb);
                    } else {
                        Map<String, Object> mapWeb = new HashMap<>();
                        mapWeb.put("title_text", "售后服务");
                        mapWeb.put("web_url", AppApi.getInstance().getBaseUrl() + "/Back/index.html?user_token="
                                + BaseApplication.getDataManager().getUserToken());
                        AppHelper.startActivityWithExtras(getActivity(), MainWebDetailsActivity.class, mapWeb);
                    }

                } else {
                    showLoginDialog();

                }

                break;
        }


    }

    /**
     * Holds the views of the shared tip dialog layout; the constructor binds them at once, so the
     * fields are usable right after new.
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

        public IsConfirmHolder(View mRootView) {
            ButterKnife.bind(this, mRootView);
        }
    }


    /*供外部回调访问*/
    public static ActionAdpter getAdapter(MainOneTwoFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Stores the value on the given fragment and returns that same value.
     */
    public static MainFourInfoData setInfoData(MainOneTwoFragment fragment, MainFourInfoData infoData) {
        fragment.infoData = infoData;
        return infoData;
    }

    public static void launchWeChat(MainOneTwoFragment fragment) {
        fragment.openWeChat();
    }

    private void loadUserInfo() {
        AppApi.getInstance().getUserCenterInfo(getActivity(), new HashMap<String, String>(), new PersonalInfoCallback(this, Objects.requireNonNull(AppApi.getInstance())));
    }

    // 打开微信，未安装时提示
    private void openWeChat() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // The intent names an explicit component, so only that one package and activity can
            // receive it; any other launcher is never picked.
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts the other app in its own task instead of on top of this app's back
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppHelper.showToast(getActivity(), "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }


    /**
     * Replaced with a new holder on each showCopyTipDialog call, so it refers only to the most
     * recent dialog.
     */
    public IsConfirmHolder copyTipHolder;//复制提示框
    public void showCopyTipDialog() {
        // A fresh view, holder and dialog are made on every call, so repeated taps can stack
        // several dialogs.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_updatatip, null);
        copyTipHolder = new IsConfirmHolder(view);
        final Dialog dialog = new Dialog(getActivity(), R.style.MyUpdateDialog);
        dialog.setContentView(view);
        // Touching outside does not close it; only the two buttons lead out.
        dialog.setCanceledOnTouchOutside(false);
        copyTipHolder.textMustName.setText("已复制【helper0001】为好友，请到微信添加好友");
        // Both button listeners get the dialog, so they can dismiss it.
        copyTipHolder.buttonUpdatePositive.setOnClickListener(new ActivityDialogConfirmClick(this , dialog));
        copyTipHolder.buttonUpdateNegative.setOnClickListener(new ActivityDialogDismissClick(this , dialog));
        dialog.show();
    }






    public IsConfirmHolder loginTipHolder;
    public void showLoginDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_updatatip, null);
        loginTipHolder = new IsConfirmHolder(view);
        final Dialog dialog = new Dialog(getActivity(), R.style.MyUpdateDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Uses the same layout as the copy tip, but takes its text from the no_login string
        // resource and wires login-redirect and dismiss listeners.
        loginTipHolder.textMustName.setText(getResources().getString(R.string.no_login));
        loginTipHolder.buttonUpdatePositive.setOnClickListener(new LoginRedirectClickListener(this, dialog));
        loginTipHolder.buttonUpdateNegative.setOnClickListener(new MainOneTwoDismissListener(this, dialog));
        dialog.show();
    }



}
