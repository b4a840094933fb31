/*
 * When run, it passes 100 to the home fragment's accessRiseWaterUndetected and does nothing else;
 * it holds only the fragment reference.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;

public class MainHomeDelayedRunnable implements Runnable {
    public final MainTwoHomeFragment fragment;

    public MainHomeDelayedRunnable(MainTwoHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MainTwoHomeFragment.accessRiseWaterUndetected(fragment, 100);
    }
}
