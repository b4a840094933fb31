/*
 * Confirm callback for the exchange-success dialog; both button methods are empty, so clicks add
 * no action of their own, and the handler is only stored.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.view.CommenDialog;

public class ExchangeDialogListener implements CommenDialog.ConfirmCallback {
    public final PayResultHandler2 handler;

    public ExchangeDialogListener(PayResultHandler2 handler) {

        this.handler = handler;
    }

    @Override
    public void onPositiveClick() {

    }

    @Override
    public void onNegativeClick() {

    }
}
