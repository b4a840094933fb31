/*
 * Opens LoginActivity from the MainOneTwoFragment's activity and then closes the dialog it was
 * built with.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import app.support.AppHelper;
import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.fragment.MainOneTwoFragment;

/**
 * 登录重定向点击监听器
 * 跳转到登录页面
 */
public class LoginRedirectClickListener implements View.OnClickListener {
    public final MainOneTwoFragment mainOneTwoFragment;
    public final Dialog dialog;

    public LoginRedirectClickListener(MainOneTwoFragment mainOneTwoFragment, Dialog dialog) {
        this.mainOneTwoFragment = mainOneTwoFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The fragment must still be attached here, because its activity is the start context; the
        // dialog is dismissed only after the login screen has been requested.
        AppHelper.startActivity(mainOneTwoFragment.getActivity(), LoginActivity.class);
        dialog.dismiss();
    }
}
