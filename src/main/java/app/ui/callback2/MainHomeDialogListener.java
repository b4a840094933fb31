/*
 * A confirm callback for a home fragment dialog. A positive click opens the authenticity
 * verification screen with post_type set to the string "2", and a negative click does nothing.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;
import com.sc.tengsen.newa_android.view.CommenDialog;

import java.util.HashMap;
import java.util.Map;

import app.support.AppHelper;

public class MainHomeDialogListener implements CommenDialog.ConfirmCallback {
    public final MainTwoHomeFragment fragment;

    public MainHomeDialogListener(MainTwoHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("post_type", "2");
        // The launch uses the fragment's current activity, which is null if the fragment is no
        // longer attached.
        AppHelper.startActivityWithExtras(fragment.getActivity(), AuthenticityVerificationActivity.class, maps);
    }

    @Override
    public void onNegativeClick() {

    }
}
