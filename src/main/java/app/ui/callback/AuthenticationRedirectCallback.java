/*
 * Confirm handler for the unbound-device dialog raised by SkinBeautyPlanLoadCallback: the positive
 * button opens AuthenticityVerificationActivity, starting from the load callback's activity.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.view.CommenDialog;

import java.util.HashMap;
import java.util.Map;

import app.support.AppHelper;

public class AuthenticationRedirectCallback implements CommenDialog.ConfirmCallback {

    public final SkinBeautyPlanLoadCallback owner;

    public AuthenticationRedirectCallback(SkinBeautyPlanLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositiveClick() {
        Map<String, Object> params = new HashMap<>();
        // post_type is sent as the string "2", not as a number.
        params.put("post_type", "2");
        AppHelper.startActivityWithExtras(owner.activity, AuthenticityVerificationActivity.class, params);
    }

    /**
     * Declining runs no code here.
     */
    @Override
    public void onNegativeClick() {

    }
}
