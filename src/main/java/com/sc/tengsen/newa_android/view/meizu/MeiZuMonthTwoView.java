/*
 * Draws each day cell of a month grid. The selected day gets a stroked ring. A day with a scheme
 * gets a circle filled with the scheme colour, with its day number, a fixed label and the scheme
 * text drawn over it. Sizes come from dp values converted in the constructor. The radius follows
 * the cell size once onPreviewHook runs. The paints are shared fields that drawing recolours.
 */
package com.sc.tengsen.newa_android.view.meizu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import com.scts.calendarview.Calendar;
import com.scts.calendarview.MonthView;

public class MeiZuMonthTwoView extends MonthView {
    public TextPaint textPaint = new TextPaint();
    public Paint circlePaint = new Paint();


    public int radius;
    public float topOffset;
    public int padding;
    public float labelOffset;

    /**
     * Rounds to the nearest pixel: at density 3, 8 dp gives 8*3+0.5 = 24.5, and the cast makes it
     * 24.
     */
    public static  int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public MeiZuMonthTwoView(Context context) {
        super(context);
        textPaint.setTextSize(dpToPx(context, 8));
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
        // Integer division floors before the doubling: for a 150x121 cell, 121/4 = 30, so radius
        // is 60. Until this runs, radius stays 0.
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
        // The ring is centred one pixel lower than the filled scheme circle drawn in onDrawText,
        // and uses the same radius, radius minus half the padding.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2 - padding + 1, radius - padding / 2, mSelectedPaint);

    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Raises the day number's baseline above mTextBaseLine by a sixth of the cell height.
        int top = y - mItemHeight / 6;

        if (hasScheme) {
            textPaint.setColor(Color.WHITE);
            circlePaint.setColor(calendar.getSchemeColor());
            circlePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2 - padding, radius - padding / 2, circlePaint);

            // The day number is drawn over the filled circle with the scheme text paint
            // (today's paint has the circle's colour), so the mark keeps it readable.
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

            // The fixed label's start is inset from the cell's left edge by padding plus one text
            // size. Its baseline sits half a text size below the top padding.
            canvas.drawText("使用", x + padding + textPaint.getTextSize(), y + padding  + textPaint.getTextSize() / 2, textPaint);

            // The scheme text sits a line lower, at two text sizes plus padding below the cell
            // top, and starts two thirds of a text size further in than padding.
            canvas.drawText(calendar.getScheme(), x + padding  + textPaint.getTextSize() * 2 / 3, y + textPaint.getTextSize() * 2 + padding , textPaint);


        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top + 1,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

        }
    }
}
