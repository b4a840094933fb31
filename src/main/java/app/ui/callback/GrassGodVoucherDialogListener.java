/*
 * Dialog button handler that opens the user's voucher list screen, then closes the dialog and
 * finishes the voucher exchange screen.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity;
import com.sc.tengsen.newa_android.activity.MyGrassGodVoucherActivity;

import app.support.AppHelper;

public class GrassGodVoucherDialogListener implements View.OnClickListener {

    public final GrassGodVoucherActivity activity;
    public final Dialog dialog;

    public GrassGodVoucherDialogListener(GrassGodVoucherActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppHelper.startActivity(activity, MyGrassGodVoucherActivity.class);
        // The dialog is dismissed before finish so it is not left showing on an activity that is
        // being torn down.
        dialog.dismiss();
        activity.finish();
    }
}
