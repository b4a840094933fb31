/*
 * Settings screen: it shows the version name read from the package manager and labels the password
 * row as change or set according to an intent extra. Taps on its rows lead to other screens, a
 * share popup, an external web page or a logout confirmation. During setup it also sends a
 * share-info request, and the result goes to a callback that holds this activity. Opening the
 * share popup dims the window and hands dismissal to a listener. Each time the screen resumes, it
 * checks a stored flag; after a password change it clears the login and sends the user to the
 * login screen.
 */
package com.sc.tengsen.newa_android.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.view.SharePop;

import app.ui.callback.MySettingSharePopCallback;
import app.ui.callback.SettingDismissListener;
import app.ui.callback.MySettingShareCallback;
import app.ui.callback.MySettingLogoutListener;
import app.cache.CacheDao;
import app.api.AppApi;
import app.support.AlertHelper;
import app.support.AppHelper;
import app.ui.widget.ShareHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置页面
 */
public class MySettingActivity extends BaseActivity {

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
    @BindView(R.id.relative_update_password)
    public LinearLayout relativeUpdatePassword;
    @BindView(R.id.relative_get_suggest)
    public LinearLayout relativeGetSuggest;
    @BindView(R.id.relative_get_friend)
    public LinearLayout relativeGetFriend;
    @BindView(R.id.relative_get_fen)
    public LinearLayout relativeGetFen;
    @BindView(R.id.relative_get_about)
    public LinearLayout relativeGetAbout;
    @BindView(R.id.linear_leave_login)
    public LinearLayout linearLeaveLogin;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.text_set_banben)
    public TextView textSetBanben;
    @BindView(R.id.main_view)
    public RelativeLayout mainView;
    @BindView(R.id.text_update_password_type)
    public TextView textUpdatePasswordType;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    /**
     * Created fresh in initViews; this class reads it back only through getLoadingHelper().
     */
    public CacheDao loadingHelper;
    public SharePop sharePopup;
    public ShareHelper requestManager;
    /**
     * Starts as a blank LayoutParams. Each time the share popup opens it is replaced by the
     * window's own attributes with alpha lowered to 0.7.
     */
    public WindowManager.LayoutParams windowAttributes = new WindowManager.LayoutParams();
    /**
     * Value of the "is_pwd" intent extra. It is read in initViews and passed on unchanged, under
     * the same key, when the password row is tapped.
     */
    public String passwordFlag;

    /**
     * These static accessors take the activity as an argument, so code outside the class can reach
     * the popup, share helper and window attributes with only a reference to it.
     */
    public static SharePop getSharePopup(MySettingActivity activity) {
        return activity.sharePopup;
    }

    public static ShareHelper getRequestManager(MySettingActivity activity) {
        return activity.requestManager;
    }

    public ShareHelper getRequestManager() {
        return requestManager;
    }

    public void setRequestManager(ShareHelper requestManager) {
        this.requestManager = requestManager;
    }

    public static WindowManager.LayoutParams getWindowAttributes(MySettingActivity activity) {
        return activity.windowAttributes;
    }

    public static void setWindowAttributes(MySettingActivity activity, WindowManager.LayoutParams windowAttributes) {
        activity.windowAttributes = windowAttributes;
    }

    public CacheDao getLoadingHelper() {
        return loadingHelper;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        textMainTopTitle.setText("设置");
        // INVISIBLE rather than GONE hides the right title slot but keeps its space in the layout.
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        mainDefaultOne.setBackgroundColor(getResources().getColor(R.color.font_color_d9f8));
        loadingHelper = new CacheDao();
        // Sent before the version and password labels are filled; its result arrives later through
        // the callback, not in this method.
        requestUserInfo();

        //获取当前版本号
        PackageManager nPackageManager = getPackageManager();
        PackageInfo nPackageInfo;
        try {
            // Looks the version up by this fixed package name. If the lookup throws, the stack
            // trace is printed and the version text keeps its layout default.
            nPackageInfo = nPackageManager.getPackageInfo("com.sc.tengsen.newa_android", 0);
            String nVersionName = nPackageInfo.versionName;
            textSetBanben.setText(nVersionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        passwordFlag = getIntent().getStringExtra("is_pwd");

        // "1" labels the row as changing the password and "2" as setting one; any other value
        // leaves the layout's text as it is.
        if (passwordFlag.equals("1")) {
            textUpdatePasswordType.setText("修改密码");
        } else if (passwordFlag.equals("2")) {
            textUpdatePasswordType.setText("设置密码");
        }
    }


    /**
     * 请求接口
     */
    private void requestUserInfo() {
        // The request carries an empty parameter map. The callback receives this activity and the
        // shared AppApi instance.
        Map<String, String> param = new HashMap<>();
        AppApi.getInstance().getAppShareMsg(MySettingActivity.this, param, new MySettingShareCallback(MySettingActivity.this, AppApi.getInstance()));
    }

    @OnClick({R.id.linear_main_title_left, R.id.relative_update_password, R.id.relative_get_suggest, R.id.relative_get_friend, R.id.relative_get_fen, R.id.relative_get_about, R.id.linear_leave_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.relative_update_password:
                //修改密码
                Map<String, Object> map1 = new HashMap<>();
                // Forwards the same is_pwd value, so the password screen gets the flag this screen
                // was opened with.
                map1.put("is_pwd", passwordFlag);
                AppHelper.startActivityWithExtras(MySettingActivity.this, UpdatePasswordActivity.class, map1);
                break;
            case R.id.relative_get_suggest:
                AppHelper.startActivity(MySettingActivity.this, MySuggestActivity.class);
                break;
            case R.id.relative_get_friend:
                showSharePopup();
                break;
            case R.id.relative_get_fen:
                // Opens a fixed web address with the platform's VIEW action, leaving the choice of
                // app to the system.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://www.vendor.example/index.php");
                intent.setData(content_url);
                startActivity(intent);
                break;
            case R.id.relative_get_about:
                AppHelper.startActivity(MySettingActivity.this, AppAboutActivity.class);
                break;
            case R.id.linear_leave_login:
                //退出登陆
                AlertHelper alertHelper = new AlertHelper(MySettingActivity.this);
                // Only asks for confirmation here. What happens on confirm is left to
                // MySettingLogoutListener, which receives this activity.
                alertHelper.showUpdateDialog("您是否要退出登录?", null, null, 0, new MySettingLogoutListener(this));
                break;
        }
    }


    /**
     * 显示分享框的弹窗
     */
    private void showSharePopup() {
        //设置显示哪几个图标
        List<Integer> list = new ArrayList<>();
        // These five codes choose which share icons SharePop shows; they are passed through
        // exactly as given.
        list.add(2);
        list.add(3);
        list.add(4);
        list.add(5);
        list.add(6);
        sharePopup = new SharePop(MySettingActivity.this, list);
        // Anchored to main_view at the bottom centre, with no offset.
        sharePopup.showAtLocation((View) findViewById(R.id.main_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sharePopup.setListener(new MySettingSharePopCallback(this));
        //设置屏幕背景透明
        windowAttributes = getWindow().getAttributes();
        // Dims the screen behind the popup. The dismiss listener set below receives this activity,
        // and the saved attributes stay reachable through getWindowAttributes.
        windowAttributes.alpha = 0.7f;
        getWindow().setAttributes(windowAttributes);
        //弹窗事件监听
        sharePopup.setOnDismissListener(new SettingDismissListener(this));
    }


    @Override
    public void onResume() {
        super.onResume();
        // 密码已修改时要求重新登录
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getString("is_update_password")))
            if (BaseApplication.getDataManager().getString("is_update_password").equals("2")) {
                AppHelper.showToastSafely(MySettingActivity.this, "请重新使用账号密码登录一次，保证账号安全");
                BaseApplication.getDataManager().setUserToken("");
                BaseApplication.getDataManager().setUserId("");
                // Resetting the flag to "1" stops the same prompt from firing on the next resume.
                BaseApplication.getDataManager().putString("is_update_password", "1");
                //跳转到登陆界面
                AppHelper.startActivity(MySettingActivity.this, LoginActivity.class);
                // Finishes settings so it does not stay open underneath the login screen.
                finish();
            }
    }
}
