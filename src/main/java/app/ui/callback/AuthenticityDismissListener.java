/*
 * Click listener that closes the given dialog on the verification screen.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;

/**
 * 关闭弹窗
 */
public class AuthenticityDismissListener implements View.OnClickListener {
    public final AuthenticityVerificationActivity activity;
    public final Dialog dialog;

    public AuthenticityDismissListener(AuthenticityVerificationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the dialog is closed. The activity stays open.
        dialog.dismiss();
    }

}
