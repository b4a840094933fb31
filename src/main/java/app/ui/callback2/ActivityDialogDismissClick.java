/*
 * Click listener for a dialog's cancel button that only dismisses the dialog it was built with;
 * the fragment reference is stored but onClick never reads it.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.MainOneTwoFragment;

public class ActivityDialogDismissClick implements View.OnClickListener {

    public final MainOneTwoFragment fragment;

    public final Dialog dialog;

    public ActivityDialogDismissClick(MainOneTwoFragment mainOneTwoFragment, Dialog dialog) {
        this.fragment = mainOneTwoFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
