/*
 * Cancel button for a member-center dialog. It picks a cancel toast by the fragment's pay mode,
 * unless the type is 3, and then dismisses the dialog.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import app.support.AppHelper;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;

/**
 * 取消操作监听器
 * 处理取消兑换或取消支付操作
 */
public class MemberCenterCancelClickListener implements View.OnClickListener {
    public final MainMneberCenterFragment memberCenterFragment;
    public final int type;
    public final Dialog dialog;

    public MemberCenterCancelClickListener(MainMneberCenterFragment memberCenterFragment, int type, Dialog dialog) {
        this.memberCenterFragment = memberCenterFragment;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Type 3 closes the dialog without any toast; every other type shows one.
        if (type != 3) {
            int payMode = MainMneberCenterFragment.getPayMode(memberCenterFragment);
            // Pay mode 1 is reported as a cancelled exchange, and any other mode as a cancelled
            // payment.
            if (payMode == 1) {
                AppHelper.showToastSafely(memberCenterFragment.getActivity(), "取消兑换");
            } else {
                AppHelper.showToastSafely(memberCenterFragment.getActivity(), "取消支付");
            }
        }
        // Dismissal runs for every type and either pay mode.
        dialog.dismiss();
    }
}
