/*
 * Confirm button of the pay confirmation dialog on the product details screen. It branches on
 * product type and pay type, then dismisses the dialog in every branch.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;

/**
 * 支付确认对话框-确认按钮点击回调
 */
public class ShopPayConfirmListener implements View.OnClickListener {

    public final ShopCommodityDetailsActivity activity;
    public final Dialog dialog;

    public ShopPayConfirmListener(ShopCommodityDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Product type "1" with pay type 1 submits an exchange order at once. Other pay types open
        // the payment dialog. Type "2" asks for an address first, and any other type only
        // dismisses.
        if (ShopCommodityDetailsActivity.getProductType(activity).equals("1")) {
            if (ShopCommodityDetailsActivity.getPayType(activity) == 1) {
                //兑换
                activity.submitOrder(1, null, null, null, 1);
            } else {
                activity.showPayDialog(1);
            }

        } else if (ShopCommodityDetailsActivity.getProductType(activity).equals("2")) {
            activity.showAddressDialog();
        }
        dialog.dismiss();
    }
}
