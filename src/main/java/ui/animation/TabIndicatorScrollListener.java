/*
 * Scrolls the tab layout horizontally to each animated value and keeps the vertical scroll at 0.
 */
package ui.animation;

import android.animation.ValueAnimator;

import com.lannerio.sent.basic.CustomView.tablayouts.TabLayoutEditeIndicator;

/**
 * Scrolls a {@link TabLayoutEditeIndicator} horizontally to the animated x position.
 */
public class TabIndicatorScrollListener implements ValueAnimator.AnimatorUpdateListener {

    public final TabLayoutEditeIndicator indicator;

    public TabIndicatorScrollListener(TabLayoutEditeIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; any other type
        // fails this cast.
        int scrollX = (Integer) animation.getAnimatedValue();
        indicator.scrollTo(scrollX, 0);
    }
}
