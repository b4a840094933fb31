/*
 * Confirm-dialog callback on the product details screen. The positive button opens the
 * authenticity verification screen with post_type passed as the string "2". The negative button
 * does nothing.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;
import com.sc.tengsen.newa_android.view.CommenDialog;

import app.support.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 真实性验证确认对话框回调
 */
public class AuthVerifyDialogListener implements CommenDialog.ConfirmCallback {

    public final ShopCommodityDetailsActivity activity;

    public AuthVerifyDialogListener(ShopCommodityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        Map<String, Object> params = new HashMap<>();
        // The value is put into the extras map as a String, not an int.
        params.put("post_type", "2");
        AppHelper.startActivityWithExtras(activity, AuthenticityVerificationActivity.class, params);
    }

    @Override
    public void onNegativeClick() {
    }
}
