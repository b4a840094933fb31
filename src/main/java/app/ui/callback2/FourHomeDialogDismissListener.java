/*
 * Button handler that closes the given dialog without calling back into MainFourHomeFragment, so
 * pressing it triggers no fragment action.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;

public class FourHomeDialogDismissListener implements View.OnClickListener {
    public final MainFourHomeFragment fragment;
    public final Dialog dialog;

    public FourHomeDialogDismissListener(MainFourHomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
