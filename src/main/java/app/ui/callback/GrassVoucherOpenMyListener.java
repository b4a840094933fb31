/*
 * Dialog button that leads to MyGrassGodVoucherActivity. It starts that screen, dismisses the
 * dialog and finishes the current voucher activity, so pressing Back on the new screen does not
 * return here.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity;
import com.sc.tengsen.newa_android.activity.MyGrassGodVoucherActivity;

import app.support.AppHelper;

/**
 * 打开 MyGrassGodVoucherActivity，并关闭对话框和当前页面
 */
public class GrassVoucherOpenMyListener implements View.OnClickListener {
    public final GrassGodVoucherActivity activity;
    public final Dialog dialog;

    public GrassVoucherOpenMyListener(GrassGodVoucherActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppHelper.startActivity(activity, MyGrassGodVoucherActivity.class);
        // The dialog is dismissed before finish, so it is not left attached to a finishing
        // activity.
        dialog.dismiss();
        activity.finish();
    }
}
