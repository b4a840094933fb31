/*
 * Dialog button handler that moves the splash screen on through goToMain and then closes the
 * dialog.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.SplashActivity;

public class SplashSkipDialogListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final Dialog dialog;

    public SplashSkipDialogListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.goToMain();
        dialog.dismiss();
    }
}
