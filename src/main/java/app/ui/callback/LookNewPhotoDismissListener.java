/*
 * Click handler for a dialog button in the photo viewer. It dismisses the dialog and then finishes
 * the activity.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.LookNewPhotoActivity;

public class LookNewPhotoDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final LookNewPhotoActivity activity;

    public LookNewPhotoDismissListener(LookNewPhotoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before finish closes the dialog while its host window still exists.
        dialog.dismiss();
        activity.finish();
    }
}
