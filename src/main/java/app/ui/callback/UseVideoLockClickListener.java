/*
 * Screen-lock handler for the help-video player. Locking the player disables automatic rotation,
 * and unlocking enables it again.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.UseVideoNewActivity;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

public class UseVideoLockClickListener implements LockClickListener {
    public final UseVideoNewActivity activity;

    public UseVideoLockClickListener(UseVideoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, boolean lock) {
        // When the activity holds no orientation helper, the lock change is ignored and rotation
        // is not touched.
        if (UseVideoNewActivity.getOrientationUtils(activity) != null) {
            //配置旋转锁定
            UseVideoNewActivity.getOrientationUtils(activity).setEnable(!lock);
        }
    }
}
