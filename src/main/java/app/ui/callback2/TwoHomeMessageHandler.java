/*
 * Handler bound to MainTwoHomeFragment_old whose handleMessage matches no message codes, so every
 * message falls to the empty default after the base handling.
 */
package app.ui.callback2;

import android.os.Handler;
import android.os.Message;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;

public class TwoHomeMessageHandler extends Handler {
    public final MainTwoHomeFragment_old fragment;

    public TwoHomeMessageHandler(MainTwoHomeFragment_old fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            default:
                break;
        }
    }
}
