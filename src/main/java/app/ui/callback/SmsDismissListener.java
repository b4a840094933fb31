/*
 * Dialog button listener that only closes the given dialog, touching neither the activity nor any
 * message state.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.SmsInformActivity;

public class SmsDismissListener implements View.OnClickListener {

    public final SmsInformActivity activity;

    public final Dialog dialog;

    public SmsDismissListener(SmsInformActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
