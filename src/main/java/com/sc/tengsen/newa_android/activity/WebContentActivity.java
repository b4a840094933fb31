/*
 * Shows a web page in a WebView under a title bar, taking the page title and URL from the
 * launching intent. initViews configures the WebView and loads the URL. The back key and the left
 * title button share one rule: first leave full-screen content, then step back in web history, and
 * otherwise finish. attachCustomView puts a supplied view in a black, touch-absorbing container
 * over the decor view and sets the window fullscreen, and hideCustomView reverses this. The two
 * static methods expose these private steps to other classes.
 */
package com.sc.tengsen.newa_android.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.sc.tengsen.newa_android.base.BaseApplication;

import app.api.AppApi;
import app.ui.callback.ExternalLinkWebViewClient;
import app.ui.callback.WebContentChromeClient;
import app.support.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class WebContentActivity extends BaseActivity {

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
    @BindView(R.id.panda_web_view)
    public WebView pandaWebView;
    @BindView(R.id.top_view)
    public View topView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    public String title;
    public String url;
    /**
     * Read from the open_type intent extra, and 0 when that extra is absent. Only the value 1
     * reveals the right title button.
     */
    public int openType = 0;

    // windowed 为 true 时退出全屏，为 false 时进入全屏
    private void setWindowed(boolean windowed) {
        // setFlags(value, mask) changes only the bits in mask. Passing 0 clears FLAG_FULLSCREEN,
        // passing the flag sets it, and other window flags are left untouched.
        int bits = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (windowed) {
            getWindow().setFlags(0, bits);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, bits);
        }
    }

    /**
     * The view currently shown full screen, or null. The back key, the title button,
     * attachCustomView and hideCustomView all treat non-null as meaning full-screen mode is
     * active.
     */
    public View customView;
    public FrameLayout customViewContainer;
    /**
     * Stored together with customView, and told when that view is dismissed.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    public WebSettings webSettings;

    /**
     * Black container for full-screen content. Because onTouchEvent returns true, touches that
     * reach the container are consumed and never pass to the page beneath.
     */
    static class FullscreenContainer extends FrameLayout {

        public FullscreenContainer(Context context) {

            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));

        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {

            return true;

        }

    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        // Hidden by default, so the right button can be neither seen nor clicked unless openType
        // is 1. An INVISIBLE view still keeps its space in the title bar.
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        title = getIntent().getStringExtra("title_text");
        url = getIntent().getStringExtra("web_url");
        openType = getIntent().getIntExtra("open_type", 0);
        textMainTopTitle.setText(title);
        if (openType == 1) {
            linearMainTitleRight.setVisibility(View.VISIBLE);
            textMainTitleLinearRightTitle.setText("申请售后");
            textMainTitleLinearRightTitle.setTextColor(Color.parseColor("#999999"));
            textMainTitleLinearRightTitle.setTextSize(12);
        }
        // All settings are applied before the clients are installed and the URL is loaded, so the
        // first page load already uses them.
        webSettings = pandaWebView.getSettings();
//设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        //允许文件访问
        webSettings.setAllowFileAccess(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from Lollipop, which is why the version check is
            // needed. With this mode an HTTPS page may load HTTP resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        pandaWebView.setWebViewClient(new ExternalLinkWebViewClient(WebContentActivity.this));
        pandaWebView.setWebChromeClient(new WebContentChromeClient(WebContentActivity.this));
        pandaWebView.loadUrl(url);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_content;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed here, following the three-step order. All other keys fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                hideCustomView();
            } else if (pandaWebView.canGoBack()) {
                pandaWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.linear_main_title_left, R.id.linear_main_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Follows the same three-step order as the back key.
            case R.id.linear_main_title_left:
                if (customView != null) {
                    hideCustomView();
                } else if (pandaWebView.canGoBack()) {
                    pandaWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.linear_main_title_right:
                Map<String, Object> mainhashMap = new HashMap<>();
                mainhashMap.put("title_text", "售后服务");
                // Builds the after-sales URL from the CRM base URL, a fixed page path and the
                // current user token as the user_token query parameter. The page opens in
                // MainWebDetailsActivity with its own title, not in this activity.
                mainhashMap.put("web_url", AppApi.getInstance().getWxCrmApiUrl() + "/Back/index.html" + "?user_token=" + BaseApplication.getDataManager().getUserToken());
                AppHelper.startActivityWithExtras(WebContentActivity.this, MainWebDetailsActivity.class, mainhashMap);
                break;
            default:
                break;
        }
    }

    private void hideCustomView() {

        // Returns early when nothing is shown, so a second call does nothing.
        if (customView == null) {

            return;

        }

//退出全屏
        setWindowed(true);
//Remove the custom view from its container.
        ((FrameLayout) getWindow().getDecorView()).removeView(customViewContainer);
        // Both references are cleared before the callback is told, so customView is already null
        // if the callback calls back into this activity.
        customViewContainer = null;

        customView = null;

//Notify the listener that the custom view has been dismissed.
        customViewCallback.onCustomViewHidden();

        // The WebView is made visible here, because attachCustomView never hides it.
        pandaWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reloads the page every time the activity stops, so the page is fetched again before it
        // returns to view.
        pandaWebView.reload();
    }

    private void attachCustomView(View view, final WebChromeClient.CustomViewCallback callback) {

        // Only one full-screen view can be shown at a time. A second request is refused at once by
        // telling its own callback that the view is hidden.
        if (this.customView != null) {

            callback.onCustomViewHidden();

            return;

        }

        getWindow().getDecorView();
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        customViewContainer = new FullscreenContainer(WebContentActivity.this);
        customViewContainer.addView(view);
        // Index 1 places the container after the decor view's first child, so it is drawn over
        // that child.
        decorView.addView(customViewContainer, 1);
        this.customView = view;

        // The callback is stored after the view is attached. hideCustomView calls it later.
        setWindowed(false);

//Save the custom view callback.

        this.customViewCallback = callback;
    }

    /**
     * Static entry points that run the private attach and hide steps on the given activity.
     */
    public static void showCustomView(WebContentActivity activity, View view, WebChromeClient.CustomViewCallback callback) {
        activity.attachCustomView(view, callback);
    }

    public static void dismissCustomView(WebContentActivity activity) {
        activity.hideCustomView();
    }


}
