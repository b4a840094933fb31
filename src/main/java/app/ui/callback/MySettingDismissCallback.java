/*
 * Share callback that dismisses the settings screen's share popup on both share success and share
 * failure.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.MySettingActivity;

import app.ui.widget.ShareHelper;

/**
 * 关闭弹窗
 */
public class MySettingDismissCallback extends ShareHelper.ShareCallback {

    public final MySettingSharePopCallback owner;

    public MySettingDismissCallback(MySettingSharePopCallback owner, ShareHelper shareHelper) {
        // ShareCallback is an inner class, so the given ShareHelper is used as its enclosing
        // instance.
        shareHelper.super();
        this.owner = owner;
    }

    @Override
    public void onShareSuccess() {
        MySettingActivity.getSharePopup(owner.activity).dismiss();
    }

    @Override
    public void onShareFailure() {
        // The failure path is handled the same way as success.
        MySettingActivity.getSharePopup(owner.activity).dismiss();
    }
}
