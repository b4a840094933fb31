/*
 * Key listener attached to a popup's content view: the back key dismisses that popup and is
 * reported as handled, while other keys return false and pass on.
 */
package app.ui.widget2;

import android.view.KeyEvent;
import android.view.View;

public class BackKeyListener implements View.OnKeyListener{
    public final DimPopupWindow popup;

    public BackKeyListener(DimPopupWindow popup) {
        this.popup = popup;
    }

    @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popup.dismiss();
            return true;
        }
        return false;
    }
}
