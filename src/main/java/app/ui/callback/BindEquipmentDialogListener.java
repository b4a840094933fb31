/*
 * Alert callback for BindEquipmentActivity. Confirming the dialog calls the activity's static
 * refreshPinCodes. Cancelling and dialog preparation do nothing.
 */
package app.ui.callback;

import android.app.Dialog;

import app.support.AlertHelper;

import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;

public class BindEquipmentDialogListener implements AlertHelper.AlertCallback {

    private final BindEquipmentActivity activity;

    public BindEquipmentDialogListener(BindEquipmentActivity activity) {
        this.activity = activity;
    }

    @Override public void onConfirm() {
        BindEquipmentActivity.refreshPinCodes(activity);
    }

    @Override public void onCancel() {
    }

    @Override public void onPrepared(Dialog dialog) {
    }
}
