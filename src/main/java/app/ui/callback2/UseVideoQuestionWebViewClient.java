/*
 * WebView client for the question page: web links load inside the WebView, while any other URL
 * scheme is reported as handled and so is not loaded there.
 */
package app.ui.callback2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sc.tengsen.newa_android.fragment.UseVideoQuestionFragment;

public class UseVideoQuestionWebViewClient extends WebViewClient {
    public final UseVideoQuestionFragment fragment;

    public UseVideoQuestionWebViewClient(UseVideoQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return !url.startsWith("http") && !url.startsWith("https");
    }
}
