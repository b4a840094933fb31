/*
 * Turns a choice in MainWebDetailsActivity's SharePop into a share through the activity's media
 * bridge. A share-result listener created for each choice reports the outcome to the page through
 * the JsResponseCallback.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.view.SharePop;

import app.ui.widget.bridge.JsResponseCallback;

public class SharePopItemListener implements SharePop.OnShareItemSelectedListener {
    public final MainWebDetailsActivity activity;
    public final JsResponseCallback helper;

    public SharePopItemListener(MainWebDetailsActivity activity, JsResponseCallback helper) {
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void onItemSelected(SharePop sharePop, int iconId) {
        // Icon 2 calls share2 with 3 and icon 3 calls share2 with 4. Any other iconId is ignored
        // and the pop stays open.
        if (iconId == 2) {
            // Each choice gets a new result listener that holds this object, so the listener can
            // reach the activity and the JS callback.
            MainWebDetailsActivity.getMediaBridge(activity).share2(3, new SharePopPrimaryListener(this, MainWebDetailsActivity.getMediaBridge(activity)));
        } else if (iconId == 3) {
            MainWebDetailsActivity.getMediaBridge(activity).share2(4, new SharePopSecondaryListener(this, MainWebDetailsActivity.getMediaBridge(activity)));
        }
    }
}
