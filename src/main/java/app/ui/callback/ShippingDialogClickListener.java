/*
 * Close button for a dialog on SkinBeautyProgramAwardsActivty: a click only dismisses the given
 * dialog.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty;

/**
 * The activity reference is kept, but a click touches only the dialog.
 */
public class ShippingDialogClickListener implements View.OnClickListener {
    public final SkinBeautyProgramAwardsActivty activity;
    public final Dialog dialog;

    public ShippingDialogClickListener(SkinBeautyProgramAwardsActivty activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
