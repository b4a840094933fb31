/*
 * Handles the buttons of the splash screen's no-network alert. AlertHelper closes the dialog
 * before calling onConfirm or onCancel. Confirm opens the wireless settings and leaves the splash
 * activity running. Cancel continues to the main screen without a network. Nothing needs preparing
 * before the dialog shows.
 */
package app.ui.callback;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.sc.tengsen.newa_android.activity.SplashActivity;

import app.support.AlertHelper;

/**
 * 无网络提示: confirm opens the system network settings, cancel goes on to the main screen.
 */
public class SplashNetworkDialogCallback implements AlertHelper.AlertCallback {
    public final SplashActivity activity;

    public SplashNetworkDialogCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(Dialog dialog) {

    }

    @Override
    public void onConfirm() {
        // The splash activity is not finished here, so coming back from settings returns to it.
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    @Override
    public void onCancel() {
        activity.goToMain();
    }
}
