/* Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting): a small working replacement with only the members this app calls. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A vertical axis (left or right of the data area). */
public class YAxis extends AxisBase {

    private boolean mDrawZeroLine;
    private int mZeroLineColor = Color.GRAY;

    /**
     * Removes the limit lines. This replacement never adds limit lines to an axis, so after this
     * call (as before it) the axis draws none.
     */
    public void removeAllLimitLines() {
    }

    /** Draws an extra line at value 0 when 0 lies inside the range. */
    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }
}
