/*
 * Click handler for a confirmation dialog: a click calls the fragment's static launch method first
 * and only then dismisses the dialog, so the dialog stays open while the launch starts.
 */
package app.home.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.update.MainNewFourHomeFragment;

public class ConfirmDialogClickListener implements View.OnClickListener {
    public final MainNewFourHomeFragment fragment;
    public final Dialog dialog;

    public ConfirmDialogClickListener(MainNewFourHomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MainNewFourHomeFragment.launchWeChat(fragment);
        dialog.dismiss();
    }
}
