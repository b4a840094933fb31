/*
 * Captures the fragment so the runnable can be queued and run later; each run calls the static
 * startScoreUp with the same fixed argument.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;

/**
 * Posted work that calls startScoreUp with 100 for the fragment.
 */
public class TwoHomeDelayedProgressTask implements Runnable {
    public final MainTwoHomeFragment_old fragment;

    public TwoHomeDelayedProgressTask(MainTwoHomeFragment_old fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MainTwoHomeFragment_old.startScoreUp(fragment, 100);
    }
}
