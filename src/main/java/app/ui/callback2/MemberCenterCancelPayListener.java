/*
 * Cancel listener that reads the fragment's pay mode to choose its toast, then dismisses the
 * dialog.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import app.support.AppHelper;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;

/**
 * 取消支付监听器
 * 取消支付弹窗
 */
public class MemberCenterCancelPayListener implements View.OnClickListener {
    public final MainMneberCenterFragment memberCenterFragment;
    public final Dialog dialog;

    public MemberCenterCancelPayListener(MainMneberCenterFragment memberCenterFragment, Dialog dialog) {
        this.memberCenterFragment = memberCenterFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int payMode = MainMneberCenterFragment.getPayMode(memberCenterFragment);
        // Mode 1 shows the cancelled-exchange text; 0, 2 or any other value shows the
        // cancelled-payment text.
        if (payMode == 1) {
            AppHelper.showToastSafely(memberCenterFragment.getActivity(), "取消兑换");
        } else {
            AppHelper.showToastSafely(memberCenterFragment.getActivity(), "取消支付");
        }
        // Dismissal follows the toast in both branches, so the dialog closes whichever text was
        // shown.
        dialog.dismiss();
    }
}
