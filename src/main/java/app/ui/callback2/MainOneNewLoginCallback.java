/*
 * Alert callback that opens LoginActivity when the alert is confirmed; onPrepared and onCancel
 * have empty bodies, so preparing or cancelling does nothing.
 */
package app.ui.callback2;

import android.app.Dialog;

import app.support.AlertHelper;
import app.support.AppHelper;
import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.fragment.MainOneNewFragment;

public class MainOneNewLoginCallback implements AlertHelper.AlertCallback {

    public final MainOneNewFragment fragment;

    public MainOneNewLoginCallback(MainOneNewFragment mainOneNewFragment) {
        this.fragment = mainOneNewFragment;
    }

    @Override
    public void onPrepared(Dialog dialog) {
    }

    @Override
    public void onConfirm() {
        // The fragment's current host activity is used as the context for starting the login
        // screen.
        AppHelper.startActivity(this.fragment.getActivity(), LoginActivity.class);
    }

    @Override
    public void onCancel() {
    }
}
