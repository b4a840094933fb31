/*
 * Confirm button for a member-center dialog that branches on the fragment's last status string and
 * its pay mode, then closes the dialog.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;

/**
 * 确认按钮监听器
 * 根据状态执行对应操作后关闭对话框
 */
public class MemberCenterConfirmClickListener implements View.OnClickListener {
    public final MainMneberCenterFragment memberCenterFragment;
    public final Dialog dialog;

    public MemberCenterConfirmClickListener(MainMneberCenterFragment memberCenterFragment, Dialog dialog) {
        this.memberCenterFragment = memberCenterFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Comparing with the literal on the left means a null status matches neither branch and
        // the click only dismisses.
        if ("1".equals(MainMneberCenterFragment.getLastStatus(memberCenterFragment))) {
            int payMode = MainMneberCenterFragment.getPayMode(memberCenterFragment);
            // With status "1", pay mode 1 submits order type 1 at once, with null receiver fields
            // and "1" as the last argument. Any other mode opens the default pay selection for
            // type 1 instead.
            if (payMode == 1) {
                memberCenterFragment.submitPayOrder(1, null, null, null, "1");
            } else {
                memberCenterFragment.showDefaultPaySelect(1);
            }
        } else if ("2".equals(MainMneberCenterFragment.getLastStatus(memberCenterFragment))) {
            // Status "2" asks for a delivery address instead of paying here.
            memberCenterFragment.showAddressDialog();
        }
        
        // Any status other than "1" or "2" does nothing except close the dialog.
        dialog.dismiss();
    }
}
