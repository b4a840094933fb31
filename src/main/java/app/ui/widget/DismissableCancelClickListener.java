/*
 * On click, dismisses the held dialog if dismissOnClick was set at construction, then reports a
 * negative click through the callback's onNegativeClick; a null callback skips the report, and
 * dialog may be null only when dismissOnClick is false.
 */
package app.ui.widget;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.view.CommenDialog;

public final class DismissableCancelClickListener implements View.OnClickListener {

    public final boolean dismissOnClick;
    public final Dialog dialog;
    public final CommenDialog.ConfirmCallback callback;

    public DismissableCancelClickListener(boolean dismissOnClick, Dialog dialog, CommenDialog.ConfirmCallback callback) {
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
