/*
 * Share callback for the skin report page. It dismisses the activity's share popup on both success
 * and failure, reaching the activity through the SharePopCallback holder.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;

import app.ui.widget.ShareHelper;

/**
 * ShareHelper.ShareCallback 子类：分享成功/失败时 dismiss
 */
public class SkinReportCancelListener extends ShareHelper.ShareCallback {

    public final SharePopCallback holder;

    public SkinReportCancelListener(SharePopCallback holder, ShareHelper helper) {
        // ShareCallback is an inner class of ShareHelper, so the helper is its enclosing instance.
        helper.super();
        this.holder = holder;
    }

    @Override
    public void onShareFailure() {
        SkinReportWebActivity.getSharePop(holder.activity).dismiss();
    }

    @Override
    public void onShareSuccess() {
        SkinReportWebActivity.getSharePop(holder.activity).dismiss();
    }

}
