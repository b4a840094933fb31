/*
 * Click listener for a dialog on the problems screen that sends the user to the login page and
 * closes the dialog.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.activity.NewEncounterProblemsActivity;

import app.support.AppHelper;

public class EncounterLoginDialogClick implements View.OnClickListener
{
    public final NewEncounterProblemsActivity activity;

    public final Dialog dialog;
    public EncounterLoginDialogClick(NewEncounterProblemsActivity target, Dialog dialog) {
        this.activity = target;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        // Login starts before the dismiss, so the dialog closes as the new screen opens.
        AppHelper.startActivity(activity, LoginActivity.class);
        dialog.dismiss();
    }
}
