/*
 * Handles a dialog's negative-button click: the dialog is dismissed first when dismissOnClick is
 * true, then the callback's onNegativeClick runs if a callback was given; with both off, the click
 * does nothing.
 */
package app.ui.widget;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.view.CommenDialog;

public final class CancelClickListener implements View.OnClickListener {

    public final boolean dismissOnClick;
    public final Dialog dialog;
    public final CommenDialog.ConfirmCallback callback;

    public CancelClickListener(boolean dismissOnClick, Dialog dialog, CommenDialog.ConfirmCallback callback) {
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
            callback.onNegativeClick();
        }
    }
}
