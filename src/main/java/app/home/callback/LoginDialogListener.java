/*
 * Alert callback for a login prompt: confirming opens LoginActivity from the fragment's activity,
 * while preparing and cancelling the dialog do nothing.
 */
package app.home.callback;

import android.app.Dialog;

import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.fragment.update.MainNewFourHomeFragment;

import app.support.AlertHelper;
import app.support.AppHelper;

public class LoginDialogListener implements AlertHelper.AlertCallback {
    public final MainNewFourHomeFragment fragment;

    public LoginDialogListener(MainNewFourHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(Dialog dialog) {
    }

    @Override
    public void onConfirm() {
        AppHelper.startActivity(fragment.getActivity(), LoginActivity.class);
    }

    @Override
    public void onCancel() {
    }
}
