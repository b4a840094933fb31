/*
 * Closes the share popup of SkinReportWebActivity once a share ends, whether it succeeded or
 * failed.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;

import app.ui.widget.ShareHelper;

public class DialogDismissCallback extends ShareHelper.ShareCallback {
  public final SharePopCallback holder;

  public DialogDismissCallback(SharePopCallback holder, ShareHelper shareHelper) {
    // ShareCallback is an inner class of ShareHelper, so the qualified super call binds this
    // callback to the given helper instance.
    shareHelper.super();
    this.holder = holder;
  }

  @Override
  public void onShareSuccess() {
    SkinReportWebActivity.getSharePop(holder.activity).dismiss();
  }

  @Override
  public void onShareFailure() {
    SkinReportWebActivity.getSharePop(holder.activity).dismiss();
  }
}
