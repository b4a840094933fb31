/* Stand-in for the unserved library CalendarView (com.scts.calendarview): a small working replacement with only the members this app calls. */
package com.scts.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared part of the month and week views: the cell size, the text base line, the paints a
 * subclass draws with, and tap handling (a tap selects the day under the finger).
 */
public abstract class BaseView extends View {

    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurMonthLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Width and height of one day cell, in px. */
    protected int mItemWidth;
    protected int mItemHeight;
    /** Base line that centres a day number vertically in a cell (relative to the cell top). */
    protected float mTextBaseLine;
    /** The days shown, row by row. */
    protected List<Calendar> mItems = new ArrayList<>();

    CalendarView mCalendarView;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mItemHeight = (int) (52 * density);
        setupText(mCurMonthTextPaint, 0xff333333, 15 * density);
        setupText(mOtherMonthTextPaint, 0xffe1e1e1, 15 * density);
        setupText(mCurMonthLunarTextPaint, 0xff999999, 10 * density);
        setupText(mOtherMonthLunarTextPaint, 0xffe1e1e1, 10 * density);
        setupText(mSchemeTextPaint, 0xff333333, 15 * density);
        setupText(mCurDayTextPaint, 0xfff24785, 15 * density);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xfff24785);
        mSchemePaint.setStrokeWidth(2 * density);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x50f24785);
    }

    private static void setupText(Paint paint, int color, float size) {
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Called once the cell size is known, before drawing; subclasses adjust sizes/paints here. */
    protected void onPreviewHook() {
    }

    /** Number of rows this view shows. */
    abstract int rowCount();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels
                : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, mItemHeight * rowCount());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
    }

    void setItems(List<Calendar> items) {
        mItems = items;
        invalidate();
    }

    /** Whether the day carries a scheme mark (then its text and colour are copied onto it). */
    boolean applyScheme(Calendar day) {
        return mCalendarView != null && mCalendarView.applyScheme(day);
    }

    boolean isSelected(Calendar day) {
        return mCalendarView != null && day.equals(mCalendarView.selected());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < mTouchSlop
                        && Math.abs(event.getY() - mDownY) < mTouchSlop
                        && mItemWidth > 0 && mCalendarView != null) {
                    int col = Math.min(6, (int) (event.getX() / mItemWidth));
                    int row = (int) (event.getY() / mItemHeight);
                    int index = row * 7 + col;
                    if (col >= 0 && row >= 0 && index < mItems.size()) {
                        mCalendarView.onDayClicked(mItems.get(index));
                        performClick();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    static int color(int argb) {
        return Color.alpha(argb) == 0 ? 0xfff24785 : argb;
    }
}
