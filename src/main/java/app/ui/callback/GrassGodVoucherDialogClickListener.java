/*
 * Click handler for a button in a voucher-screen dialog. When type is 2, it asks the activity to
 * exchange the product named by value, and in every case it dismisses the dialog.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity;

public class GrassGodVoucherDialogClickListener implements View.OnClickListener {
    public final GrassGodVoucherActivity activity;
    public final int type;
    public final String value;
    public final Dialog dialog;

    public GrassGodVoucherDialogClickListener(GrassGodVoucherActivity grassGodVoucherActivity, int i, String s, Dialog dialog) {
        this.activity=grassGodVoucherActivity;
        this.type=i;
        this.value=s;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        // Any other type value only closes the dialog.
        if (type == 2) {
            activity.exchangeProduct(value);
        }
        dialog.dismiss();
    }
}
