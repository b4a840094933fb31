/*
 * Dismiss listener for a popup on the web details screen that sets the window alpha back to 1.0,
 * so the window is fully opaque once the popup closes.
 */
package app.ui.callback;

import android.widget.PopupWindow;

import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;

public class MainWebDismissListener implements PopupWindow.OnDismissListener {
    public final MainWebDetailsActivity activity;

    public MainWebDismissListener(MainWebDetailsActivity mainWebDetailsActivity) {
        this.activity = mainWebDetailsActivity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public void onDismiss() {
        // restore full window opacity once the popup is gone
        MainWebDetailsActivity.setWindowParams(this.activity, this.activity.getWindow().getAttributes());
        // The current attributes are stored in the activity's params field first, and the alpha
        // change is made on that stored object.
        MainWebDetailsActivity.getWindowParams(this.activity).alpha = 1.0f;
        // Changing alpha on the params object alone does nothing visible; setAttributes must be
        // called to apply it to the window.
        this.activity.getWindow().setAttributes(MainWebDetailsActivity.getWindowParams(this.activity));
    }
}
