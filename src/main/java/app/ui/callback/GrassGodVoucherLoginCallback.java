/*
 * Confirm-dialog callback for the voucher screen. The positive button opens authenticity
 * verification with the extra post_type set to "2". The voucher screen is not finished, so it
 * stays on the back stack.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity;
import com.sc.tengsen.newa_android.view.CommenDialog;

import app.support.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class GrassGodVoucherLoginCallback implements CommenDialog.ConfirmCallback{

    public final GrassGodVoucherActivity activity;

    public GrassGodVoucherLoginCallback(GrassGodVoucherActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPositiveClick() {

        Map<String, Object> map = new HashMap<>();
        map.put("post_type", "2");
        AppHelper.startActivityWithExtras(activity, AuthenticityVerificationActivity.class, map);
    }

    /**
     * Declining starts no screen and changes no state.
     */
    @Override
    public void onNegativeClick() {

    }
}
