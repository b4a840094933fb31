/*
 * Base for alert dialogs whose body is a custom view. The constructor builds that view through
 * createContentView and then calls initViews, so subclasses must be ready for both calls during
 * construction. show2 creates and shows the dialog, swaps its content for that view and sets its
 * width. The other methods act only while a dialog exists.
 */
package app.ui.widget2;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

public abstract class BaseDialog implements View.OnClickListener {
    public Activity activity;
    public AlertDialog dialog;
    public View contentView;
    public LayoutInflater inflater;
    public Button button;
    public Button secondButton;

    public BaseDialog(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        contentView = createContentView();

        initViews();
    }

    /**
     * Clearing the field after dismissing makes repeat calls harmless and lets isShowing report
     * false.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public boolean isShowing() {
        if (dialog != null)
            return dialog.isShowing();
        return false;
    }

    public AlertDialog.Builder createBuilder() {
        AlertDialog.Builder builder = null;
        builder = new AlertDialog.Builder(activity);
        builder.create();

        return builder;
    }


    public void show2() {
        try {
            dialog = createBuilder().show();
            DisplayMetrics d = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(d);
            int w = d.widthPixels;
            dialog.getWindow().setContentView(contentView);
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            // The division runs first on integers, so a screen 1080 pixels wide gives 1080 / 6 * 5
            // = 900 pixels.
            p.width = w / 6 * 5;
            dialog.getWindow().setAttributes(p);
            // Clearing these flags lets the dialog take focus, so the soft keyboard can open for
            // inputs in the content view.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            dialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            // Any failure while showing is logged, and the partly built dialog is dismissed and
            // dropped.
            Log.e("BaseDialog", "Could not show dialog", e);
            dismiss();
        }
    }

    public void setCancelable(boolean b) {
        if (dialog != null) {
            dialog.setCancelable(b);
        }
    }

    public abstract View createContentView();

    public abstract void initViews();

}
