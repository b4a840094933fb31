/*
 * Share result callback for the settings screen. It closes the activity's share popup whether
 * sharing succeeds or fails, and reaches the activity through the owning popup listener.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.MySettingActivity;

import app.ui.widget.ShareHelper;

public class ShareDialogDismissCallback extends ShareHelper.ShareCallback {

    public final MySettingSharePopCallback owner;

    public ShareDialogDismissCallback(MySettingSharePopCallback owner, ShareHelper shareHelper) {
        // ShareCallback is an inner class of ShareHelper, so the helper given here is its
        // enclosing instance.
        shareHelper.super();
        this.owner = owner;
    }

    @Override
    public void onShareSuccess() {
        MySettingActivity.getSharePopup(owner.activity).dismiss();
    }

    @Override
    public void onShareFailure() {
        MySettingActivity.getSharePopup(owner.activity).dismiss();
    }
}
