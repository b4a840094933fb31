/*
 * Alert callback for the bind-account confirmation. Cancel and preparation do nothing, while
 * confirm shows the loading dialog and submits the bind request with the phone, code and password
 * held by the activity.
 */
package app.ui.callback;

import android.app.Dialog;

import com.sc.tengsen.newa_android.activity.BindAccoutActivity;

import app.support.AlertHelper;
import app.ui.widget2.LoadingDialogManager;

public class BindAccountDialogListener implements AlertHelper.AlertCallback {
    public final BindAccoutActivity activity;

    public BindAccountDialogListener(BindAccoutActivity bindAccoutActivity) {
        this.activity = bindAccoutActivity;
    }

    @Override // app.support.AlertHelper.AlertCallback
    public void onCancel() {
    }

    @Override // app.support.AlertHelper.AlertCallback
    public void onPrepared(Dialog dialog) {
    }

    @Override // app.support.AlertHelper.AlertCallback
    public void onConfirm() {
        // The loading dialog is shown before the request is started, so it is visible while the
        // submit runs.
        LoadingDialogManager.getInstance().show(this.activity);
        BindAccoutActivity bindAccoutActivity = this.activity;
        // Phone, code and password are read from the activity at confirm time, not when the alert
        // was built.
        BindAccoutActivity.callSubmitBindPhone(bindAccoutActivity, 1, BindAccoutActivity.getPhone(bindAccoutActivity), BindAccoutActivity.getCode(this.activity), BindAccoutActivity.getPassword(this.activity));
    }
}
