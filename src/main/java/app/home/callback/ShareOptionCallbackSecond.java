/*
 * Share callback for the popup's position 3 option, with the same behaviour as
 * ShareOptionCallbackFirst: the page gets "1" on success or "0" on failure, and the share popup
 * closes after the reply.
 */
package app.home.callback;

import com.sc.tengsen.newa_android.fragment.update.NewsSkinBeautyProgramFragment;

import app.ui.widget.ShareHelper;

public class ShareOptionCallbackSecond extends ShareHelper.ShareCallback {
    public final SharePopItemListener shareHolder;

    public ShareOptionCallbackSecond(SharePopItemListener shareHolder, ShareHelper dataListener) {
        // Binds this callback to the same ShareHelper that performs the share.
        dataListener.super();
        this.shareHolder = shareHolder;
    }

    @Override
    public void onShareSuccess() {
        shareHolder.callback.onCallBack(String.valueOf(1));
        NewsSkinBeautyProgramFragment.getSharePop(shareHolder.fragment).dismiss();
    }

    @Override
    public void onShareFailure() {
        shareHolder.callback.onCallBack(String.valueOf(0));
        NewsSkinBeautyProgramFragment.getSharePop(shareHolder.fragment).dismiss();
    }
}
