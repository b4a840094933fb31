/*
 * Answers the dialog opened when an already treated face area is tapped. The positive choice marks
 * that item selected (flag 2), redraws the list, refreshes the used places and enables the action
 * button; the negative choice disables the button and redraws without changing any flag.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SelectPlaceActivity;
import com.sc.tengsen.newa_android.view.CommenDialog;

public class SelectPlaceDialogCallback implements CommenDialog.ConfirmCallback {
    public final SelectPlaceItemClickListener parent;
    public final int position;

    public SelectPlaceDialogCallback(SelectPlaceItemClickListener selectPlaceItemClickListener, int position) {
        this.parent = selectPlaceItemClickListener;
        this.position = position;
    }

    @Override // com.sc.tengsen.newa_android.view.CommenDialog.ConfirmCallback
    public void onPositiveClick() {
        // The item is found by the index captured when the dialog opened, so the list must keep
        // its order while the dialog is showing.
        SelectPlaceActivity.getAdapter(this.parent.activity).getData().get(this.position).setFlag(2);
        SelectPlaceActivity.getAdapter(this.parent.activity).notifyDataSetChanged();
        SelectPlaceActivity.refreshUsedPlaces(this.parent.activity);
        SelectPlaceActivity.setButtonEnabled(this.parent.activity, true);
    }

    @Override // com.sc.tengsen.newa_android.view.CommenDialog.ConfirmCallback
    public void onNegativeClick() {
        // The click listener already reset any earlier selection to flag 1 before opening the
        // dialog, so after this branch no item is selected and the button is off.
        SelectPlaceActivity.setButtonEnabled(this.parent.activity, false);
        SelectPlaceActivity.refreshUsedPlaces(this.parent.activity);
        SelectPlaceActivity.getAdapter(this.parent.activity).notifyDataSetChanged();
    }
}
