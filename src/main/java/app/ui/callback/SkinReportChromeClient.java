/*
 * Chrome client for the skin report web view. It hands full-screen video show and hide to
 * SkinReportWebActivity helpers and mirrors page load progress in the activity's progress bar. It
 * stores file chooser callbacks in activity.uploadCallback for the activity to answer later.
 */
package app.ui.callback;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;

public class SkinReportChromeClient extends WebChromeClient {
    public final SkinReportWebActivity activity;
    
    public SkinReportChromeClient(SkinReportWebActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public View getVideoLoadingProgressView() {
        // The loading view is an empty frame that fills its parent, so nothing is drawn while
        // video loads.
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ));
        return frameLayout;
    }
    
    @Override
    public void onHideCustomView() {
        SkinReportWebActivity.callExitFullscreen(activity);
    }
    
    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // Values below 100 show the bar at that value, for example 40 shows 40, and 100 hides it.
        // INVISIBLE keeps its layout space, so the page does not shift.
        if (newProgress < 100) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        } else if (newProgress == 100) {
            activity.progressBar.setVisibility(View.INVISIBLE);
        }
    }
    
    @Override
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        SkinReportWebActivity.callShowCustomView(activity, view, customViewCallback);
    }
    
    /**
     * Both openFileChooser variants ignore the accept type and capture hints and only store the
     * callback.
     */
    public void openFileChooser(ValueCallback<Uri> uriValueCallback, String acceptType, String capture) {
        setUploadCallback(uriValueCallback);
    }
    
    public void openFileChooser(ValueCallback<Uri> uriValueCallback, String acceptType) {
        setUploadCallback(uriValueCallback);
    }
    
    public void setUploadCallback(ValueCallback<Uri> uriValueCallback) {
        activity.uploadCallback = uriValueCallback;
    }
}
