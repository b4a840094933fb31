/*
 * Click handler that does one thing: it dismisses the dialog it was built with. The activity's
 * screen state is not changed by the click.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final AuthenticityVerificationActivity activity;
    public final Dialog dialog;

    public DialogDismissListener(AuthenticityVerificationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
