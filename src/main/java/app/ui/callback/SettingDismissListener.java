/*
 * Runs when the settings popup closes and sets the activity window's alpha back to fully opaque,
 * 1.0.
 */
package app.ui.callback;

import android.widget.PopupWindow;

import com.sc.tengsen.newa_android.activity.MySettingActivity;

public class SettingDismissListener implements PopupWindow.OnDismissListener {
    public final MySettingActivity activity;

    public SettingDismissListener(MySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // The current attributes are stored on the activity, changed and then reapplied. The
        // setAttributes call is what pushes the new alpha to the window.
        MySettingActivity.setWindowAttributes(activity,activity.getWindow().getAttributes());
        MySettingActivity.getWindowAttributes(activity).alpha = 1.0f;
        activity.getWindow().setAttributes(MySettingActivity.getWindowAttributes(activity));
    }
}
