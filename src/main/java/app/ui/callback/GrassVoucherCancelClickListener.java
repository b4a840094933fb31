/*
 * Cancel button of the voucher exchange dialog. It shows a toast saying the exchange was cancelled
 * and dismisses the dialog it was built with. The voucher activity stays open.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity;

import app.support.AppHelper;

/**
 * 取消兑换：提示并关闭对话框
 */
public class GrassVoucherCancelClickListener implements View.OnClickListener {
    public final GrassGodVoucherActivity activity;
    public final Dialog dialog;

    public GrassVoucherCancelClickListener(GrassGodVoucherActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppHelper.showToastSafely(activity, "取消兑换");
        dialog.dismiss();
    }
}
