/*
 * Click listener for a dialog's confirm button that calls MainOneTwoFragment's static launchWeChat
 * helper with the stored fragment, then dismisses the dialog it was built with.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.MainOneTwoFragment;

public class ActivityDialogConfirmClick implements View.OnClickListener {

    public final MainOneTwoFragment fragment;

    public final Dialog dialog;

    public ActivityDialogConfirmClick(MainOneTwoFragment mainOneTwoFragment, Dialog dialog) {
        this.fragment = mainOneTwoFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MainOneTwoFragment.launchWeChat(this.fragment);
        // Dismissal comes after the launch call returns, so the dialog stays open while that call
        // runs.
        this.dialog.dismiss();
    }
}
