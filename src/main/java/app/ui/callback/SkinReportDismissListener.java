/*
 * Dismiss listener for a popup on the skin report screen that sets the window alpha back to 1.0,
 * so the window is fully opaque after the popup closes.
 */
package app.ui.callback;

import android.widget.PopupWindow;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;

public class SkinReportDismissListener implements PopupWindow.OnDismissListener {
    public final SkinReportWebActivity activity;

    public SkinReportDismissListener(SkinReportWebActivity skinReportWebActivity) {
        this.activity = skinReportWebActivity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public void onDismiss() {
        // restore full window opacity once the popup is gone
        SkinReportWebActivity.setWindowParams(this.activity, this.activity.getWindow().getAttributes());
        // The alpha is changed on the params object just stored in the activity, then read back
        // from there.
        SkinReportWebActivity.getWindowParams(this.activity).alpha = 1.0f;
        // Only setAttributes applies the changed alpha to the window; editing the params object
        // alone has no visible effect.
        this.activity.getWindow().setAttributes(SkinReportWebActivity.getWindowParams(this.activity));
    }
}
