/*
 * Reloads the member-center product detail and then closes the dialog it was built with.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;

/**
 * 点击后重新加载数据并关闭对话框
 */
public class MemberCenterRefreshClickListener implements View.OnClickListener {
    public final MainMneberCenterFragment memberCenterFragment;
    public final Dialog dialog;

    public MemberCenterRefreshClickListener(MainMneberCenterFragment memberCenterFragment, Dialog dialog) {
        this.memberCenterFragment = memberCenterFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes after loadProductDetail returns, so the dialog stays open while that
        // call runs.
        memberCenterFragment.loadProductDetail();
        dialog.dismiss();
    }
}
