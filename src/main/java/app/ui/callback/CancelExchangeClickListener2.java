/*
 * Handles the cancel button of the commodity order dialog: it shows a toast that depends on the
 * activity's pay type, then closes the dialog.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;

import app.support.AppHelper;

/**
 * 取消兑换监听
 * 取消支付监听
 */
public class CancelExchangeClickListener2 implements View.OnClickListener {

    public final ShopCommodityDetailsActivity activity;
    public final Dialog dialog;

    public CancelExchangeClickListener2(ShopCommodityDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Pay type 1 shows the "exchange cancelled" text; every other value, including 0, shows
        // "payment cancelled".
        if (ShopCommodityDetailsActivity.getPayType(activity) == 1) {
            AppHelper.showToastSafely(activity, "取消兑换");
        } else {
            AppHelper.showToastSafely(activity, "取消支付");
        }
        // The dialog closes after the toast in both branches, so cancelling always closes it.
        dialog.dismiss();
    }
}
