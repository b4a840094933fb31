/*
 * Shows the app's about screen: it fills in the installed version and the current cache size, asks
 * AppApi for the user agreement and privacy policy links, and routes taps on its rows. initViews
 * does the display work and starts the document request, whose callback is given this activity.
 * documentData stays null until something stores it, for example through setDocumentData, and
 * onViewClicked checks it before opening either link. Clearing the cache goes through a
 * confirmation dialog. The two document rows open WebContentActivity with a title and URL passed
 * through the shared webArgs map.
 */
package com.sc.tengsen.newa_android.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.entitty.DocumentData;

import app.ui.callback.AppAboutDocumentCallback;
import app.ui.callback.AppAboutCacheClearCallback;
import app.api.AppApi;
import app.support.CacheUtil;
import app.support.AlertHelper;
import app.support.AppHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 关于页面
 */
public class AppAboutActivity extends BaseActivity {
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

    @BindView(R.id.simple_about)
    public SimpleDraweeView simpleAbout;

    @BindView(R.id.text_about_name)
    public TextView textAboutName;

    @BindView(R.id.relative_get_about_xie)
    public LinearLayout relativeGetAboutXie;

    @BindView(R.id.relative_get_about_yin)
    public LinearLayout relativeGetAboutYin;

    @BindView(R.id.text_about_huan)
    public TextView textAboutHuan;

    @BindView(R.id.linear_clear_huan)
    public LinearLayout linearClearHuan;

    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;

    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;

    @BindView(R.id.images_main_title_linear_right_title)
    public ImageView imagesMainTitleLinearRightTitle;

    @BindView(R.id.text_tips)
    public TextView textTips;

    /**
     * Reused extras map for WebContentActivity; each document tap clears it before putting
     * title_text and web_url.
     */
    public Map<String, Object> webArgs = new HashMap<String, Object>();

    /**
     * Null until the document request's result is stored, so onViewClicked checks it before
     * reading either URL.
     */
    public DocumentData documentData;

    /**
     * Stores the loaded document data on the activity and returns it.
     */
    public static DocumentData setDocumentData(AppAboutActivity activity, DocumentData documentData) {
        // Returns the same object it stores, so a caller can assign it and use it in one
        // expression.
        activity.documentData = documentData;
        return documentData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_about;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, since the views have to exist in the window for the
        // required lookups to succeed.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        textMainTopTitle.setText("关于");
        // INVISIBLE hides the right title area while keeping its space in the layout.
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        mainDefaultOne.setBackgroundColor(getResources().getColor(R.color.font_color_d9f8));


        // The package name is fixed here, so the label shows the version of the package with
        // exactly this name. If that package is not found, NameNotFoundException is caught and the
        // label keeps its layout text.
        try {
            String info = this.getPackageManager().
                    getPackageInfo("com.sc.tengsen.newa_android", 0).
                    versionName;
            textAboutName.setText("v " + info);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The cache size is computed twice, once for the log and once for the label. Any failure
        // in either leaves the label unchanged, and the empty-string concatenation turns whatever
        // getCacheSize returns into text.
        try {
            Log.e("SettingActivity", "获取缓存大小" + CacheUtil.getCacheSize(this));
            textAboutHuan.setText("" + CacheUtil.getCacheSize(this));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Requests the document links with an empty parameter map. The result reaches this
        // activity only through the callback, which is handed the activity and the AppApi
        // instance.
        AppApi.getInstance().getDocumentUrl(this,
                new HashMap<String, String>(),
                new AppAboutDocumentCallback(this,
                        Objects.requireNonNull(AppApi.getInstance())));
    }

    @OnClick({R.id.linear_clear_huan, R.id.relative_get_about_xie, R.id.relative_get_about_yin, R.id.linear_main_title_left})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.linear_clear_huan:
                // Nothing is cleared here; the work is left to the dialog's callback, which is
                // given this activity. The empty array passes no extra arguments.
                new AlertHelper(this)
                        .showUpdateDialog("您是否确认清除缓存?", "确定", "取消",
                                Gravity.NO_GRAVITY,
                                new AppAboutCacheClearCallback(this), new Object[0]);
                break;
            case R.id.relative_get_about_xie:
                // The document links arrive asynchronously; ignore taps until they are loaded
                if (documentData != null && !TextUtils.isEmpty(documentData.getData().getUser_protocol())) {
                    // Cleared first so no key from an earlier tap carries into this launch.
                    webArgs.clear();
                    webArgs.put("title_text", "用户协议");
                    webArgs.put("web_url", documentData.getData().getUser_protocol());
                    AppHelper.startActivityWithExtras(
                            this,
                            WebContentActivity.class,
                            webArgs);
                }
                break;
            case R.id.relative_get_about_yin:
                // Same guard as the agreement row, applied to the privacy policy URL.
                if (documentData != null && !TextUtils.isEmpty(documentData.getData().getPrivacy_policy())) {
                    webArgs.clear();
                    webArgs.put("title_text", "隐私政策");
                    webArgs.put("web_url", documentData.getData().getPrivacy_policy());
                    AppHelper.startActivityWithExtras(
                            this,
                            WebContentActivity.class,
                            webArgs);
                }
                break;
            case R.id.linear_main_title_left:
                // The title's left area acts as a back button by finishing this activity.
                finish();
                break;
            default:
                break;
        }
    }
}
