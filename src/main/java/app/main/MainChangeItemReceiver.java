/*
 * Receives the broadcast that switches the main activity's tab. It takes a "position" extra, maps
 * it to a tab, and with "other" set to 1 it also turns the home fragment at that position to page
 * 1.
 */
package app.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.fragment.MainThreeHomeFragment;

import f.l.a.a.util.LogUtils;

/**
 * 接收切换item广播.
 */
public class MainChangeItemReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public MainChangeItemReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (intent.getAction().equals("com.tengsen.newa.mainchangeitem_show")) {
            int item = intent.getIntExtra("position", 0);
            // Only positions 0 to 4 are accepted, and anything else drops the whole broadcast.
            if (item < 0 || item > 4) {
                return;
            }
            // Tab indexes are one higher than the position, so position 2 selects tab 3.
            activity.selectTab(item + 1);
            int itemOther = intent.getIntExtra("other", 0);
            LogUtils.logInfo("qt", "获取到的数据为---》" + item + "<---->" + itemOther);
            if (itemOther == 1) {
                // The fragment is looked up by the unshifted position, and the page only changes
                // if that fragment is the home fragment.
                Fragment fragment = activity.mTabHost.getFragment(item);
                if (fragment instanceof MainThreeHomeFragment) {
                    ((MainThreeHomeFragment) fragment).selectPage(1);
                }
            }
        }
    }
}
