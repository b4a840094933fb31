/*
 * Draws the day cells of a single week row: the day number with its lunar text below it and a ring
 * around the selected day. A day with a scheme also gets a small dot near the cell bottom and its
 * scheme text near the right edge. The callbacks receive only x, so vertical positions are
 * measured from the row top.
 */
package com.sc.tengsen.newa_android.view.meizu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.scts.calendarview.Calendar;
import com.scts.calendarview.WeekView;

public class MeizuWeekView extends WeekView {
    public Paint textPaint = new Paint();
    public Paint circlePaint = new Paint();


    public int radius;
    public float topOffset;
    public int padding;
    public float labelOffset;

    public static  int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public MeizuWeekView(Context context) {
        super(context);
        textPaint.setTextSize(dpToPx(context, 6));
        textPaint.setColor(0xff111111);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(0xffed5353);
        circlePaint.setFakeBoldText(true);

        topOffset = dpToPx(getContext(), 7);
        padding = dpToPx(getContext(), 4);

        Paint.FontMetrics metrics = circlePaint.getFontMetrics();
        // Combines circlePaint's font metrics, topOffset and 1 dp into a baseline offset. It
        // places the scheme text in onDrawText.
        labelOffset = topOffset - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);
        // With the stroke style, these paints draw their text as outlines.
        mOtherMonthTextPaint.setStyle(Paint.Style.STROKE);
        mSchemeTextPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onPreviewHook() {
        super.onPreviewHook();
        // For a 100x80 cell, 80/5 = 16, doubled to a radius of 32.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setColor(0xff17bdf4);
        mSelectedPaint.setStrokeWidth(2);
        // mItemWidth / 1.5 is a floating-point division, so the ring's centre lies two thirds
        // across and two thirds down the cell before the int casts.
        canvas.drawCircle((int)(x + mItemWidth / 1.5), (int)(mItemHeight / 1.5), radius, mSelectedPaint);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Day numbers sit a sixth of the cell height above mTextBaseLine, and lunar text a tenth
        // of it below.
        int top = - mItemHeight / 6;

        if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mSchemeTextPaint);
            canvas.drawText(calendar.getLunar(), cx,
                    mTextBaseLine + mItemHeight / 10,
                    mCurMonthLunarTextPaint);

            textPaint.setColor(Color.WHITE);
            circlePaint.setColor(calendar.getSchemeColor());

            // Java precedence gives mItemHeight - (padding*3/2). With padding 12, the dot's centre
            // is 18 px above the cell bottom, and its radius is half of topOffset.
            canvas.drawCircle(x + mItemWidth / 2, mItemHeight -padding*3 / 2,topOffset/2, circlePaint);
            // Starts padding plus topOffset in from the cell's right edge, with its baseline at
            // padding plus labelOffset.
            canvas.drawText(calendar.getScheme(), x + mItemWidth - padding - topOffset, padding + labelOffset, textPaint);


        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mCurMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx,
                    mTextBaseLine + mItemHeight / 10,
                    mCurMonthLunarTextPaint);

        }
    }
}
