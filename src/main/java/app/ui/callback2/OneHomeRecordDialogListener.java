/*
 * Dialog button handler that opens UserRecoredActivity from the fragment's hosting activity and
 * then dismisses the dialog.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.UserRecoredActivity;
import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment;

import app.support.AppHelper;

public class OneHomeRecordDialogListener implements View.OnClickListener {
    public final MainOneHomeFragment fragment;
    public final Dialog dialog;

    public OneHomeRecordDialogListener(MainOneHomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // fragment.getActivity() is the launch context, so the fragment must still be attached
        // when the button is pressed.
        AppHelper.startActivity(fragment.getActivity(), UserRecoredActivity.class);
        dialog.dismiss();
    }
}
