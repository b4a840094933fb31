/* Stand-in for the unserved library CalendarView (com.scts.calendarview): a small working replacement with only the members this app calls. */
package com.scts.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Draws one week (7 days) in a single row. For each day a subclass is asked to draw the selection,
 * the scheme mark and the text; x is the left edge of the day's cell (the row starts at y = 0).
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    int rowCount() {
        return 1;
    }

    protected abstract void onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mItems.size() && i < 7; i++) {
            Calendar day = mItems.get(i);
            int x = i * mItemWidth;
            boolean hasScheme = applyScheme(day);
            boolean selected = isSelected(day);
            if (selected) {
                onDrawSelected(canvas, day, x, hasScheme);
            }
            if (hasScheme) {
                onDrawScheme(canvas, day, x);
            }
            onDrawText(canvas, day, x, hasScheme, selected);
        }
    }
}
