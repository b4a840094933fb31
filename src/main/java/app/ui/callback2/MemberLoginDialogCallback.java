package app.ui.callback2;

import android.app.Dialog;

import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;

import app.support.AlertHelper;
import app.support.AppHelper;

/**
 * Alert callback for the member center: confirming opens LoginActivity from the fragment's host
 * activity.
 */
public class MemberLoginDialogCallback implements AlertHelper.AlertCallback {
    public final MainMneberCenterFragment fragment;

    public MemberLoginDialogCallback(MainMneberCenterFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onConfirm() {
        AppHelper.startActivity(fragment.getActivity(), LoginActivity.class);
    }

    /**
     * Cancelling takes no action, so the user simply stays on the current screen.
     */
    @Override
    public void onCancel() {

    }

    /**
     * The dialog is used as prepared, with no extra setup here.
     */
    @Override
    public void onPrepared(Dialog dialog) {

    }
}
