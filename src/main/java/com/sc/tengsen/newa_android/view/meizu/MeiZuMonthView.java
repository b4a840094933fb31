/*
 * Draws each day cell of a month grid, with a ring around the selected day. A day with a scheme
 * gets a circle filled with the scheme colour, carrying its day number in white. onPreviewHook
 * sets the radius from the cell size, and the draw calls read it. Drawing resets the style and
 * colour of the shared paints.
 */
package com.sc.tengsen.newa_android.view.meizu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import com.scts.calendarview.Calendar;
import com.scts.calendarview.MonthView;

public class MeiZuMonthView extends MonthView {
    public TextPaint textPaint = new TextPaint();
    public Paint circlePaint = new Paint();


    public int radius;
    public float topOffset;
    public int padding;
    public float labelOffset;

    public static  int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public MeiZuMonthView(Context context) {
        super(context);
        textPaint.setTextSize(dpToPx(context, 14));
        textPaint.setColor(0xff111111);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(0xfff24785);
        circlePaint.setFakeBoldText(true);

        topOffset = dpToPx(getContext(), 7);
        padding = dpToPx(getContext(), 4);

        Paint.FontMetrics metrics = circlePaint.getFontMetrics();
        labelOffset = topOffset - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);
    }

    @Override
    public void onPreviewHook() {
        super.onPreviewHook();
        // Integer division floors first: for a 100x90 cell, 90/4 = 22, times 2 gives a radius of
        // 44.
        radius = Math.min(mItemWidth, mItemHeight) / 4 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
        mSchemeTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
    }

    @Override
    public void onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setColor(0xfff24785);
        mSelectedPaint.setStrokeWidth(4);
        // The ring is one pixel lower than the scheme circle in onDrawText, with the same radius
        // minus half the padding.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2 - padding + 1, radius - padding / 2, mSelectedPaint);

    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The first scheme draw puts its baseline a sixth of the cell height above mTextBaseLine.
        // The other day-number draws sit one pixel lower.
        int top = y - mItemHeight / 6;

        if (hasScheme) {
            // The number is drawn first with the regular paint. The filled circle is then painted
            // over it, and the number is drawn again in white. The order of these three draws
            // decides what is left visible.
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

            textPaint.setColor(Color.WHITE);
            circlePaint.setColor(calendar.getSchemeColor());
            circlePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2 - padding, radius - padding / 2, circlePaint);

            // Centre alignment puts the white number's middle at cx, instead of having the number
            // start there.
            textPaint.setTextAlign(Paint.Align.CENTER);

            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top+1, textPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top + 1,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

        }
    }
}
