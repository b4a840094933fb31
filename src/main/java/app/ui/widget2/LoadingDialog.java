/*
 * Loading indicator shown as an alert dialog with the BasedialogStyle theme. show3 inflates the
 * loading layout, shows the dialog and replaces its content with that layout. The other methods
 * touch the dialog only while it exists. Unlike BaseDialog, the view is built at show time rather
 * than in the constructor, and no width is set.
 */
package app.ui.widget2;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.lannerio.sent.basic.R;

public  class LoadingDialog  {
    public Activity activity;
    public AlertDialog dialog;
    public View contentView;
    public LayoutInflater inflater;
    public Button button;
    public Button secondButton;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    public void dismiss() {
        // The dialog is dismissed only while it is still showing, so a dialog closed some other
        // way keeps its reference here.
        if (dialog != null  && isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }


    public View createContentView() {
        // Inflating with a null parent means the root's layout parameters are not resolved against
        // any parent.
        contentView = inflater.inflate(R.layout.loading_dialog_item_view, null);
        return contentView;
    }

    public boolean isShowing() {
        if (dialog != null)
            return dialog.isShowing();
        return false;
    }

    public AlertDialog.Builder createBuilder() {
        AlertDialog.Builder builder = null;
        builder = new AlertDialog.Builder(activity,R.style.BasedialogStyle);
        builder.create();

        return builder;
    }


    public void show3() {
        try {
            contentView = createContentView();
            dialog = createBuilder().show();
            DisplayMetrics d = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(d);
            int w = d.widthPixels;
            int h = d.heightPixels;

            dialog.getWindow().setContentView(contentView);
            // Clearing these flags makes the window focusable and able to show the soft keyboard,
            // which the next line asks to be visible.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            dialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {

        }
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public void setCancelable(boolean b) {
        if (dialog != null) {
            dialog.setCancelable(b);
        }
    }

}
