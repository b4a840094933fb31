/*
 * Button handler for a dialog shown by MainFourHomeFragment: runs the fragment's confirm action,
 * then closes the dialog.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;

public class FourHomeDialogConfirmListener implements View.OnClickListener {
    public final MainFourHomeFragment fragment;
    public final Dialog dialog;

    public FourHomeDialogConfirmListener(MainFourHomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The confirm action runs before dismiss, while the dialog is still showing.
        MainFourHomeFragment.onDialogConfirm(fragment);
        dialog.dismiss();
    }
}
