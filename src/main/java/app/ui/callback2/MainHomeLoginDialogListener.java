/*
 * An alert callback for the home fragment's login prompt. Confirming opens the login screen from
 * the fragment's activity, while the prepare and cancel hooks do nothing. The fragment is the only
 * state it holds.
 */
package app.ui.callback2;

import android.app.Dialog;

import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;

import app.support.AlertHelper;
import app.support.AppHelper;

public class MainHomeLoginDialogListener implements AlertHelper.AlertCallback {
    public final MainTwoHomeFragment fragment;

    public MainHomeLoginDialogListener(MainTwoHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(Dialog dialog) {

    }

    @Override
    public void onConfirm() {
        //点击去登陆就去登陆界面
        AppHelper.startActivity(fragment.getActivity(), LoginActivity.class);
    }

    @Override
    public void onCancel() {

    }
}
