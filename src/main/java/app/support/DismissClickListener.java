/*
 * Click listener that dismisses the one dialog passed to its constructor, letting any view inside
 * that dialog close it.
 */
package app.support;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was made for.
 */
public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
