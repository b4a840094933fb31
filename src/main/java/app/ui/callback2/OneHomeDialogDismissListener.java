/*
 * Dialog button handler that just closes the dialog, calling nothing on MainOneHomeFragment, so
 * the button ends the dialog with no follow-up action.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment;

public class OneHomeDialogDismissListener implements View.OnClickListener {
    public final MainOneHomeFragment fragment;
    public final Dialog dialog;

    public OneHomeDialogDismissListener(MainOneHomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
