/*
 * Keeps the WebView of WebContentActivity from loading urls that do not begin with "http", such as
 * custom-scheme links. Web links load as usual.
 */
package app.ui.callback;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sc.tengsen.newa_android.activity.WebContentActivity;

/**
 * 非 http(s) 链接不在 WebView 中加载
 */
public class ExternalLinkWebViewClient extends WebViewClient {
    public final WebContentActivity activity;

    public ExternalLinkWebViewClient(WebContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView the url is handled, so it stays on the current page.
        // Returning false lets the WebView load the url itself.
        if (!url.startsWith("http") && !url.startsWith("https")) {
            return true;
        } else {
            return false;
        }
    }

}
