/*
 * Dialog button handler that calls the manager's openBluetoothSettingsFrom helper and then
 * dismisses the dialog it was built with.
 */
package app.ble;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final BlueManager manager;
    public final Dialog dialog;

    public DismissClickListener(BlueManager manager, Dialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        BlueManager.openBluetoothSettingsFrom(manager);
        dialog.dismiss();
    }
}
