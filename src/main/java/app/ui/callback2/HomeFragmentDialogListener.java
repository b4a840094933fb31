/*
 * A dialog callback tied to a fragment. Its positive and negative clicks both return without
 * taking any action.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;
import com.sc.tengsen.newa_android.view.CommenDialog;

public class HomeFragmentDialogListener implements CommenDialog.ConfirmCallback {

    public final MainTwoHomeFragment_old fragment;

    public HomeFragmentDialogListener(MainTwoHomeFragment_old fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick() {
    }

    @Override
    public void onNegativeClick() {

    }
}
