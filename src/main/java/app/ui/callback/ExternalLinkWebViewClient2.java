/*
 * Decides which URLs a WebView in WebViewActivity may load: any URL that does not begin with
 * "http" is blocked, and every other URL loads normally.
 */
package app.ui.callback;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sc.tengsen.newa_android.activity.WebViewActivity;

public class ExternalLinkWebViewClient2 extends WebViewClient {
    public final WebViewActivity activity;

    public ExternalLinkWebViewClient2(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith("http") && !url.startsWith("https")) {
            // Returning true tells the WebView the URL is handled, so it is silently not loaded.
            return true;
        }
        // 正常情况不拦截，返回false继续加载页面
        return false;
    }
}
