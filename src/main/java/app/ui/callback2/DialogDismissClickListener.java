/*
 * Click handler that only closes the given dialog. It keeps a fragment reference, but the click
 * does not touch it.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;

public class DialogDismissClickListener implements View.OnClickListener {

    public final MainFourHomeFragment fragment;public final Dialog dialog;

    public DialogDismissClickListener(MainFourHomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
