/*
 * Restores full window opacity when the popup is dismissed. The window's attributes are stored on
 * the activity, their alpha is set to 1.0, and the same params are written back so the change
 * takes effect.
 */
package app.ui.callback;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;

public class ReportWebDismissListener implements PopupWindow.OnDismissListener {
    public final SkinReportWebActivity activity;
    
    public ReportWebDismissListener(SkinReportWebActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        SkinReportWebActivity.setWindowParams(activity, params);
        SkinReportWebActivity.getWindowParams(activity).alpha = 1.0f;
        activity.getWindow().setAttributes(SkinReportWebActivity.getWindowParams(activity));
    }
}
