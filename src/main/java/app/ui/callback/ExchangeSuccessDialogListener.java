/*
 * Confirm callback for the success dialog shown by PayResultHandler. Both button callbacks are
 * empty, and the handler reference is only stored.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.view.CommenDialog;

public class ExchangeSuccessDialogListener implements CommenDialog.ConfirmCallback {
    public final PayResultHandler handler;
    
    public ExchangeSuccessDialogListener(PayResultHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public void onPositiveClick() {
        // 确定按钮不执行任何操作
    }
    
    @Override
    public void onNegativeClick() {
        // 取消按钮不执行任何操作
    }
}
