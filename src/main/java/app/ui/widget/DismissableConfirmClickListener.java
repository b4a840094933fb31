/*
 * On click, dismisses the held dialog when dismissOnClick is true and then reports a positive
 * click via onPositiveClick when a callback exists; because dismiss is called on dialog directly,
 * dialog must be non-null whenever dismissOnClick is true.
 */
package app.ui.widget;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.view.CommenDialog;

public final class DismissableConfirmClickListener implements View.OnClickListener {

    public final boolean dismissOnClick;
    public final Dialog dialog;
    public final CommenDialog.ConfirmCallback callback;

    public DismissableConfirmClickListener(boolean dismissOnClick, Dialog dialog, CommenDialog.ConfirmCallback callback) {
        this.dismissOnClick = dismissOnClick;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (dismissOnClick) {
            dialog.dismiss();
        }

        if (callback != null) {
            callback.onPositiveClick();
        }
    }
}
