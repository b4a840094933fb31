/*
 * Alert callback for a login dialog. Confirm opens the login activity from the fragment's host
 * activity; cancelling and the dialog-prepared hook do no work.
 */
package app.ui.callback2;

import android.app.Dialog;

import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment;

import app.support.AlertHelper;
import app.support.AppHelper;

public class LoginDialogListener implements AlertHelper.AlertCallback {

    public final MainOneHomeFragment fragment;

    public LoginDialogListener(MainOneHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        AppHelper.startActivity(fragment.getActivity(), LoginActivity.class);

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onPrepared(Dialog dialog) {

    }
}
