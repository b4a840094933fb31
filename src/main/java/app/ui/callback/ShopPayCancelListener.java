/*
 * Cancel button of the pay confirmation dialog on the product details screen. It shows a toast
 * chosen by the activity's pay type, then dismisses the dialog.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import app.support.AppHelper;

import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;

/**
 * 支付确认对话框-取消按钮点击回调
 */
public class ShopPayCancelListener implements View.OnClickListener {

    public final ShopCommodityDetailsActivity activity;
    public final Dialog dialog;

    public ShopPayCancelListener(ShopCommodityDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Pay type 1 is the exchange case and toasts a cancelled exchange. Any other value reports
        // a cancelled payment.
        if (ShopCommodityDetailsActivity.getPayType(activity) == 1) {
            AppHelper.showToastSafely(activity, "取消兑换");
        } else {
            AppHelper.showToastSafely(activity, "取消支付");
        }
        dialog.dismiss();
    }
}
