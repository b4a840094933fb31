/*
 * Reacts when the centered item of the home fragment's horizontal date list changes. A repeated
 * position returns at once. Otherwise, the score of the newly centered entry picks an animation,
 * and position 0 can load more records while the fragment is in display mode 1. The position is
 * stored last, so the repeat check always compares against the previous one.
 */
package app.ui.callback2;

import android.text.TextUtils;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;
import com.sc.tengsen.newa_android.view.LocateCenterHorizontalView;

/**
 * 横向列表滚动位置变化监听。
 */
public class ScorePositionListener implements LocateCenterHorizontalView.ScrollPositionListener {
    public final MainTwoHomeFragment fragment;

    public ScorePositionListener(MainTwoHomeFragment mainTwoHomeFragment) {
        this.fragment = mainTwoHomeFragment;
    }

    @Override // com.sc.tengsen.newa_android.view.LocateCenterHorizontalView.ScrollPositionListener
    public void onPositionChanged(int i) {
        if (MainTwoHomeFragment.getSelectedPosition(this.fragment) == i) {
            return;
        }
        // The adapter and its dates may not exist before the first records arrive, and i is
        // range-checked. An early or out-of-range position skips the animation but still updates
        // the selection below.
        if (MainTwoHomeFragment.getAdapter(this.fragment) != null && MainTwoHomeFragment.getAdapter(this.fragment).getDates() != null && MainTwoHomeFragment.getAdapter(this.fragment).getDates().size() > i) {
            int score = MainTwoHomeFragment.getAdapter(this.fragment).getDates().get(i).getScore();
            // A positive score cancels the pending delayed task so it cannot run after
            // switchToScore. Negative scores trigger neither animation.
            if (score == 0) {
                MainTwoHomeFragment.accessPlayZeroScore(this.fragment, score);
            } else if (score > 0) {
                MainTwoHomeFragment.getHandler(this.fragment).removeCallbacks(MainTwoHomeFragment.getScoreCheckTask(this.fragment));
                MainTwoHomeFragment.accessSwitchToScore(this.fragment, score);
            }
        }
        // Display mode 2 is set right after the load, so landing on 0 again does not request
        // again. It requests again only after TestRecordCallback receives a non-empty list and
        // sets mode 1. An empty selected date sends null.
        if (i == 0 && MainTwoHomeFragment.getDisplayMode(this.fragment) == 1) {
            if (TextUtils.isEmpty(MainTwoHomeFragment.getSelectedDate(this.fragment))) {
                MainTwoHomeFragment.accessLoadRecordsForDate(this.fragment, null);
            } else {
                MainTwoHomeFragment.accessLoadRecordsForDate(this.fragment, MainTwoHomeFragment.getSelectedDate(this.fragment));
            }
            MainTwoHomeFragment.setDisplayMode(this.fragment, 2);
        }
        MainTwoHomeFragment.setSelectedPosition(this.fragment, i);
    }
}
