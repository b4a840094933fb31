/* Stand-in for the unserved library CalendarView (com.scts.calendarview): a small working replacement with only the members this app calls. */
package com.scts.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Draws a month as a grid of 6 weeks x 7 days. For each day a subclass is asked to draw the
 * selection (if selected), the scheme mark (if the day has one) and the text; x/y are the top-left
 * corner of the day's cell.
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    int rowCount() {
        return 6;
    }

    protected abstract void onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mItems.size(); i++) {
            Calendar day = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = applyScheme(day);
            boolean selected = isSelected(day);
            if (selected) {
                onDrawSelected(canvas, day, x, y, hasScheme);
            }
            if (hasScheme) {
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, selected);
        }
    }
}
