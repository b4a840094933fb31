/*
 * Chrome client for the WebView of WebContentActivity. Entering and leaving full-screen video go
 * to the activity's static showCustomView and dismissCustomView. Load progress drives the
 * activity's progress bar, and each page title received becomes the text of the top title view.
 */
package app.ui.callback;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.sc.tengsen.newa_android.activity.WebContentActivity;

/**
 * 处理全屏视频、加载进度和页面标题
 */
public class WebContentChromeClient extends WebChromeClient {
    public final WebContentActivity activity;

    public WebContentChromeClient(WebContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        WebContentActivity.showCustomView(activity,view,callback);
    }

    //视频加载时显示的空白视图
    @Override
    public View getVideoLoadingProgressView() {
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    public void onHideCustomView() {//退出视频
        WebContentActivity.dismissCustomView(activity);
    }

    // 页面加载进度
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Below 100, the bar is shown and set to the value, so 40 gives a visible bar at 40. At
        // exactly 100 the bar turns INVISIBLE, which keeps its space in the layout. Values above
        // 100 change nothing.
        if (newProgress < 100) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        } else if (newProgress == 100) {
            activity.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Each new title replaces the previous one, so the header follows navigation inside the
        // WebView.
        activity.textMainTopTitle.setText(title);
    }



}
