/*
 * Closes the dialog it holds when the attached view is clicked; the bind-equipment activity is
 * stored, but the click does nothing else.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;

public class DismissDialogAltClickListener implements View.OnClickListener {
    public final BindEquipmentActivity activity;
    public final Dialog dialog;

    public DismissDialogAltClickListener(BindEquipmentActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
