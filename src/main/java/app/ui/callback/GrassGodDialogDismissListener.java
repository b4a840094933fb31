/*
 * Click listener that closes the given dialog. It holds the GrassGodVoucherActivity only as a
 * reference and does nothing else with it.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity;

/**
 * The activity field is stored, but onClick uses only the dialog.
 */
public class GrassGodDialogDismissListener implements View.OnClickListener {
    public final GrassGodVoucherActivity activity;
    public final Dialog dialog;

    public GrassGodDialogDismissListener(GrassGodVoucherActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
