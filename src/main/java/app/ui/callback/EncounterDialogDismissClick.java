/*
 * Click listener for a dialog shown by the problems screen; a click only dismisses that dialog.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.NewEncounterProblemsActivity;

public class EncounterDialogDismissClick implements View.OnClickListener
{
    public final NewEncounterProblemsActivity activity;

    public final Dialog dialog;
    public EncounterDialogDismissClick(NewEncounterProblemsActivity target, Dialog dialog) {
        this.activity = target;
        this.dialog = dialog;
    }



    @Override
    public void onClick(View view) {
            // Nothing on the activity is touched, so the screen stays as it was.
            dialog.dismiss();
    }
}
