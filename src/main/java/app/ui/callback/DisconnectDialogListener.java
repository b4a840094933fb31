/*
 * Confirm callback for the device-disconnected notice: the positive button finishes the
 * SelectPlaceActivity held by the owning SelectPlaceDisconnectHandler, and the negative button
 * does nothing.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.view.CommenDialog;

public class DisconnectDialogListener implements CommenDialog.ConfirmCallback {

    public final SelectPlaceDisconnectHandler owner;

    public DisconnectDialogListener(SelectPlaceDisconnectHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onPositiveClick() {
        owner.activity.finish();
    }

    @Override
    public void onNegativeClick() {

    }
}
