/*
 * A timer task that dismisses the dialog held by AppUtils, if one exists.
 */
package app.ble.manager;

import java.util.TimerTask;

public final class DialogDismissTask extends TimerTask
{
    @Override
    public void run()
    {
        if ( AppUtils.getDialog() != null )
        {
            AppUtils.getDialog().dismiss();
        }
    }
}
