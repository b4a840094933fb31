/*
 * Click handler for a dialog that MainWebDetailsActivity shows. A click on the view it is set on
 * only dismisses that dialog; the activity reference it holds is not touched.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;

/**
 * 点击后关闭对话框
 */
public class MainWebDialogCloseListener implements View.OnClickListener {
    public final MainWebDetailsActivity activity;
    public final Dialog dialog;

    public MainWebDialogCloseListener(MainWebDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
