/*
 * Chrome client for the skin-beauty web page. It keeps file-chooser callbacks on the fragment,
 * forwards full-screen video entry and exit to the fragment, and drives the fragment's progress
 * bar from load progress.
 */
package app.home.callback;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.sc.tengsen.newa_android.fragment.update.NewsSkinBeautyProgramFragment;

import java.util.Objects;

public class SkinBeautyChromeClient extends WebChromeClient {
    public final NewsSkinBeautyProgramFragment fragment;

    public SkinBeautyChromeClient(NewsSkinBeautyProgramFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both openFileChooser overloads ignore the accept type and capture hint. They only store the
     * callback in the fragment's uploadMessage, replacing any earlier one.
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
        setUploadMessage(uploadFile);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsgs, String acceptType, String capture) {
        setUploadMessage(uploadMsgs);
    }

    //保存文件选择回调
    public void setUploadMessage(ValueCallback<Uri> uploadFile) {
        fragment.uploadMessage = uploadFile;
    }

    @Override
    public View getVideoLoadingProgressView() {//加载视频 过程中 会执行的视图
        // Returns an empty full-size frame as the loading view; requireNonNull throws if the
        // fragment has no activity.
        FrameLayout frameLayout = new FrameLayout(Objects.requireNonNull(fragment.getActivity()));
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    //播放网络视频时全屏会被调用的方法
    public void onShowCustomView(View view, CustomViewCallback callback) {
        NewsSkinBeautyProgramFragment.callShowCustomView(fragment, view, callback);
    }

    @Override
    //视频播放退出全屏会被调用的
    public void onHideCustomView() {
        NewsSkinBeautyProgramFragment.callHideCustomView(fragment);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Below 100 the bar is shown with the current value, and exactly 100 hides it; a load
        // reporting 40 and then 100 shows 40 and then disappears.
        if (newProgress < 100) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.progressBar.setProgress(newProgress);
        } else if (newProgress == 100) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
