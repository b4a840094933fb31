/* Stand-in for the unserved library CalendarView (com.scts.calendarview): a small working replacement with only the members this app calls. */
package com.scts.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** Week row used when no week view class is configured: number, lunar text and a scheme dot. */
class DefaultWeekView extends WeekView {

    DefaultWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        float r = Math.min(mItemWidth, mItemHeight) * 0.45f;
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, r, mSelectedPaint);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        mSchemePaint.setColor(color(calendar.getSchemeColor()));
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - mItemHeight / 10f, mItemHeight / 18f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine - mItemHeight / 8f,
                calendar.isCurrentDay() ? mCurDayTextPaint
                        : !calendar.isCurrentMonth() ? mOtherMonthTextPaint
                        : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint);
        canvas.drawText(calendar.getLunar(), cx, mItemHeight * 0.78f,
                calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
    }
}
