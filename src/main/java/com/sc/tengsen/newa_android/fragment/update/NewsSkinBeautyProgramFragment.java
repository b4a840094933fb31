/*
 * Shows a JavaScript-bridged web page inside a fragment, with full-screen custom-view support, a
 * share popup and a user-token helper. onCreateView binds the ProgressBar and BridgeWebView
 * through ButterKnife. setupWebView configures the settings and registers named JS handlers, each
 * a separate callback class that is given this fragment. Those classes reach private members
 * through the static call, get and set methods at the top. showCustomView and hideCustomView share
 * customView, customViewContainer and customViewCallback, and a non-null customView marks the
 * full-screen state; onDestroyView hides that state before unbinding.
 */
package com.sc.tengsen.newa_android.fragment.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.view.SharePop;
import com.sc.tengsen.newa_android.view.webviewjs.BridgeWebView;

import app.ui.BaseFragment;
import app.api.AppApi;
import app.home.callback.UserInfoLoadCallback;
import app.home.callback.EmptyJsHandler;
import app.home.callback.SkinBeautyChromeClient;
import app.home.callback.ShareJsHandler;
import app.home.callback.MemberCenterJsHandler;
import app.home.callback.JumpUrlJsHandler;
import app.home.callback.SharePopItemListener;
import app.home.callback.PopupDismissListener;
import app.ui.widget.ShareHelper;
import app.ui.widget.bridge.JsResponseCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class NewsSkinBeautyProgramFragment extends BaseFragment {
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.webview_shop_details)
    public BridgeWebView webviewShopDetails;
    public Unbinder unbinder;

    public WebSettings webSettings;
    public View customView;
    public FrameLayout customViewContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;

    public ValueCallback<Uri> uploadMessage;

    public ShareHelper dataListener;
    public SharePop sharePop;
    /**
     * Starts as a fresh LayoutParams; showSharePop replaces it with the window's own attributes,
     * so the accessors return the live window params only after a share popup has been shown.
     */
    public WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

    // Entry points used by the callback classes
    public static void callSetupWebView(NewsSkinBeautyProgramFragment fragment) {
        fragment.setupWebView();
    }

    public static void callHideCustomView(NewsSkinBeautyProgramFragment fragment) {
        fragment.hideCustomView();
    }

    public static ShareHelper getDataListener(NewsSkinBeautyProgramFragment fragment) {
        return fragment.dataListener;
    }

    public static SharePop getSharePop(NewsSkinBeautyProgramFragment fragment) {
        return fragment.sharePop;
    }

    public static WindowManager.LayoutParams getWindowParams(NewsSkinBeautyProgramFragment fragment) {
        return fragment.windowParams;
    }

    public static void callShowCustomView(NewsSkinBeautyProgramFragment fragment, View view, WebChromeClient.CustomViewCallback callback) {
        fragment.showCustomView(view, callback);
    }

    public static ShareHelper setDataListener(NewsSkinBeautyProgramFragment fragment, ShareHelper dataListener) {
        fragment.dataListener = dataListener;
        return dataListener;
    }

    public static void callShowSharePop(NewsSkinBeautyProgramFragment fragment, JsResponseCallback callBack) {
        fragment.showSharePop(callBack);
    }

    public static WindowManager.LayoutParams setWindowParams(NewsSkinBeautyProgramFragment fragment, WindowManager.LayoutParams windowParams) {
        fragment.windowParams = windowParams;
        return windowParams;
    }

    /**
     * Private and reached only through callSetupWebView, so these settings and JS handlers are
     * absent until a callback class calls it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webSettings = webviewShopDetails.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置允许访问文件数据，载入数据页面，是否显示放大缩小按钮，是否支持手势放大缩小，是否缩放比例自定适应屏幕
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 取消缓存


        // EmptyJsHandler becomes the default handler. The three registered names must match the
        // handler names that the page's script uses.
        webviewShopDetails.setDefaultHandler(new EmptyJsHandler(this));
        webviewShopDetails.setWebChromeClient(new SkinBeautyChromeClient(this));
        webviewShopDetails.registerHandler("doSharePage", new ShareJsHandler(this));
        webviewShopDetails.registerHandler("toMemberCenter", new MemberCenterJsHandler(this));
        webviewShopDetails.registerHandler("jumpUrl", new JumpUrlJsHandler(this));

        webviewShopDetails.loadDataWithBaseURL(null,"","text/html","utf-8",null);
    }

    /**
     * Binds against the view returned by super.onCreateView. unbinder is kept because
     * onDestroyView calls unbind on it.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewById = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, viewById);
        return viewById;
    }

    /**
     * hideCustomView runs before unbind because it sets visibility on webviewShopDetails, which
     * unbind nulls. If a custom view is showing, it also needs getActivity to be non-null, or
     * requireNonNull throws.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideCustomView();
        unbinder.unbind();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the root's XML layout params are not resolved against
        // container.
        return inflater.inflate(R.layout.news_fragment_skin_beauty_program, null);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * User info is requested again on every resume, but only while a non-empty token is stored; an
     * empty or null token skips the request.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
            loadUserInfo();
        }
    }

    private void loadUserInfo(){
        // Sends an empty parameter map. If AppApi.getInstance returns null, a NullPointerException
        // is thrown before any request is made.
        AppApi.getInstance().getUserCenterInfo(getActivity(),new HashMap<>(),new UserInfoLoadCallback(this, Objects.requireNonNull(AppApi.getInstance())));
    }


    /**
     * Chooses the separator by whether url already contains '?'. With token T, "page?id=5" becomes
     * "page?id=5&user_token=T" and "page" becomes "page?user_token=T". The token is appended as
     * stored, and a null url throws.
     */
    public String appendUserToken(String url){
        if(url.contains("?")){
            return url+"&user_token="+ BaseApplication.getDataManager().getUserToken();
        }else{
            return url+"?user_token="+ BaseApplication.getDataManager().getUserToken();
        }
    }

    //显示全屏视图
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decorView = (FrameLayout) Objects.requireNonNull(getActivity()).getWindow().getDecorView();
        decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        // The container is inserted at index 1 of the decor view's children, above the child at
        // index 0. BlockingFrameLayout consumes touches so they do not reach the page beneath.
        customViewContainer = new NewsSkinBeautyProgramFragment.BlockingFrameLayout(getActivity());
        customViewContainer.addView(view);
        decorView.addView(customViewContainer,1);
        customView = view;
        setStatusBarVisible(false);
        customViewCallback = callback;
    }


    //切换全屏
    private void setStatusBarVisible(boolean visible) {
        // setFlags(flag, mask) changes only the bits in the mask. Here flag 0 clears the 1024 bit,
        // flag equal to the mask sets it, and all other window flags stay as they were.
        int winFlags;
        winFlags= 1024;
        int flag;
        if (visible) {
            //退出全屏
            flag=0;
        } else {
            //全屏
            flag=winFlags;
        }
        Objects.requireNonNull(getActivity()).getWindow().setFlags(flag,winFlags);
    }

    private void hideCustomView() {
        // Returning when nothing is shown lets onDestroyView call this unconditionally.
        if (customView == null) {
            return;
        }
        setStatusBarVisible(true);
        FrameLayout decorView = (FrameLayout) Objects.requireNonNull(getActivity()).getWindow().getDecorView();
        decorView.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webviewShopDetails.setVisibility(View.VISIBLE);
    }

    private void showSharePop(JsResponseCallback callBack) {
        // The popup receives a list of two integer codes, 2 and 3, and is anchored at the bottom
        // centre of the activity's main_view.
        List<Integer> list = new ArrayList<Integer>();
        list.add(2);
        list.add(3);
        sharePop = new SharePop(getActivity(), list);
        sharePop.showAtLocation((View) getActivity().findViewById(R.id.main_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sharePop.setListener(new SharePopItemListener(this,callBack));

        // Dims the whole activity window to 0.7 alpha while the popup shows. The params must be
        // written back through setAttributes, because changing the object alone does not apply
        // them. PopupDismissListener gets the fragment and can read these params through
        // getWindowParams.
        windowParams = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        windowParams.alpha = 0.7f;
        getActivity().getWindow().setAttributes(windowParams);

        sharePop.setOnDismissListener(new PopupDismissListener(this));
    }

    /**
     * Black holder for the full-screen view. onTouchEvent returns true, so touches that reach it
     * are consumed rather than passed on.
     */
    static class BlockingFrameLayout extends FrameLayout {

        public BlockingFrameLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return true;
        }
    }
}
