/*
 * Closes the dialog given at construction when the view it listens on is clicked; the click does
 * nothing else.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;

public class MemberDialogDismissListener implements View.OnClickListener {
    public final MainMneberCenterFragment fragment;
    public final Dialog dialog;

    public MemberDialogDismissListener(MainMneberCenterFragment fragment2, Dialog dialog2) {
        fragment = fragment2;
        dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
