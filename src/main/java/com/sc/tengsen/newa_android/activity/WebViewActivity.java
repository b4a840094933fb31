/*
 * Shows the page named by the web_url intent extra in a WebView. initViews turns on JavaScript,
 * zoom and wide-viewport settings, turns off caching, allows mixed content on Lollipop and later,
 * installs ExternalLinkWebViewClient2 and loads the URL.
 */
package com.sc.tengsen.newa_android.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;

import app.ui.callback.ExternalLinkWebViewClient2;

public class WebViewActivity extends BaseActivity {

    public String url;

    @BindView(R.id.web_view)
    public WebView webView;
    public WebSettings webSettings;

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("web_url");
        webSettings = webView.getSettings();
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
        // The version check guards setMixedContentMode, which exists only from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new ExternalLinkWebViewClient2(WebViewActivity.this));
        //加载需要显示的网页
        webView.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
