/*
 * Cancel listener that always reports a cancelled exchange, whatever the fragment's pay mode, and
 * then dismisses its dialog.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import app.support.AppHelper;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;

/**
 * 取消兑换监听器
 * 取消兑换弹窗
 */
public class MemberCenterCancelExchangeListener implements View.OnClickListener {
    public final MainMneberCenterFragment memberCenterFragment;
    public final Dialog dialog;

    public MemberCenterCancelExchangeListener(MainMneberCenterFragment memberCenterFragment, Dialog dialog) {
        this.memberCenterFragment = memberCenterFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // No pay mode is read here, so the message is the same in every case; the toast uses the
        // fragment's activity as its context.
        AppHelper.showToastSafely(memberCenterFragment.getActivity(), "取消兑换");
        dialog.dismiss();
    }
}
