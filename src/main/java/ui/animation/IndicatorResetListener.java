package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lannerio.sent.basic.CustomView.tablayouts.TabLayoutEditeIndicator;

/**
 * Stores the target position as selected on the tab strip of a
 * {@link TabLayoutEditeIndicator} and clears the selection offset when the animation ends.
 */
public class IndicatorResetListener extends AnimatorListenerAdapter {

    public final TabLayoutEditeIndicator.SlidingTabStrip host;
    public final int targetIndex;

    public IndicatorResetListener(TabLayoutEditeIndicator.SlidingTabStrip host, int targetIndex) {
        this.host = host;
        this.targetIndex = targetIndex;
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled slide still commits
     * targetIndex and resets the offset to 0.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        host.selectedPosition = targetIndex;
        host.selectionOffset = 0;
    }
}
