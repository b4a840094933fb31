/*
 * Permission result handler for the splash screen. onReset, logged as granted, continues to the
 * network check. onData, logged as denied, shows a dialog whose positive button closes the splash
 * activity.
 */
package app.ui.callback;

import android.util.Log;

import com.sc.tengsen.newa_android.activity.SplashActivity;
import com.sc.tengsen.newa_android.view.CommenDialogFragment;

import java.util.List;

import app.ui.ListCallback;

public class SplashPermissionCallback implements ListCallback {
    public final SplashActivity activity;

    public SplashPermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReset() {
        Log.i("cf", "授权成功-----onGranted");
        activity.runCheckNetwork();
    }

    @Override
    public void onData(List<String> data) {
        // The list of denied permissions is received but not shown in the dialog.
        Log.i("cf", "授权失败----ondenide");
        CommenDialogFragment commentDialogFragment = new CommenDialogFragment();
        // The listener is an inner class of the dialog fragment, so it is created through that
        // fragment instance.
        commentDialogFragment.setListener(commentDialogFragment.new ClickListener2() {
            @Override
            public void onPositiveClick() {
                commentDialogFragment.dismiss();
                activity.finish();
            }
        });
        // Setting it non-cancelable means back or an outside tap cannot dismiss the dialog, so the
        // positive button is the only way out.
        commentDialogFragment.setCancelable(false);
        commentDialogFragment.show(activity.getSupportFragmentManager(), "splashactivity");
    }
}
