package ui.animation;

import android.animation.ValueAnimator;

import com.lannerio.sent.basic.CustomView.tablayouts.TabLayoutEditeIndicator;

/**
 * Moves the indicator of a {@link TabLayoutEditeIndicator} between two positions while the
 * animation runs, inset on both sides by the indicator's inset.
 */
public class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TabLayoutEditeIndicator.SlidingTabStrip host;
    public final int fromStart;
    public final int toStart;
    public final int fromEnd;
    public final int toEnd;

    public IndicatorUpdateListener(TabLayoutEditeIndicator.SlidingTabStrip host, int fromStart, int toStart, int fromEnd, int toEnd) {
        this.host = host;
        this.fromStart = fromStart;
        this.toStart = toStart;
        this.fromEnd = fromEnd;
        this.toEnd = toEnd;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Uses the eased fraction, so the animator's own values are ignored. The inset narrows
        // both ends: start 0 to 100, inset 8, fraction 0.5 gives a left edge of 58.
        float by = animation.getAnimatedFraction();
        host.setIndicatorPosition(Interpolators.lerpInt(fromStart, toStart, by) + host.indicator.indicatorInset,
                Interpolators.lerpInt(fromEnd, toEnd, by) - host.indicator.indicatorInset);
    }
}
