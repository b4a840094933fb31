/*
 * When run, it calls the connecting activity's bluetooth state check, holding the activity
 * directly instead of going through a handler.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.ConnectingActivity;

public class ConnectingRunnable implements Runnable{
    public final ConnectingActivity activity;
    public ConnectingRunnable(ConnectingActivity connectingActivity){
        this.activity = connectingActivity;
    }
        @Override
        public void run() {
            activity.checkBluetoothState();
        }
        }
