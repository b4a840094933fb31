/*
 * Connects a WebView's browser events to ShopCommodityDetailsActivity. Fullscreen video views go
 * to the activity, load progress drives its progress bar, page titles fill its top title, and
 * file-chooser requests store the upload callback on the activity. Each method only forwards a
 * call or writes activity state. The activity owns the views and the stored callback.
 */
package app.ui.callback;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;

public class ShopWebChromeClient extends WebChromeClient {
  public final ShopCommodityDetailsActivity activity;

  public ShopWebChromeClient(ShopCommodityDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShowCustomView(View view, CustomViewCallback callback) {
    ShopCommodityDetailsActivity.showCustomViewOf(activity, view, callback);
  }

  @Override
  public void onHideCustomView() {
    ShopCommodityDetailsActivity.hideCustomViewOf(activity);
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
    // Below 100 the bar is shown and advanced, and exactly 100 hides it. Example: 42 leaves the
    // bar visible at 42, and 100 makes it disappear.
    if (newProgress < 100) {
      activity.progressbar.setVisibility(View.VISIBLE);
      activity.progressbar.setProgress(newProgress);
    } else if (newProgress == 100) {
      activity.progressbar.setVisibility(View.GONE);
    }
  }

  @Override
  public void onReceivedTitle(WebView webView, String title) {
    super.onReceivedTitle(webView, title);
    activity.textMainTopTitle.setText(title);
  }

  /**
   * Each chooser request replaces any callback stored earlier. Whatever delivers the chosen file
   * must read it from the activity, because this class never invokes it.
   */
  public void setUploadCallback(ValueCallback<Uri> callback) {
    activity.fileUploadCallback = callback;
  }

  public void openFileChooser(ValueCallback<Uri> callback, String acceptType) {
    setUploadCallback(callback);
  }

  public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
    setUploadCallback(callback);
  }

  @Override
  public View getVideoLoadingProgressView() {
    // While a video buffers, an empty frame that fills its parent is shown in place of a spinner
    // or image.
    FrameLayout view = new FrameLayout(activity);
    view.setLayoutParams(
        new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    return view;
  }
}
