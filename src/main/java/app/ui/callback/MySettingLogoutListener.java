/*
 * Confirm handler for the logout dialog. It removes the current account's cached info entry,
 * blanks the stored token, account and saved info, clears the product type and closes the settings
 * screen. Prepare and cancel do nothing.
 */
package app.ui.callback;

import android.app.Dialog;

import com.sc.tengsen.newa_android.activity.MySettingActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;

import app.support.AlertHelper;
import app.support.ProductTypeManager;

public class MySettingLogoutListener implements AlertHelper.AlertCallback {
    public final MySettingActivity activity;

    public MySettingLogoutListener(MySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(Dialog alertDialog) {

    }

    @Override
    public void onConfirm() {
        // The cache key is the account plus "info". It must be built before setAccount("") below,
        // or the lookup would target the key for an empty account.
        if (activity.getLoadingHelper().findByKey(BaseApplication.getDataManager().getAccount() + "info") != null && activity.getLoadingHelper().findByKey(BaseApplication.getDataManager().getAccount() + "info").size() >= 1) {
            activity.getLoadingHelper().delete(BaseApplication.getDataManager().getAccount() + "info");
        }
        BaseApplication.getDataManager().setUserToken("");
        BaseApplication.getDataManager().setAccount("");
        BaseApplication.getInstance().saveInfo("");
        // Clearing the product type here means a later sign-in starts without the previous user's
        // device type.
        ProductTypeManager.getInstance(activity).clearProductType();
        activity.finish();
    }

    @Override
    public void onCancel() {

    }
}
