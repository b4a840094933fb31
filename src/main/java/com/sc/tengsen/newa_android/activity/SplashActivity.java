/*
 * Runs the launch screen. onCreate finishes a duplicate launcher instance and binds the views;
 * initViews records two stored flags, shows the splash image and asks for the permissions listed
 * below through SplashPermissionCallback. checkNetwork either shows a no-network prompt or calls
 * requestConfig, which sends the version check. goToMain and goToLogin each start a Timer that
 * runs its task 1.5 seconds later with the intent and the timer itself.
 */
package com.sc.tengsen.newa_android.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;

import app.api.AppApi;
import app.support.AlertHelper;
import app.ui.callback.SplashNetworkDialogCallback;
import app.ui.callback.SplashBindCallback;
import app.ui.callback.VersionCheckCallback;
import app.ui.callback.SplashUpdateClickListener;
import app.ui.callback.SplashSkipDialogListener;
import app.ui.callback.SplashDelayedLaunchTask;
import app.ui.callback.SplashExitTask;
import app.ui.callback.SplashPermissionCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.simple_splash_images)
    public SimpleDraweeView simpleSplashImages;




    public String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.INTERNET,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Reused request map for the token check; it is cleared before each use.
     */
    public Map<String, String> params = new HashMap<>();

    public Map<String, Object> objectParams = new HashMap<>();

    /**
     * 获取权限
     *
     * @param permissions 权限
     */
    public void askPermissions(String[] permissions) {

        checkAndRequestPermissions(permissions, new SplashPermissionCallback(this));
    }
    /**
     * 显示升级对话框
     *
     * @param content
     */
    public void showUpdateDialog(String tip, String content) {


        View view = LayoutInflater.from(this).inflate(R.layout.layout_updatatip, null);
        final Dialog dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        Button buttonUpdatePositive = (Button) view.findViewById(R.id.button_update_positive);
        Button buttonUpdateNegative = (Button) view.findViewById(R.id.button_update_negative);
        TextView updateText = (TextView) view.findViewById(R.id.text_must_name);
        LinearLayout linearBtn=(LinearLayout) view.findViewById(R.id.linear_btn);
        View view_boot=view.findViewById(R.id.view_boot);

        // Tip "1" is a forced update: only the positive button shows, with a single-button
        // background, and the dialog cannot be dismissed by back or by an outside touch. Tip "2"
        // shows both buttons and the divider view. Any other tip leaves the layout's default text
        // and visibility.
        if(tip.equals("1")) {
            updateText.setText("当前有了重要更新，前往更新后才可使用.....");
            buttonUpdatePositive.setVisibility(View.VISIBLE);
            buttonUpdatePositive.setBackgroundResource(R.drawable.dialog_postive_one);
            view_boot.setVisibility(View.GONE);
            buttonUpdateNegative.setVisibility(View.GONE);

        }else if(tip.equals("2")){
            updateText.setText("当前有了新版本，是否前往更新?");
            buttonUpdatePositive.setVisibility(View.VISIBLE);
            view_boot.setVisibility(View.VISIBLE);
            buttonUpdateNegative.setVisibility(View.VISIBLE);
        }

        //点击确定
        buttonUpdatePositive.setOnClickListener(new SplashUpdateClickListener(this, content, dialog));
        //点击取消
        buttonUpdateNegative.setOnClickListener(new SplashSkipDialogListener(this,dialog));

        dialog.show();
    }


    /**
     * 检查网络连接
     */
    private void checkNetwork() {
        // Without a connection, the prompt's callback decides what happens next; no version
        // request is sent from here.
        if (!isNetworkAvailable()) {

            new AlertHelper(this).showUpdateDialog("当前没有网络连接，是否前往开启网络？", null, null, 0,
                    new SplashNetworkDialogCallback(this));
        } else {

            requestConfig();

        }

    }


    /**
     * Public wrapper so outside callbacks can rerun the private network check.
     */
    public void runCheckNetwork() {
        checkNetwork();
    }

    /**
     * 请求是否需要升级app如果需要升级请求后升级
     */
    public void requestConfig() {

        Map<String, String> params = new HashMap<>();
        params.put("device_type", "2");

        AppApi.getInstance().checkVersion(this, params, new VersionCheckCallback(this,
                Objects.requireNonNull(AppApi.getInstance())));
    }


    /**
     * 检查token
     */
    private void checkVersion() {
        // A stored token is checked with the server only when online; with no token, or when
        // offline, the app goes straight to the main screen.
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
            if (isNetworkAvailable()) {
                params.clear();
                AppApi.getInstance().checkAccessToken(this, params, new SplashBindCallback(this, Objects.requireNonNull(AppApi.getInstance())));
            } else {
                goToMain();
            }
        } else {
            goToMain();
        }
    }

    /**
     * 去登录界面
     */
    public void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // The delay is 3 * 500 = 1500 ms; the timer is handed to the task along with the intent.
        Timer timer = new Timer();
        //延迟1.5秒跳转到登录界面
        timer.schedule(new SplashExitTask(this, intent, timer), 3 * 500);
    }

    /**
     * 去主界面
     */
    public void goToMain() {
        //延迟1.5秒进入主界面
        Intent intent = new Intent(this, MainActivity.class);
        // Same 1500 ms delay as goToLogin; the task receives both the intent and this timer.
        Timer timer = new Timer();
        timer.schedule(new SplashDelayedLaunchTask(this, intent, timer), 3 * 500);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is not used here, so binding still runs after a duplicate instance
        // has called finish.
        finishIfNotRoot();
        ButterKnife.bind(this);
    }


    /**
     * 检查当前界面是否是启动的第一次启动
     */
    private boolean finishIfNotRoot() {
        // Finishes only when this activity is not the task's root and was started by a launcher
        // MAIN intent. This is the case when the launcher icon is tapped while the app's task
        // already exists. A non-root instance started any other way keeps running.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * 初始化界面
     */
    @Override
    public void initViews() {

        ButterKnife.bind(this);

        // is_splash is written on every launch, while is_photo below is set to "1" only when
        // nothing is stored yet.
        BaseApplication.getDataManager().putString("is_splash","1");

        // Builds a local-resource URI whose path is the numeric drawable id, the form Fresco's
        // SimpleDraweeView loads from app resources.
        Uri uri = new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(R.mipmap.icon_splash_main)).build();
        simpleSplashImages.setImageURI(uri);

        if (TextUtils.isEmpty(BaseApplication.getDataManager().getString("is_photo"))) {
            BaseApplication.getDataManager().putString("is_photo", "1");
        }

        //获取权限
        askPermissions(permissions);

    }

}
