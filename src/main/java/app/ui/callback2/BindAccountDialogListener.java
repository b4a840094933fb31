/*
 * Follows the same flow as the authentication dialog handler, with post_type "1" and the account
 * binding screen. Confirm rebuilds the host fragment's extras and starts that activity; cancel
 * does nothing.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.activity.BindAccoutActivity;
import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment;
import com.sc.tengsen.newa_android.view.CommenDialog;

import app.support.AppHelper;

public class BindAccountDialogListener implements CommenDialog.ConfirmCallback {
    public final OneHomeTokenCheckCallback host;

    public BindAccountDialogListener(OneHomeTokenCheckCallback host) {
        this.host = host;
    }

    @Override
    public void onPositiveClick() {
        // The map is shared through the fragment, so it is emptied before the single key goes in.
        MainOneHomeFragment.getExtras(host.fragment).clear();
        MainOneHomeFragment.getExtras(host.fragment).put("post_type", "1");
        AppHelper.startActivityWithExtras(host.fragment.getActivity(), BindAccoutActivity.class, MainOneHomeFragment.getExtras(host.fragment));
    }

    @Override
    public void onNegativeClick() {

    }
}
