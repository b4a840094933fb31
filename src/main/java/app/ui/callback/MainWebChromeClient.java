/*
 * Chrome client for the web details screen. It mirrors page load progress in the activity's
 * progress bar, copies each received page title into the top title text, and hands full-screen
 * views to the activity's show and exit helpers. The openFileChooser overloads store the page's
 * file callback in the activity's uploadMessage field. While a video loads, an empty full-size
 * frame stands in as the progress view.
 */
package app.ui.callback;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;

public class MainWebChromeClient extends WebChromeClient {
    public final MainWebDetailsActivity activity;

    public MainWebChromeClient(MainWebDetailsActivity mainWebDetailsActivity) {
        this.activity = mainWebDetailsActivity;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int newProgress) {
        // The base implementation is called first, and only then is the activity's bar updated.
        super.onProgressChanged(webView, newProgress);
        // Progress below 100 shows the bar with its value, and exactly 100 hides it; values above
        // 100 change nothing.
        if (newProgress < 100) {
            this.activity.progressBar.setVisibility(View.VISIBLE);
            this.activity.progressBar.setProgress(newProgress);
        } else if (newProgress == 100) {
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // The title is copied as received, so each new page load replaces the previous title text.
        this.activity.textMainTopTitle.setText(title);
    }

    @Override // android.webkit.WebChromeClient
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        // The custom view and its callback go to the activity, which holds the full-screen state;
        // onHideCustomView below leaves it through exitFullScreenFor.
        MainWebDetailsActivity.showCustomViewFor(this.activity, view, customViewCallback);
    }

    @Override // android.webkit.WebChromeClient
    public void onHideCustomView() {
        MainWebDetailsActivity.exitFullScreenFor(this.activity);
    }

    /**
     * These openFileChooser overloads carry no override marker: older WebView versions find them
     * by exact signature, so the parameter lists must stay as they are.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        setUploadMessage(valueCallback);
    }

    /**
     * The two-argument form is the other signature older WebView versions call; it stores the
     * callback the same way.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        setUploadMessage(valueCallback);
    }

    @Override // android.webkit.WebChromeClient
    public View getVideoLoadingProgressView() {
        FrameLayout frameLayout = new FrameLayout(this.activity);
        // The empty frame fills the video area while loading.
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    /**
     * Overwrites any callback stored by an earlier chooser request with the newest one.
     */
    public void setUploadMessage(ValueCallback<Uri> valueCallback) {
        this.activity.uploadMessage = valueCallback;
    }
}
