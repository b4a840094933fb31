/*
 * Dialog callback that reaches its activity through the owning DeviceDataListener: confirming
 * finishes that activity, and cancelling does nothing.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.view.CommenDialog;

/**
 * 确认后关闭宿主页面的弹窗回调。
 */
public class FinishDialogListener implements CommenDialog.ConfirmCallback {
    /**
     * 持有宿主页面的监听器。
     */
    public final DeviceDataListener owner;

    public FinishDialogListener(DeviceDataListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPositiveClick() {
        owner.activity.finish();
    }

    @Override
    public void onNegativeClick() {

    }
}
