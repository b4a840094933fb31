/*
 * Shows the user's skin report web page in a BridgeWebView with named JavaScript handlers
 * registered before the URL loads. Full-screen video from the page is shown in a black
 * VideoContainer added to the window's decor view. Back handling checks customView to leave that
 * mode before closing. Share and viewer popups dim the window through windowParams. saveField
 * posts a member field to setMemberInfo, and showDatePicker offers dates from 1900 up to today.
 * Outside handler classes reach the private methods and shared fields through the static
 * call/get/set entry points.
 */
package com.sc.tengsen.newa_android.activity;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.view.SharePop;
import com.sc.tengsen.newa_android.view.WebLookPeoPop;
import com.sc.tengsen.newa_android.view.webviewjs.BridgeWebView;

import cn.qqtheme.framework.picker.DatePicker;

import app.ui.widget2.LoadingDialogManager;
import app.api.AppApi;
import app.ui.callback.AvatarZoomWebHandler;
import app.ui.callback.BirthdayPickListener;
import app.ui.callback.BirthdayUpdateCallback;
import app.ui.callback.DateSelectionListener;
import app.ui.callback.ReportWebDismissListener;
import app.ui.callback.ReportWebPeopleListener;
import app.ui.callback.ShareReportWebHandler;
import app.ui.callback.SharePopCallback;
import app.ui.callback.SkinReportAgeCallback;
import app.ui.callback.SkinReportChromeClient;
import app.ui.callback.SkinReportDismissListener;
import app.ui.callback.SkinReportExplainCallback;
import app.ui.callback.SkinReportJsHandler;
import app.ui.callback.SkinReportRecordCallback;
import app.ui.callback.UseNewaBridge;
import app.ui.widget.ShareHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkinReportWebActivity extends BaseActivity {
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
    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    @BindView(R.id.details_web_view)
    public BridgeWebView detailsWebView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    public WebSettings webSettings;

    public String url;
    /**
     * Non-null only while a video is full screen; exitFullscreen removes it from the decor view
     * and clears it.
     */
    public FrameLayout fullscreenContainer;//视频容器
    public ValueCallback<Uri> uploadCallback;
    /**
     * Kept so exitFullscreen can tell the web page's video that full-screen display ended.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Non-null exactly while full-screen video is shown; the back key and the left title click
     * test it.
     */
    public View customView;
    public ShareHelper webCallback;
    public SharePop sharePop;
    public WebLookPeoPop lookPeoplePop;
    /**
     * Replaced by the window's own attributes whenever a popup opens, so later changes apply to
     * the live window.
     */
    public WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

    // 供外部监听器访问的入口
    public static void callShowCustomView(SkinReportWebActivity activity, View view, WebChromeClient.CustomViewCallback callback) {
        activity.showCustomView(view, callback);
    }

    public static void callShowDatePicker(SkinReportWebActivity activity) {
        activity.showDatePicker();
    }

    public static void callExitFullscreen(SkinReportWebActivity activity) {
        activity.exitFullscreen();
    }

    public static ShareHelper getWebCallback(SkinReportWebActivity activity) {
        return activity.webCallback;
    }

    public static ShareHelper setWebCallback(SkinReportWebActivity activity, ShareHelper webCallback) {
        activity.webCallback = webCallback;
        return webCallback;
    }

    public static SharePop getSharePop(SkinReportWebActivity activity) {
        return activity.sharePop;
    }

    public static WindowManager.LayoutParams getWindowParams(SkinReportWebActivity activity) {
        return activity.windowParams;
    }

    public static WindowManager.LayoutParams setWindowParams(SkinReportWebActivity activity, WindowManager.LayoutParams windowParams) {
        activity.windowParams = windowParams;
        return windowParams;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_skin_report_web;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        // Read before initWebView, which loads it after all handlers are registered.
        url = getIntent().getStringExtra("web_url");
        textMainTopTitle.setText("我的皮肤报告");
        initWebView();
    }

    private void initWebView() {
        webSettings = detailsWebView.getSettings();
        /*设置内容编码*/
        webSettings.setDefaultTextEncodingName("utf-8");
        /*打开JS*/
        webSettings.setJavaScriptEnabled(true);
        /*设置是否可以访问本地文件*/
        webSettings.setAllowFileAccess(true);
        /*设置是否使用内置的缩放机制*/
        webSettings.setBuiltInZoomControls(true);
        /*设置是否支持缩放*/
        webSettings.setSupportZoom(true);
        /*将图片调整到合适webview的WebView.*/
        webSettings.setUseWideViewPort(true);
        /*字体大小*/
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        /*设置加载进来的页面,自适应手机屏幕*/
        webSettings.setLoadWithOverviewMode(true);
        /*开启 DOM storage API 功能*/
        webSettings.setDomStorageEnabled(true);
        /*WebView加载页面不使用缓存*/
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        detailsWebView.setDefaultHandler(new SkinReportJsHandler(this));
        detailsWebView.setWebChromeClient(new SkinReportChromeClient(this));
        detailsWebView.registerHandler("setAge", new SkinReportAgeCallback(this));
        detailsWebView.registerHandler("testRecord", new SkinReportRecordCallback(this));
        detailsWebView.registerHandler("showExplain", new SkinReportExplainCallback(this));
        detailsWebView.registerHandler("doViewClick", new AvatarZoomWebHandler(this));
        detailsWebView.registerHandler("getShareMsg", new ShareReportWebHandler(this));
        detailsWebView.registerHandler("useNEWA", new UseNewaBridge(this));

        // An empty HTML document with no base URL is loaded first, and then the report URL
        // replaces it.
        detailsWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        detailsWebView.loadUrl(url);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a full-screen video, back only leaves full screen and is consumed. Otherwise the
        // activity finishes and the key is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                exitFullscreen();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.linear_main_title_left, R.id.linear_main_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same rule as the back key: leave full-screen video first, otherwise close.
            case R.id.linear_main_title_left:
                if (customView != null) {
                    exitFullscreen();
                } else {
                    finish();
                }
                break;
            case R.id.linear_main_title_right:
                showSharePop();
        }
    }

    /**
     * Opens SharePop with the platform codes 2 through 6 at the bottom of the main view. It dims
     * the window to 70% opacity and passes a dismiss listener that gets this activity.
     */
    private void showSharePop() {
        List<Integer> sharePlatformList = new ArrayList<>();
        sharePlatformList.add(2);
        sharePlatformList.add(3);
        sharePlatformList.add(4);
        sharePlatformList.add(5);
        sharePlatformList.add(6);

        sharePop = new SharePop(this, sharePlatformList);
        sharePop.showAtLocation((View) findViewById(R.id.main_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sharePop.setListener(new SharePopCallback(this));
        windowParams = getWindow().getAttributes();

        // 0.7 is the window alpha while the popup is open.
        windowParams.alpha = 0.7f;
        getWindow().setAttributes(windowParams);
        sharePop.setOnDismissListener(new SkinReportDismissListener(this));
    }

    /**
     * Same pattern as showSharePop: shows the popup at the bottom, dims the window to 0.7 alpha
     * and gives a dismiss listener that gets this activity.
     */
    public void showLookPeoplePop() {
        lookPeoplePop = new WebLookPeoPop(this);
        lookPeoplePop.showAtLocation((View) findViewById(R.id.main_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        lookPeoplePop.setListener(new ReportWebPeopleListener(this));
        windowParams = getWindow().getAttributes();
        windowParams.alpha = 0.7f;
        getWindow().setAttributes(windowParams);
        lookPeoplePop.setOnDismissListener(new ReportWebDismissListener(this));
    }

    //处理出现视频需要全屏播放的情况
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one full-screen view is allowed; a second request is refused at once by telling its
        // callback the view is hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new VideoContainer(SkinReportWebActivity.this);
        fullscreenContainer.addView(view);
        // Index 1 puts the container after the decor's first child, so it draws above that
        // content.
        decor.addView(fullscreenContainer, 1);
        customView = view;
        // Passing false here turns FLAG_FULLSCREEN on.
        setFullscreen(false);
        customViewCallback = callback;
    }

    /**
     * Black backdrop for full-screen video; returning true from onTouchEvent keeps touches the
     * video does not use from reaching the views beneath.
     */
    static class VideoContainer extends FrameLayout {
        public VideoContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    /**
     * Does nothing unless a video is full screen. It restores the window flag and removes the
     * container, clears both fields, notifies the stored callback and makes the web view visible.
     */
    private void exitFullscreen() {
        if (customView != null) {
            setFullscreen(true);
            FrameLayout decor = (FrameLayout) getWindow().getDecorView();
            decor.removeView(fullscreenContainer);
            fullscreenContainer = null;
            customView = null;
            customViewCallback.onCustomViewHidden();
            detailsWebView.setVisibility(View.VISIBLE);
        }
    }

    //切换视频全屏状态，传 true 时取消全屏
    private void setFullscreen(boolean enabled) {
        // enabled true gives flags 0, which clears FLAG_FULLSCREEN under the mask; false sets it.
        int flags = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Shows the loading dialog and sends the field name and value to setMemberInfo;
     * BirthdayUpdateCallback receives both to act on the result.
     */
    public void saveField(String field, String value) {
        LoadingDialogManager.getInstance().show(this);
        Map<String, String> options = new HashMap<>();
        options.put("field", field);
        options.put("value", value);
        AppApi.getInstance().setMemberInfo(SkinReportWebActivity.this, options, new BirthdayUpdateCallback(this,AppApi.getInstance(),field,value));
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int yearCount = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March becomes 2 + 1 = 3 to match the picker's 1-based
        // months.
        int monthOfYear = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        final DatePicker picker = new DatePicker(SkinReportWebActivity.this);
        picker.setLineType(2);
        // Dates are limited to 1900-01-01 through today, and today is selected at first; picks go
        // to BirthdayPickListener and wheel moves go to DateSelectionListener.
        picker.setRangeStart(1900, 1, 1);
        picker.setRangeEnd(yearCount, monthOfYear, dayOfMonth);
        picker.setDividerColor(getResources().getColor(R.color.font_color_d8));
        picker.setUnselectedTextColor(getResources().getColor(R.color.font_color_99));
        picker.setSelectedTextColor(getResources().getColor(R.color.font_color_33));
        picker.setCancelTextColor(getResources().getColor(R.color.font_color_99));
        picker.setSubmitTextColor(getResources().getColor(R.color.font_color_f24));
        picker.setSelectedItem(yearCount, monthOfYear, dayOfMonth);
        picker.setOnDatePickListener(new BirthdayPickListener(this));
        picker.setOnWheelListener(new DateSelectionListener(this, picker));
        picker.show();
    }


}
