/*
 * Click listener that closes the given dialog on the photo screen.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.LookNewPhotoActivity;

/**
 * 弹窗关闭监听.
 */
public class LookPhotoDismissListener implements View.OnClickListener {
    public final LookNewPhotoActivity activity;
    public final Dialog dialog;

    public LookPhotoDismissListener(LookNewPhotoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the dialog is dismissed, and the activity is left open.
        dialog.dismiss();
    }

}
