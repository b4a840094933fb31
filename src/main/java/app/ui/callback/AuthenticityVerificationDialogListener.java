/*
 * Alert callback for the verification screen. Only confirming the dialog does anything: it starts
 * the PIN-code request through the activity's static helper. Preparing and cancelling are left
 * empty.
 */
package app.ui.callback;

import android.app.Dialog;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;

import app.support.AlertHelper;

public class AuthenticityVerificationDialogListener implements AlertHelper.AlertCallback {
    public final AuthenticityVerificationActivity activity;

    public AuthenticityVerificationDialogListener(AuthenticityVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(Dialog alertDialog) {

    }

    @Override
    public void onConfirm() {
        // Runs only on confirm, so cancelling never sends the request.
        AuthenticityVerificationActivity.startRequestPinCodes(activity);
    }

    @Override
    public void onCancel() {

    }
}
