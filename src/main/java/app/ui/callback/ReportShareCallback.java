/*
 * Closes the skin-report share popup once a share finishes, whether it succeeded or failed.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;

import app.ui.widget.ShareHelper;

/**
 * 分享回调（肤质报告网页版），结束后关闭分享弹窗
 */
public class ReportShareCallback extends ShareHelper.ShareCallback {

    public final SharePopCallback owner;

    /**
     * Built by SharePopCallback, which passes itself as owner so this callback can reach the
     * popup's activity.
     */
    public ReportShareCallback(SharePopCallback owner, ShareHelper shareHelper) {
        shareHelper.super();
        this.owner = owner;
    }

    @Override
    public void onShareFailure() {
        // Failure and success both dismiss the popup; no message is shown either way.
        SkinReportWebActivity.getSharePop(owner.activity).dismiss();
    }

    @Override
    public void onShareSuccess() {
        SkinReportWebActivity.getSharePop(owner.activity).dismiss();
    }
}
