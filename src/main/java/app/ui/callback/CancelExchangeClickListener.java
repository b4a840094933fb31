/*
 * Click handler that shows one of two toasts, chosen by the activity's pay type, and then closes
 * the dialog it was built with.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;

import app.support.AppHelper;

public class CancelExchangeClickListener implements View.OnClickListener {
    public final NetRedExplosionsActivity activity;
    public final Dialog dialog;

    public CancelExchangeClickListener(NetRedExplosionsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Pay type 1 picks the first toast text; every other value picks the second.
        if (NetRedExplosionsActivity.getPayType(activity) == 1){
            AppHelper.showToastSafely(activity,"取消兑换");
        }else {
            AppHelper.showToastSafely(activity,"取消支付");
        }
        // Dismiss runs after either toast, so the dialog closes on every click.
        dialog.dismiss();
    }
}
