/*
 * Handles the positive button of a confirmation dialog. It resets the host fragment's shared
 * extras map, tags it with post_type "2" and opens the authenticity verification activity with
 * those extras. The negative button does nothing.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment;
import com.sc.tengsen.newa_android.view.CommenDialog;

import app.support.AppHelper;

public class AuthenticationDialogListener implements CommenDialog.ConfirmCallback {
    public final OneHomeTokenCheckCallback host;

    public AuthenticationDialogListener(OneHomeTokenCheckCallback host) {
        this.host = host;
    }
    @Override
    public void onPositiveClick() {
        // Clearing the map first keeps keys from earlier launches out of this one.
        MainOneHomeFragment.getExtras(host.fragment).clear();
        MainOneHomeFragment.getExtras(host.fragment).put("post_type", "2");
        AppHelper.startActivityWithExtras(host.fragment.getActivity(), AuthenticityVerificationActivity.class, MainOneHomeFragment.getExtras(host.fragment));

    }

    @Override
    public void onNegativeClick() {

    }
}
