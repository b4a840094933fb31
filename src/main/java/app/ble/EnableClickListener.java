/*
 * Dialog button handler that calls enable() on the manager's Bluetooth adapter, then dismisses the
 * dialog. enable() only starts switching on, so the adapter may still be off when the dialog
 * closes.
 */
package app.ble;

import android.app.Dialog;
import android.view.View;

public class EnableClickListener implements View.OnClickListener {
    public final BlueManager manager;
    public final Dialog dialog;

    public EnableClickListener(BlueManager manager, Dialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        BlueManager.getBluetoothAdapter(manager).enable();
        dialog.dismiss();
    }
}
