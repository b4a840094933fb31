/*
 * On the positive dialog button, opens AuthenticityVerificationActivity from the fragment's
 * activity with the extra post_type set to the string "2"; the negative button does nothing.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;
import com.sc.tengsen.newa_android.view.CommenDialog;

import java.util.HashMap;
import java.util.Map;

import app.support.AppHelper;

public class TwoHomeVerificationDialogCallback implements CommenDialog.ConfirmCallback {
    public final MainTwoHomeFragment_old fragment;

    public TwoHomeVerificationDialogCallback(MainTwoHomeFragment_old fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick() {
        Map<String, Object> extraMap = new HashMap<>();
        // post_type is put as a String object in the Object map, leaving the extra's final type to
        // AppHelper.startActivityWithExtras.
        extraMap.put("post_type", "2");
        AppHelper.startActivityWithExtras(
                fragment.getActivity(),
                AuthenticityVerificationActivity.class,
                extraMap
        );
    }

    @Override
    public void onNegativeClick() {
    }
}
