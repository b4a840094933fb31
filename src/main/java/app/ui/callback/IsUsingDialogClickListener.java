/*
 * Click handler for a button in a dialog shown by IsUsingActivity. It dismisses the dialog first
 * and then acts by type. Type 8 opens SelectPlaceActivity and finishes the current screen. Any
 * other type keeps the screen, starts the lottieTreatment animation and makes
 * textviewNewValuesHint visible.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import app.support.AppHelper;

import com.sc.tengsen.newa_android.activity.IsUsingActivity;
import com.sc.tengsen.newa_android.activity.SelectPlaceActivity;

public class IsUsingDialogClickListener implements View.OnClickListener {

    private final IsUsingActivity activity;
    private final Dialog dialog;
    private final int type;

    public IsUsingDialogClickListener(IsUsingActivity activity, Dialog dialog, int type) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();
        if (type == 8) {
            AppHelper.startActivity(activity, SelectPlaceActivity.class);
            activity.finish();
        } else {
            activity.lottieTreatment.playAnimation();
            activity.textviewNewValuesHint.setVisibility(View.VISIBLE);
        }
    }
}
