/*
 * Handles the buttons of the not-logged-in alert that MainTabChangeListener raises. Both buttons
 * send the main activity back to tab 1, and confirm also opens the login screen.
 */
package app.main;

import android.app.Dialog;

import com.sc.tengsen.newa_android.activity.LoginActivity;

import app.support.AlertHelper;
import app.support.AppHelper;

/**
 * 登录提示监听.
 */
public class LoginPromptListener implements AlertHelper.AlertCallback {
    public final MainTabChangeListener tabListener;

    public LoginPromptListener(MainTabChangeListener tabListener) {
        this.tabListener = tabListener;
    }

    @Override
    public void onPrepared(Dialog dialog) {

    }

    @Override
    public void onConfirm() {
        // The tab switch happens before the login screen opens.
        tabListener.activity.selectTab(1);
        AppHelper.startActivity(tabListener.activity, LoginActivity.class);
    }

    @Override
    public void onCancel() {
        tabListener.activity.selectTab(1);
    }
}
