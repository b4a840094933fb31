/*
 * Loads the help video page for UseVideoQuestionFragment. It parses the response into
 * GetHelpInfoData and loads its url into the fragment's videoWebView, adding the fixed API host
 * prefix when the url does not contain http.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.GetHelpInfoData;
import com.sc.tengsen.newa_android.fragment.UseVideoQuestionFragment;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class VideoUsageDataCallback extends ApiClient.DefaultResultListener {

    public final UseVideoQuestionFragment fragment;

    public VideoUsageDataCallback(UseVideoQuestionFragment useVideoQuestionFragment, AppApi appApi) {
        appApi.super();
        this.fragment = useVideoQuestionFragment;
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.logError("获取使用视频数据", response);
        GetHelpInfoData getHelpInfoData = JSON.parseObject(response, GetHelpInfoData.class);
        // A null or empty url skips loading entirely and leaves the web view as it was.
        if (!TextUtils.isEmpty(getHelpInfoData.getData().getUrl()) && !TextUtils.isEmpty(getHelpInfoData.getData().getUrl())) {
            // An http match anywhere in the url, including https, loads it as is and returns; for
            // example, /help/v1 becomes the host prefix followed by /help/v1.
            if (getHelpInfoData.getData().getUrl().contains("http")) {
                this.fragment.videoWebView.loadUrl(getHelpInfoData.getData().getUrl());
                return;
            }
            // relative paths are resolved against the API host
            WebView webView = this.fragment.videoWebView;
            StringBuilder sb = new StringBuilder();
            sb.append("http://api.service.example");
            sb.append(getHelpInfoData.getData().getUrl());
            webView.loadUrl(sb.toString());
        }
    }
}
