/*
 * Click listener whose only action is to dismiss the dialog it was built with. The IsUsingActivity
 * reference is stored but not used by the click.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.IsUsingActivity;

public class DialogDismissClickListener implements View.OnClickListener {
    public final IsUsingActivity activity;
    public final Dialog dialog;

    public DialogDismissClickListener(IsUsingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
