/*
 * On a click, opens MyGrassGodVoucherActivity from the member center fragment's host activity,
 * then dismisses the dialog given at construction.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.MyGrassGodVoucherActivity;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;

import app.support.AppHelper;

public class MemberVoucherDialogOkListener implements View.OnClickListener {
    public final MainMneberCenterFragment fragment;
    public final Dialog dialog;

    public MemberVoucherDialogOkListener(MainMneberCenterFragment fragment2, Dialog dialog2) {
        fragment = fragment2;
        dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        AppHelper.startActivity(fragment.getActivity(), MyGrassGodVoucherActivity.class);
        // The dialog is dismissed after the launch call returns, so every click both starts the
        // activity and closes the dialog.
        dialog.dismiss();
    }
}
