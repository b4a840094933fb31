/*
 * Confirm callback for the disconnect dialog. A positive click finishes the activity held by the
 * owning BLE session callback, and a negative click does nothing.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.view.CommenDialog;

public class CommenDialogCloseListener implements CommenDialog.ConfirmCallback {
    public final SynchronousDatasCallback owner;

    public CommenDialogCloseListener(SynchronousDatasCallback synchronousDatasCallback) {
        this.owner=synchronousDatasCallback;
    }

    @Override
    public void onPositiveClick() {
        owner.activity.finish();
    }

    @Override
    public void onNegativeClick() {

    }
}
