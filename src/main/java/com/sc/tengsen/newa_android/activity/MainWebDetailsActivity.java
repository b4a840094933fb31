/*
 * Hosts a bridge WebView that loads the page named by the "web_url" intent extra and connects it
 * to native features. initViews binds the views, hides the right title area and calls
 * setupWebView, which configures the settings, registers named JavaScript handlers (each built
 * with this activity) and loads the page. JsResponseCallback objects stored in fields are answered
 * later in onActivityResult with scan text or a refresh signal. Full-screen video state lives in
 * customView, fullScreenContainer and customViewCallback, and showCustomView, exitFullScreen, the
 * back key and the title back button all share it. Static accessor methods at the end let other
 * classes call the private methods and reach the fields.
 */
package com.sc.tengsen.newa_android.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.dmcbig.mediapicker.entity.Media;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.view.SharePop;
import com.sc.tengsen.newa_android.view.webviewjs.BridgeWebView;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import app.ui.callback.MainWebScanCallback;
import app.ui.callback.MainWebDetailsScanHandler;
import app.ui.callback.MainWebDetailsSharePageHandler;
import app.ui.callback.MainWebDetailsImageSelectHandler;
import app.ui.callback.JsMemberCenterBridge;
import app.ui.callback.MainWebImagePickListener;
import app.ui.callback.MainWebUploadListener;
import app.ui.callback.MainWebUploadCallback;
import app.ui.callback.MainWebDialogDismissListener;
import app.ui.callback.MainWebDialogCloseListener;
import app.ui.callback.MainWebLayoutListener;
import app.ui.callback.UploadVideoCallback;
import app.ui.callback.SharePopItemListener;
import app.ui.callback.MainWebDismissListener;
import app.ui.callback.MainWebChromeClient;
import app.ui.callback.MainWebJsUploadHandler;
import app.ui.callback.AddBuyDateHandler;
import app.ui.callback.PlayVideoHandler;
import app.ui.callback.UploadVideoHandler;
import app.ui.callback.SignInBridgeHandler;
import app.ui.callback.ProductGiftBridgeHandler;
import app.ui.callback.JumpUrlBridgeHandler;
import app.api.AppApi;
import app.support.AppHelper;
import app.ui.widget.bridge.JsResponseCallback;
import app.ui.widget.ShareHelper;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MainWebDetailsActivity extends BaseActivity {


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
    @BindView(R.id.webview_shop_details)
    public BridgeWebView webviewShopDetails;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    @BindView(R.id.main_view)
    public LinearLayout mainView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    /**
     * Read from the "web_url" extra in initViews before setupWebView passes it to loadUrl; it is
     * null if the extra is missing.
     */
    public String webUrl;
    /**
     * Set by setPickCallback and read by getPickCallback; nothing in this class invokes it
     * directly.
     */
    public JsResponseCallback pickCallback;
    public List<String> imagePaths;
    /**
     * Replaced by setShareCallback with a MainWebUploadListener that wraps the given JS callback,
     * and exposed through getShareListener.
     */
    public IHandlerCallBack shareListener;
    /**
     * Non-null only while a video is in full screen: showCustomView adds it to the decor view and
     * exitFullScreen removes it and sets it to null.
     */
    public FrameLayout fullScreenContainer;               // 全屏容器
    public ValueCallback<Uri> uploadMessage;
    /**
     * Overwritten with the "select_result" list when request 200 returns; only the path of its
     * first element is uploaded.
     */
    public ArrayList<Media> selectedMedia;// 图片或视频选择的数据集
    public int mode = 1;
    /**
     * Reused on every upload: uploadVideo clears it and adds one path, so after each call it holds
     * exactly that path. getVideoPaths returns this same list object.
     */
    public List<String> videoPaths = new ArrayList<>();//视频文件路径
    /**
     * Set through setScanCallback; request 1005 passes the scanned text to it.
     */
    public JsResponseCallback scanCallback;
    public ShareHelper mediaBridge;
    /**
     * Set through setRefreshCallback; it receives "1" when request 1001 returns result 1002, just
     * before the page reloads.
     */
    public JsResponseCallback refreshCallback;
    public GalleryConfig presenter;
    /**
     * Replaced by a new holder each time showRecordVideoDialog inflates the dialog layout.
     */
    public IsConfirmHolder dialogHolder;
    public WebSettings webSettings;
    /**
     * 全屏容器界面
     */
    static class FullScreenContainer extends FrameLayout {
        /**
         * The black background fills the screen around the video while it plays in full screen.
         */
        public FullScreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        /**
         * Consuming every touch stops taps from reaching the page views that lie under the
         * container.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_web_details;
    }

    /**
     * The order matters here. Binding comes first so linearMainTitleRight and the WebView fields
     * are set, and webUrl must be read before setupWebView calls loadUrl with it.
     */
    @Override
    public void initViews() {
        ButterKnife.bind(this);
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        webUrl = getIntent().getStringExtra("web_url");
        setupWebView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * The back key is resolved in this order: leave full screen if a video is shown, otherwise
     * step back in WebView history, otherwise finish. Returning true consumes the back key in all
     * three cases, and other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {// 退出全屏
                exitFullScreen();
            } else {
                if (webviewShopDetails.canGoBack()) {
                    webviewShopDetails.goBack();
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holds the views of the confirmation layout inflated in showRecordVideoDialog. The
     * constructor binds them immediately, so the fields can be used as soon as the holder is
     * constructed.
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For request 100, result 101 only logs the returned path, 102 uploads the returned path
        // as a video, and 103 shows a permission toast; any other result is ignored.
        if (requestCode == 100) {//调用录制
            switch (resultCode) {
                case 101:
                    String path = intent.getStringExtra("path");
                    Log.e("MainWebDetailsActivity", "images:" + path);
                    break;
                case 102:
                    String video = intent.getStringExtra("path");
                    Log.e("MainWebDetailsActivity", "video:" + video);
                    uploadVideo(video);
                    break;
                case 103:
                    AppHelper.showToast(this, "权限不足,请开启权限");
                    break;
            }
        } else if (requestCode == 200) {// 网络视频上传
            // Only result 19901026 with a non-null intent is handled. The list extra is read once
            // for the null check and again to fill selectedMedia, then the first item's path is
            // uploaded. Any exception raised along the way is printed and swallowed.
            if (resultCode == 19901026 && intent != null) {
                try {
                    ArrayList<Media> listExtra = intent.getParcelableArrayListExtra("select_result");
                    if (listExtra != null) {
                        selectedMedia = intent.getParcelableArrayListExtra("select_result");
                        uploadVideo(selectedMedia.get(0).path);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 1001) {
            // For result 1002, the page first gets "1" through refreshCallback and then the
            // WebView reloads.
            if (resultCode == 1002) {
                refreshCallback.onCallBack("1");
                webviewShopDetails.reload();
            }
        } else if (requestCode == 1005) {
            // Only RESULT_OK with an intent passes the "codedContent" extra to scanCallback; any
            // other result leaves the JS callback unanswered.
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    String s = intent.getStringExtra("codedContent");
                    LogUtils.logError("zl2", "扫描结果为：" + s);
                    scanCallback.onCallBack(s);
                }
            }
        } else if (requestCode == 1010) {
            // Request 1010 only reloads the page, and only when the result is 1011.
            if (resultCode == 1011) {
                webviewShopDetails.reload();
            }
        }

    }

    /**
     * Runs once from initViews after the views are bound. JavaScript, DOM storage, file access and
     * zoom are enabled, and LOAD_NO_CACHE makes each load skip the cache. Handlers are registered
     * before the first load so they exist when the page's scripts start.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // The listener gets this activity and is called on every global layout pass of mainView.
        mainView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new MainWebLayoutListener(this));
        webSettings = webviewShopDetails.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The chrome client is built with this activity. Because showCustomView is private, other
        // classes reach it through showCustomViewFor.
        webviewShopDetails.setWebChromeClient(new MainWebChromeClient(this));
        //上传图片
        webviewShopDetails.registerHandler("doUploadImg", new MainWebJsUploadHandler(this));
        webviewShopDetails.registerHandler("addBuyDate", new AddBuyDateHandler(this));
        //doPlayVideo
        webviewShopDetails.registerHandler("doPlayVideo", new PlayVideoHandler(this));
        //doUploadVideo
        webviewShopDetails.registerHandler("doUploadVideo", new UploadVideoHandler(this));
        //签到跳转
        webviewShopDetails.registerHandler("toSignPage", new SignInBridgeHandler(this));
        webviewShopDetails.registerHandler("taskTaskGift", new ProductGiftBridgeHandler(this));
        //跳转url
        webviewShopDetails.registerHandler("jumpUrl", new JumpUrlBridgeHandler(this));
        //二维码扫描回调
        webviewShopDetails.registerHandler("doScan", new MainWebScanCallback(this));
        //错误返回
        webviewShopDetails.registerHandler("doError", new MainWebDetailsScanHandler(this));
        //调用分享
        webviewShopDetails.registerHandler("doSharePage", new MainWebDetailsSharePageHandler(this));
        //选择图片
        webviewShopDetails.registerHandler("selectImage", new MainWebDetailsImageSelectHandler(this));
        //跳转个人中心
        webviewShopDetails.registerHandler("toMemberCenter", new JsMemberCenterBridge(this));
        // An empty HTML document is loaded with a null base URL right before webUrl, so the view
        // starts from a blank page.
        webviewShopDetails.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webviewShopDetails.loadUrl(webUrl);
    }

    /**
     * 视频播放全屏
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // If a video is already in full screen, the new request is refused by calling its
        // callback's onCustomViewHidden. Otherwise customView and customViewCallback are stored
        // here, and exitFullScreen, the back key and the title button all test them later.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();// 获取当前的decorView（最顶层的view）
        fullScreenContainer = new FullScreenContainer(MainWebDetailsActivity.this);// 生成容器
        fullScreenContainer.addView(view);// 将视频view添加进去
        // Index 1 places the container just above the decor view's first child.
        decor.addView(fullScreenContainer, 1);// 将容器添加到decorView中
        customView = view;// 给customView赋值
        setFullscreenFlag(false);   // 设置全屏
        customViewCallback = callback;// 保存callback，用于退出视频播放时调用
    }

    /**
     * The argument works the other way round from its name. showCustomView passes false, so bits
     * becomes FLAG_FULLSCREEN and the window goes full screen; exitFullScreen passes true, so bits
     * becomes 0 and the flag is cleared. The mask means only FLAG_FULLSCREEN is changed.
     */
    private void setFullscreenFlag(boolean isFullscreen) {
        int bits;
        if (isFullscreen) {
            bits = 0;
        } else {
            bits = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        getWindow().setFlags(bits, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 退出全屏
     */
    private void exitFullScreen() {
        // Returns at once when no video is in full screen. Otherwise it restores the window flag,
        // removes and drops the container, clears customView, and then calls onCustomViewHidden so
        // the WebView knows the custom view has been dismissed.
        if (customView == null) {
            return;
        }
        setFullscreenFlag(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullScreenContainer);
        fullScreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        // 显示webView
        webviewShopDetails.setVisibility(View.VISIBLE);
    }

    /**
     * Non-null exactly while a video is shown in full screen; the back key and the title button
     * check it to decide whether back means leaving full screen.
     */
    public View customView;
    /**
     * Saved by showCustomView and called by exitFullScreen when full screen ends.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;


    /**
     * Uses the same three-way back logic as onKeyDown: leave full screen, otherwise go back in
     * WebView history, otherwise finish.
     */
    @OnClick({R.id.linear_main_title_left})
    public void onViewClicked() {
        if (customView != null) {// 退出全屏
            exitFullScreen();
        } else {
            if (webviewShopDetails.canGoBack()) {
                webviewShopDetails.goBack();
            } else {
                finish();
            }
        }

    }

    /**
     * Each call replaces shareListener with a new listener that wraps the given callback.
     */
    private void setShareCallback(JsResponseCallback callback) {
        shareListener = new MainWebUploadListener(this, callback);
    }

    /**
     * An action sheet with a cancel button and two choices, taking a photo or picking from the
     * album; MainWebImagePickListener handles the choice.
     */
    private void showPickImageDialog() {
        AlertView alertView = new AlertView("选择图像方式", null, "取消", null, new String[]{"拍照", "从手机相册选择"}, this,
                AlertView.Style.ActionSheet, new MainWebImagePickListener(this));
        alertView.show();
    }

    /**
     * Shows the shared loading dialog, then uploads the paths to "Com"/"uploadImgs" with an empty
     * parameter map. MainWebUploadCallback receives the API instance and the JS callback for the
     * result.
     */
    public void uploadImages(List<String> imagePaths, JsResponseCallback callback) {
        LoadingDialogManager.getInstance().show(this);
        HashMap<String, String> param = new HashMap<>();
        AppApi.getInstance().uploadFiles(this, "Com", "uploadImgs", imagePaths, param, new MainWebUploadCallback(this, Objects.requireNonNull(AppApi.getInstance()), callback));
    }

    /**
     * Starts as a fresh LayoutParams. showSharePop replaces it with the window's own attributes,
     * and setWindowParams lets other classes replace it as well.
     */
    public WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

    /**
     * Builds a new SharePop from the list [2, 3] and shows it at the bottom centre of main_view.
     * The window alpha is then set to 0.7 to dim the screen; this method never restores it, and
     * the dismiss listener is registered last.
     */
    private void showSharePop(JsResponseCallback callback) {
        List<Integer> data = new ArrayList<>();
        data.add(2);
        data.add(3);
        sharePop = new SharePop(this, data);
        sharePop.showAtLocation((View) findViewById(R.id.main_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sharePop.setListener(new SharePopItemListener(this, callback));
        windowParams = getWindow().getAttributes();
        windowParams.alpha = 0.7f;
        getWindow().setAttributes(windowParams);
        sharePop.setOnDismissListener(new MainWebDismissListener(this));
    }


    /**
     * Replaced on every showSharePop call and exposed through getSharePop.
     */
    public SharePop sharePop;


    /**
     * 视频上传
     *
     * @param path 路径
     */
    private void uploadVideo(String path) {
        // Clearing videoPaths first means only the given path is sent, never a path left from an
        // earlier upload. The file goes to "Com"/"uploadVideo" with an empty parameter map while
        // the loading dialog is shown.
        LoadingDialogManager.getInstance().show(this);
        videoPaths.clear();
        videoPaths.add(path);
        HashMap<String, String> param = new HashMap<>();
        AppApi.getInstance().uploadVideo(this, "Com", "uploadVideo", videoPaths, param, new UploadVideoCallback(this, Objects.requireNonNull(AppApi.getInstance())));
    }

    /**
     * 视频录制对话框
     */
    public void showRecordVideoDialog() {
        // Inflates the tip layout with no parent, binds a new IsConfirmHolder to it, and builds a
        // dialog that a touch outside cannot cancel. It sets the prompt text (record a video, 30
        // seconds at most), and each button gets a listener that holds the dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_updatatip, null);
        dialogHolder = new IsConfirmHolder(view);
        Dialog dialogVideo = new Dialog(this, R.style.MyUpdateDialog);
        dialogVideo.setContentView(view);
        dialogVideo.setCanceledOnTouchOutside(false);
        dialogHolder.textMustName.setText("是否开始录制视频?(最长30秒哦)");
        dialogHolder.buttonUpdatePositive.setOnClickListener(new MainWebDialogDismissListener(this, dialogVideo));
        dialogHolder.buttonUpdateNegative.setOnClickListener(new MainWebDialogCloseListener(this, dialogVideo));
        dialogVideo.show();
    }

    /**
     * The static methods from here to the end give other classes access to a given activity's
     * private methods and fields. The setters return the value they just assigned.
     */
    public static void exitFullScreenFor(MainWebDetailsActivity mainWebDetailsActivity) {
        mainWebDetailsActivity.exitFullScreen();
    }

    public static JsResponseCallback setRefreshCallback(MainWebDetailsActivity mainWebDetailsActivity, JsResponseCallback callback) {
        return mainWebDetailsActivity.refreshCallback = callback;
    }

    public static JsResponseCallback setPickCallback(MainWebDetailsActivity mainWebDetailsActivity, JsResponseCallback callback) {
        return mainWebDetailsActivity.pickCallback = callback;
    }

    public static JsResponseCallback setScanCallback(MainWebDetailsActivity mainWebDetailsActivity, JsResponseCallback callback) {
        return mainWebDetailsActivity.scanCallback = callback;
    }

    public static void showSharePopFor(MainWebDetailsActivity mainWebDetailsActivity, JsResponseCallback responseCallback) {
        mainWebDetailsActivity.showSharePop(responseCallback);
    }

    public static WindowManager.LayoutParams setWindowParams(MainWebDetailsActivity mainWebDetailsActivity, WindowManager.LayoutParams layoutParams) {
        return mainWebDetailsActivity.windowParams = layoutParams;
    }

    public static void setShareCallbackFor(MainWebDetailsActivity shopWebDetailsActivity, JsResponseCallback responseCallback) {
        shopWebDetailsActivity.setShareCallback(responseCallback);
    }

    public static ShareHelper setMediaBridge(MainWebDetailsActivity mainWebDetailsActivity, ShareHelper helper) {
        return mainWebDetailsActivity.mediaBridge = helper;
    }

    public static GalleryConfig setPresenter(MainWebDetailsActivity mainWebDetailsActivity, GalleryConfig presenter) {
        return mainWebDetailsActivity.presenter = presenter;
    }

    public static void showCustomViewFor(MainWebDetailsActivity detailsActivity, View view, WebChromeClient.CustomViewCallback callback) {
        detailsActivity.showCustomView(view, callback);
    }

    /**
     * Returns the activity's own videoPaths list as a raw List, so callers see later changes made
     * by uploadVideo.
     */
    public static List getVideoPaths(MainWebDetailsActivity mainWebDetailsActivity) {
        return mainWebDetailsActivity.videoPaths;
    }

    public static IHandlerCallBack getShareListener(MainWebDetailsActivity mainWebDetailsActivity) {
        return mainWebDetailsActivity.shareListener;
    }

    public static SharePop getSharePop(MainWebDetailsActivity mainWebDetailsActivity) {
        return mainWebDetailsActivity.sharePop;
    }

    public static WindowManager.LayoutParams getWindowParams(MainWebDetailsActivity mainWebDetailsActivity) {
        return mainWebDetailsActivity.windowParams;
    }

    public static void showPickImageDialogFor(MainWebDetailsActivity mainWebDetailsActivity) {
        mainWebDetailsActivity.showPickImageDialog();
    }

    public static JsResponseCallback getPickCallback(MainWebDetailsActivity mainWebDetailsActivity) {
        return mainWebDetailsActivity.pickCallback;
    }

    public static ShareHelper getMediaBridge(MainWebDetailsActivity mainWebDetailsActivity) {
        return mainWebDetailsActivity.mediaBridge;
    }

    public static GalleryConfig getPresenter(MainWebDetailsActivity mainWebDetailsActivity) {
        return mainWebDetailsActivity.presenter;
    }
}
