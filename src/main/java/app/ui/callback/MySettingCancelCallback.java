/*
 * Share callback that dismisses the settings screen's share popup once sharing ends, whether it
 * succeeded or failed.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.MySettingActivity;

import app.ui.widget.ShareHelper;

/**
 * 关闭弹窗回调
 */
public class MySettingCancelCallback extends ShareHelper.ShareCallback {

    public final MySettingSharePopCallback owner;

    public MySettingCancelCallback(MySettingSharePopCallback owner, ShareHelper shareHelper) {
        // ShareCallback is an inner class of ShareHelper, so the helper instance is passed as its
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
        // A failed share closes the popup just as a successful one does.
        MySettingActivity.getSharePopup(owner.activity).dismiss();
    }
}
