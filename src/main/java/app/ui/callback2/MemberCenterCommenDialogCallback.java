/*
 * Confirm callback for a CommenDialog used with MainMneberCenterFragment. The positive button
 * opens AuthenticityVerificationActivity from the fragment's host activity with a post_type extra,
 * and the negative button does nothing.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;
import com.sc.tengsen.newa_android.view.CommenDialog;

import app.support.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class MemberCenterCommenDialogCallback implements CommenDialog.ConfirmCallback {

    public final MainMneberCenterFragment fragment;

    public MemberCenterCommenDialogCallback(MainMneberCenterFragment mainMneberCenterFragment) {
        this.fragment = mainMneberCenterFragment;
    }

    @Override
    public void onPositiveClick() {
        Map<String, Object> hashMap = new HashMap<>();
        // The value is the String "2" rather than an Integer, which sets the type the extra is
        // passed as.
        hashMap.put("post_type", "2");
        AppHelper.startActivityWithExtras(this.fragment.getActivity(), AuthenticityVerificationActivity.class, hashMap);
    }

    @Override
    public void onNegativeClick() {
    }
}
