/*
 * Click handler for a dialog's confirm button. It runs the fragment's static confirm action, then
 * closes the dialog.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;

public class DialogConfirmClickListener implements View.OnClickListener {

    public final MainFourHomeFragment fragment; public final Dialog dialog;

    public DialogConfirmClickListener(MainFourHomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The action runs before dismiss, so it executes while the dialog is still showing.
        MainFourHomeFragment.onDialogConfirm(fragment);
        dialog.dismiss();
    }
}
