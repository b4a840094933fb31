/*
 * Confirm-button handler for the SN input dialog. Empty input shows a toast asking for the SN code
 * and leaves the dialog open. Any other text is copied into the activity's SN field and the dialog
 * closes.
 */
package app.ui.callback;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;

import app.support.AppHelper;

public class AuthenticityVerifyClickListener implements View.OnClickListener {

    public final AuthenticityVerificationActivity activity;
    public final EditText text;
    public final Dialog dialog;

    public AuthenticityVerifyClickListener(AuthenticityVerificationActivity activity, EditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty only tests for zero length, so input made only of spaces passes this
        // check and is accepted as an SN.
        if (TextUtils.isEmpty(text.getText().toString())) {
            AppHelper.showToastSafely(activity, "请输入SN码");
        } else {
            activity.textSelectSn.setText(text.getText().toString());
            dialog.dismiss();
        }

    }
}
