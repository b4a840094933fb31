/*
 * Confirm callback for a NetRedExplosionsActivity dialog. The positive button opens
 * AuthenticityVerificationActivity with post_type "2" and leaves the current activity open beneath
 * it. The negative button does nothing.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;
import com.sc.tengsen.newa_android.view.CommenDialog;

import app.support.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class VerificationDialogListener implements CommenDialog.ConfirmCallback {
    public final NetRedExplosionsActivity activity;
    
    public VerificationDialogListener(NetRedExplosionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPositiveClick() {
        Map<String, Object> map = new HashMap<>();
        // post_type goes in as the string "2", not an int, so the receiving screen must read it as
        // a string.
        map.put("post_type", "2");
        AppHelper.startActivityWithExtras(activity, AuthenticityVerificationActivity.class, map);
    }
    
    @Override
    public void onNegativeClick() {
        // 取消操作不需要特殊处理
    }
}
