/*
 * WebChromeClient for the fragment's web view whose onProgressChanged has an empty body, so
 * page-load progress is received but never acted on.
 */
package app.ui.callback2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sc.tengsen.newa_android.fragment.UseVideoQuestionFragment;

public class VideoQuestionWebChromeClient extends WebChromeClient {

    public final UseVideoQuestionFragment fragment;

    public VideoQuestionWebChromeClient(UseVideoQuestionFragment useVideoQuestionFragment) {
        this.fragment = useVideoQuestionFragment;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
    }
}
