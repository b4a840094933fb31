package app.ui.callback2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment;

/**
 * Registered by MainOneHomeFragment while it is resumed. A product-type refresh redraws the
 * connect button, which also reads the device connection state.
 */
public class ConnectionStateReceiver extends BroadcastReceiver {
    public final MainOneHomeFragment fragment;

    public ConnectionStateReceiver(MainOneHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.tengsen.news.producttype_refresh".equals(intent.getAction())) {
            MainOneHomeFragment.refreshConnectButton(fragment);
        }
    }
}
