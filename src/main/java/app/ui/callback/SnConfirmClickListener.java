/*
 * Confirms an SN entry dialog: an empty input shows a prompt toast and keeps the dialog open;
 * otherwise the text is copied to the activity's SN field and the dialog closes.
 */
package app.ui.callback;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;

import app.support.AppHelper;

public class SnConfirmClickListener implements View.OnClickListener {
    public final BindEquipmentActivity activity;
    public final EditText snInput;
    public final Dialog dialog;

    public SnConfirmClickListener(BindEquipmentActivity activity, EditText snInput, Dialog dialog) {
        this.activity = activity;
        this.snInput = snInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty treats only zero length as empty, so input of spaces alone passes and
        // is copied as typed.
        if (TextUtils.isEmpty(snInput.getText().toString())) {
            AppHelper.showToastSafely(activity, "请输入SN码");
        } else {
               activity.textSn.setText(snInput.getText().toString());
            dialog.dismiss();
        }
    }
}
