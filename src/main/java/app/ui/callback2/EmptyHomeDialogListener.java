/*
 * Confirm callback for a dialog shown from the home fragment. Both onNegativeClick and
 * onPositiveClick have empty bodies, so neither button changes the fragment or its state.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;
import com.sc.tengsen.newa_android.view.CommenDialog;

public class EmptyHomeDialogListener implements CommenDialog.ConfirmCallback {
    public final MainTwoHomeFragment fragment;

    public EmptyHomeDialogListener(MainTwoHomeFragment mainTwoHomeFragment) {
        this.fragment = mainTwoHomeFragment;
    }

    @Override // com.sc.tengsen.newa_android.view.CommenDialog.ConfirmCallback
    public void onNegativeClick() {
    }

    @Override // com.sc.tengsen.newa_android.view.CommenDialog.ConfirmCallback
    public void onPositiveClick() {
    }
}
