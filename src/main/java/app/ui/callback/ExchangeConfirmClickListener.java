/*
 * On a dialog confirm click, type 1 routes the exchange by the activity's product name and pay
 * type; the dialog is then dismissed for every type.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;

public class ExchangeConfirmClickListener implements View.OnClickListener {
    public final NetRedExplosionsActivity activity;
    public final int type;
    public final Dialog dialog;

    public ExchangeConfirmClickListener(NetRedExplosionsActivity activity, int type, Dialog dialog) {
        this.activity = activity;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Any type other than 1 skips all routing and only dismisses.
        if (type == 1) {
            // Product name "1" submits payment directly when pay type is 1, otherwise opens the
            // pay-method chooser; "2" opens the address dialog; any other name does nothing.
            if (NetRedExplosionsActivity.getProductName(activity).equals("1")) {
                if (NetRedExplosionsActivity.getPayType(activity) == 1) {
                    activity.submitPayment(1, null, null, null, 1);
                } else {
                    activity.showPaySelect(1);
                }
            } else if (NetRedExplosionsActivity.getProductName(activity).equals("2")) {
                activity.showAddressDialog();
            }
        }
        dialog.dismiss();
    }
}
