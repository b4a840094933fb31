/*
 * Confirm callback that PayResultHandler gives to the exchange-success dialog. It keeps the
 * handler that created it, but both button methods are empty, so neither button triggers further
 * work.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.view.CommenDialog;

public class ExchangeSuccessDialogListener implements CommenDialog.ConfirmCallback {
    public final PayResultHandler handler;

    public ExchangeSuccessDialogListener(PayResultHandler payResultHandler) {
        this.handler = payResultHandler;
    }

    @Override // com.sc.tengsen.newa_android.view.CommenDialog.ConfirmCallback
    public void onNegativeClick() {
    }

    @Override // com.sc.tengsen.newa_android.view.CommenDialog.ConfirmCallback
    public void onPositiveClick() {
    }
}
