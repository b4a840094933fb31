/*
 * Handles a jumpUrl bridge message from the page. The JSON payload is parsed for a target URL,
 * which then opens in MainWebDetailsActivity with a fixed title and open_type 2. The user token is
 * appended only when the target has the same host as the page now shown in the fragment's web
 * view, so pages on other hosts never receive it.
 */
package app.home.callback;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.WebUrlData;
import com.sc.tengsen.newa_android.fragment.update.NewsSkinBeautyProgramFragment;

import java.util.HashMap;
import java.util.Map;

import app.support.AppHelper;
import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

public class JumpUrlJsHandler implements JsBridgeHandler {
    public final NewsSkinBeautyProgramFragment fragment;

    public JumpUrlJsHandler(NewsSkinBeautyProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handle(String msg, JsResponseCallback callback) {
        LogUtils.logInfo("qt", "js调用我们--jumpUrl-->" + msg);
        WebUrlData webUrlData = JSON.parseObject(msg, WebUrlData.class);
        Map<String, Object> webParams = new HashMap<>();
        webParams.put("title_text", "活动任务");
        // The token is added with '&' when the URL already has a query and with '?' otherwise; for
        // example, a same-host "/task?id=5" becomes "/task?id=5&user_token=T".
        if (!isSameHost(webUrlData.getUrl(), fragment.webviewShopDetails.getUrl())) {
            webParams.put("web_url", webUrlData.getUrl());
        } else if (webUrlData.getUrl().contains("?")) {
            webParams.put("web_url", webUrlData.getUrl() + "&user_token=" + BaseApplication.getDataManager().getUserToken());
        } else {
            webParams.put("web_url", webUrlData.getUrl() + "?user_token=" + BaseApplication.getDataManager().getUserToken());
        }
        webParams.put("open_type", 2);
        AppHelper.startActivityWithExtras(fragment.getActivity(), MainWebDetailsActivity.class, webParams);
    }

    /** Whether url has the host of currentUrl, the page that asks for the jump. */
    public static boolean isSameHost(String url, String currentUrl) {
        // A null on either side counts as a different host, and so does a URL with no host. Hosts
        // that differ only in letter case match.
        if (url == null || currentUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(currentUrl).getHost());
    }
}
