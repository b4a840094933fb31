/*
 * Shows help content about video use in a ScrollWebView. initView configures the WebView settings,
 * attaches this fragment's WebViewClient and WebChromeClient, and then requests help info through
 * AppApi with a VideoUsageDataCallback bound to this fragment. initData does nothing, so the
 * request is made only if initView runs. ButterKnife binds videoWebView in onCreateView and clears
 * it in onDestroyView.
 */
package com.sc.tengsen.newa_android.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.ScrollWebView;

import app.ui.BaseFragment;
import app.api.AppApi;
import app.ui.callback2.UseVideoQuestionWebViewClient;
import app.ui.callback2.VideoQuestionWebChromeClient;
import app.ui.callback2.VideoUsageDataCallback;

import java.util.HashMap;
import java.util.Objects;

/**
 * 视频使用问题页面
 * 使用ScrollWebView展示视频相关的问答内容
 */
public class UseVideoQuestionFragment extends BaseFragment {

    // 布局文件中定义的WebView组件，用于展示视频相关问答内容
    @BindView(R.id.video_web_view)
    public ScrollWebView videoWebView;

    // WebSettings对象，用于配置WebView的各项属性（如是否支持缩放等）
    public WebSettings webSettings;

    // ButterKnife视图绑定器，用于解绑资源，防止内存泄漏
    public Unbinder unbinder;

    // 初始化数据方法，本页面无数据初始化逻辑，保留空实现
    @Override
    public void initData() {
    }

    /**
     * 加载数据
     * 调用AppApi获取视频问答内容，并传入VideoUsageDataCallback回调处理
     */
    private void loadData() {
        // No parameters are sent. The callback receives this fragment and the AppApi instance, and
        // requireNonNull throws NullPointerException if that instance is null.
        HashMap<String, String> loadDataParams = new HashMap<>(); // 请求参数，当前为空
        // 调用API获取问答内容，并传入回调
        AppApi.getInstance().getHelpInfo(getActivity(), loadDataParams, new VideoUsageDataCallback(this, Objects.requireNonNull(AppApi.getInstance())));
    }

    /**
     * 创建Fragment视图
     * 从布局XML文件中加载fragment_use_video_fragment布局
     */
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 加载视频问答界面的布局文件
        return inflater.inflate(R.layout.fragment_use_video_fragment, null);
    }

    /**
     * 初始化视图
     * 配置WebView的设置（如启用JavaScript、支持缩放、设置缓存模式等）并加载数据
     */
    @Override
    public void initView() {
        // 获取WebView的设置对象
        webSettings = videoWebView.getSettings();
        // 启用JavaScript，用于支持网页中的交互内容
        webSettings.setJavaScriptEnabled(true);
        // 设置使用WebView的宽视口，以实现网页在WebView中适应屏幕宽度
        webSettings.setUseWideViewPort(true);
        // 设置允许WebView访问本地文件系统
        webSettings.setAllowFileAccess(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 设置WebView在加载网页时以概览模式显示，适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        // 设置缓存模式为不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 根据Android版本设置混合内容模式，以支持HTTP和HTTPS混合加载
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, so the call sits behind the LOLLIPOP
            // check and older devices skip it.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // 设置WebViewClient以处理网页加载过程中的事件
        videoWebView.setWebViewClient(new UseVideoQuestionWebViewClient(this));
        // 设置WebChromeClient以处理网页中的浏览器相关事件
        videoWebView.setWebChromeClient(new VideoQuestionWebChromeClient(this));

        // 加载视频问答内容
        loadData();
    }

    /**
     * 创建视图时绑定ButterKnife视图
     * 将Fragment与布局中的控件进行绑定
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 调用父类方法创建视图
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife视图绑定，将当前Fragment与布局绑定
        unbinder = ButterKnife.bind(this, view);
        // videoWebView is bound by this point; initView calls getSettings on it, so it depends on
        // this binding having run first.
        return view;
    }

    /**
     * 销毁视图时解绑ButterKnife视图
     * 释放绑定资源，防止内存泄漏
     */
    @Override
    public void onDestroyView() {
        // unbind nulls videoWebView and throws IllegalStateException on a second call; if
        // onCreateView never ran, unbinder is null and the unbind call throws
        // NullPointerException.
        super.onDestroyView();
        // 解绑视图资源
        unbinder.unbind();
    }
}
