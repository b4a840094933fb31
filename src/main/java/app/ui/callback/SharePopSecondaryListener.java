/*
 * Share-result listener for icon 3 of the SharePop. It sends "1" or "0" to the JavaScript callback
 * and then closes the pop.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;

import app.ui.widget.ShareHelper;

public class SharePopSecondaryListener extends ShareHelper.ShareCallback {
    public final SharePopItemListener listenerHolder;

    public SharePopSecondaryListener(SharePopItemListener listenerHolder, ShareHelper helper) {
        // The helper is the enclosing instance required by the inner ShareHelper.ShareCallback.
        helper.super();
        this.listenerHolder = listenerHolder;
    }

    @Override
    public void onShareSuccess() {
        // The result is reported first, so the callback fires even if closing the pop fails.
        listenerHolder.helper.onCallBack(String.valueOf(1));
        MainWebDetailsActivity.getSharePop(listenerHolder.activity).dismiss();
    }

    @Override
    public void onShareFailure() {
        listenerHolder.helper.onCallBack(String.valueOf(0));
        MainWebDetailsActivity.getSharePop(listenerHolder.activity).dismiss();
    }
}
