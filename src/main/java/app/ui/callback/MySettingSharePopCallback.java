/*
 * Share popup listener for the settings screen. It maps the chosen item type to a share2 channel
 * code on the activity's request manager, and each mapping gets its own result callback. Types 2,
 * 3, 4, 5 and 6 map to codes 3, 4, 1, 2 and 5. Any other type does nothing.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.MySettingActivity;
import com.sc.tengsen.newa_android.view.SharePop;

import java.util.Objects;

public class MySettingSharePopCallback implements SharePop.OnShareItemSelectedListener {

    public final MySettingActivity activity;

    public MySettingSharePopCallback(MySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(SharePop sharePop, int type) {
        switch (type) {
            case 2:
                // requireNonNull throws NullPointerException if the activity has no request
                // manager. The same object then becomes the callback's enclosing instance.
                MySettingActivity.getRequestManager(activity).share2(3, new MySettingLogoutCallback(this, Objects.requireNonNull(MySettingActivity.getRequestManager(activity))));

                break;

            case 3:
                MySettingActivity.getRequestManager(activity).share2(4, new MySettingDismissCallback(this, Objects.requireNonNull(MySettingActivity.getRequestManager(activity))));

                break;

            case 4:
                MySettingActivity.getRequestManager(activity).share2(1, new MySettingCancelCallback(this, Objects.requireNonNull(MySettingActivity.getRequestManager(activity))));

                break;
            case 5:
                // Each callback gets this listener as its owner, and uses it to reach the activity
                // and its share popup.
                MySettingActivity.getRequestManager(activity).share2(2, new ShareDialogDismissCallback(this, Objects.requireNonNull(MySettingActivity.getRequestManager(activity))));

                break;
            case 6:
                MySettingActivity.getRequestManager(activity).share2(5, new ShareDismissCallback(this, Objects.requireNonNull(MySettingActivity.getRequestManager(activity))));

                break;
        }
    }
}
