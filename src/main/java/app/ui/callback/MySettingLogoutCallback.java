/*
 * Share callback that closes the settings screen's share popup after a share, whether it succeeded
 * or failed.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.MySettingActivity;

import app.ui.widget.ShareHelper;

/**
 * 关闭弹窗回调
 */
public class MySettingLogoutCallback extends ShareHelper.ShareCallback {

    public final MySettingSharePopCallback owner;

    public MySettingLogoutCallback(MySettingSharePopCallback owner, ShareHelper shareHelper) {
        // The ShareHelper instance becomes the enclosing instance of the inner ShareCallback.
        shareHelper.super();
        this.owner = owner;
    }

    @Override
    public void onShareSuccess() {
        MySettingActivity.getSharePopup(owner.activity).dismiss();
    }

    @Override
    public void onShareFailure() {
        // A failure dismisses the popup just as success does.
        MySettingActivity.getSharePopup(owner.activity).dismiss();
    }
}
