/*
 * Confirm-button handler for a dialog on SelectPlaceActivity. It closes the dialog, reads the
 * activity's selected place and opens IsUsingActivity with that place's name and id as the extras
 * "name" and "id". It then finishes the selection screen.
 */
package app.ui.callback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sc.tengsen.newa_android.activity.IsUsingActivity;
import com.sc.tengsen.newa_android.activity.SelectPlaceActivity;
import com.sc.tengsen.newa_android.entitty.SelectPlaceData;

public class SelectPlaceConfirmListener implements View.OnClickListener {

    public final SelectPlaceActivity activity;

    public final Dialog dialog;

    public SelectPlaceConfirmListener(SelectPlaceActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before finish() so it does not stay attached to an activity that
        // is being destroyed.
        dialog.dismiss();
        SelectPlaceData id = SelectPlaceActivity.getSelectedPlace(activity);
        Intent intent = new Intent(activity, IsUsingActivity.class);
        intent.putExtra("name", id.getName());
        intent.putExtra("id", id.getId());
        activity.startActivity(intent);
        activity.finish();
    }
}
