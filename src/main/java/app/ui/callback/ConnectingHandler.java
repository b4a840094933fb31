/*
 * Handles messages for the connecting screen: what 1 schedules a bluetooth state check one second
 * later, what 2 shows the tips and starts a reconnect, and any other value is ignored.
 */
package app.ui.callback;

import android.os.Handler;
import android.os.Message;

import com.sc.tengsen.newa_android.activity.ConnectingActivity;

public class ConnectingHandler extends Handler {
    public final ConnectingActivity activity;

    public ConnectingHandler(ConnectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // The retry is posted on this same handler, so the check runs on its thread after
                // 1000 ms.
                postDelayed(new ConnectingRetryRunnable(this), 1000);
                break;
            case 2:
                activity.updateTipsVisibility(true);
                activity.reconnectBluetooth();
                break;
        }
    }
}
