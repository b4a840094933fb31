/*
 * Alert callback that sends the user to LoginActivity when the dialog is confirmed; cancel and the
 * prepare hook do nothing.
 */
package app.ui.callback2;

import android.app.Dialog;

import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;

import app.support.AlertHelper;
import app.support.AppHelper;

public class TwoHomeLoginDialogCallback implements AlertHelper.AlertCallback {
    public final MainTwoHomeFragment_old fragment;

    public TwoHomeLoginDialogCallback(MainTwoHomeFragment_old fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Uses the fragment's current activity as the launch context.
        AppHelper.startActivity(fragment.getActivity(), LoginActivity.class);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onPrepared(Dialog dialog) {
    }
}
