/*
 * Process-wide holder that keeps at most one LoadingDialog. show replaces any current dialog with
 * a new non-cancelable one, and dismiss closes it and drops the reference.
 */
package app.ui.widget2;

import android.app.Activity;

public class LoadingDialogManager {
    public static LoadingDialogManager instance;
    public LoadingDialog loadingDialog;

    /**
     * The instance is created lazily, with a second null check inside a class lock, so concurrent
     * first calls construct only one instance.
     */
    public static LoadingDialogManager getInstance() {
        if (instance == null)
            synchronized (LoadingDialogManager.class) {
                if (instance == null)
                    instance = new LoadingDialogManager();
            }
        return instance;
    }

    public void show(Activity activity) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show3();
        // Cancelable is set after show3 because setCancelable does nothing until the dialog
        // exists.
        loadingDialog.setCancelable(false);
    }

    public void setCancelable(boolean b) {
        if (loadingDialog != null) {
            loadingDialog.setCancelable(b);
        }
    }

    public void dismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
