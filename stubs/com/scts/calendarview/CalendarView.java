/* Stand-in for the unserved library CalendarView (com.scts.calendarview): a small working replacement with only the members this app calls. */
package com.scts.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A month calendar: a weekday bar over a month grid (or, when its CalendarLayout collapses it, a
 * single week). Swiping sideways changes the month (week); tapping a day selects it. Every change
 * of the selected day is reported to the OnDateSelectedListener.
 *
 * The grid is drawn by a MonthView (and WeekView) subclass named in the layout attributes
 * month_view / week_view (class names with a (Context) constructor); without them a plain built-in
 * view is used.
 */
public class CalendarView extends LinearLayout {

    /** Told about the selected day: at registration, after a tap (isClick) and after scrolling. */
    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    private final MonthView mMonthView;
    private final WeekView mWeekView;
    private final int mTouchSlop;
    private final Calendar mToday;
    private int mShownYear;
    private int mShownMonth;
    private Calendar mSelected;
    private List<Calendar> mSchemeDates = new ArrayList<>();
    private OnDateSelectedListener mListener;
    private boolean mSlide = true;
    private boolean mWeekMode;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        MonthView month = create(context, attribute(attrs, "month_view"), MonthView.class);
        mMonthView = month != null ? month : new DefaultMonthView(context);
        WeekView week = create(context, attribute(attrs, "week_view"), WeekView.class);
        mWeekView = week != null ? week : new DefaultWeekView(context);
        mMonthView.mCalendarView = this;
        mWeekView.mCalendarView = this;
        addView(new WeekBar(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mWeekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mWeekView.setVisibility(GONE);
        mToday = CalendarUtil.today();
        mSelected = mToday;
        showMonth(mToday.getYear(), mToday.getMonth());
        refreshWeek();
    }

    private static String attribute(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    private static <V> V create(Context context, String className, Class<V> type) {
        if (className == null || className.isEmpty()) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(className);
            return type.cast(cls.getConstructor(Context.class).newInstance(context));
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Cannot create calendar view " + className, e);
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mListener = listener;
        notifySelected(false);
    }

    /** Today's year. */
    public int getCurYear() {
        return mToday.getYear();
    }

    /** Today's month (1-12). */
    public int getCurMonth() {
        return mToday.getMonth();
    }

    /** Today's day of the month. */
    public int getCurDay() {
        return mToday.getDay();
    }

    /** Shows today's month and selects today. */
    public void scrollToCurrent() {
        select(CalendarUtil.today(), false);
    }

    /** Shows the same month of the given year and selects its first day (today if that month is now). */
    public void scrollToYear(int year) {
        moveToMonth(year, mShownMonth);
    }

    /** Marks the listed days: each is drawn with its scheme text and colour. */
    public void setSchemeDate(List<Calendar> schemeDates) {
        mSchemeDates = schemeDates == null ? new ArrayList<Calendar>() : schemeDates;
        mMonthView.invalidate();
        mWeekView.invalidate();
    }

    /** The marked days (the list last given to setSchemeDate). */
    public List<Calendar> getSchemeDate() {
        return mSchemeDates;
    }

    /** Whether swiping sideways changes the month. */
    public void setSlide(boolean slide) {
        mSlide = slide;
    }

    Calendar selected() {
        return mSelected;
    }

    /** Copies the scheme of a marked day onto the given day; false if the day is not marked. */
    boolean applyScheme(Calendar day) {
        for (int i = mSchemeDates.size() - 1; i >= 0; i--) {
            Calendar mark = mSchemeDates.get(i);
            if (mark != null && mark.equals(day)) {
                day.setScheme(mark.getScheme());
                day.setSchemeColor(mark.getSchemeColor());
                return true;
            }
        }
        return false;
    }

    void onDayClicked(Calendar day) {
        select(day, true);
    }

    /** Switches between the full month and the single week of the selected day. */
    void setWeekMode(boolean weekMode) {
        if (mWeekMode == weekMode) {
            return;
        }
        mWeekMode = weekMode;
        mMonthView.setVisibility(weekMode ? GONE : VISIBLE);
        mWeekView.setVisibility(weekMode ? VISIBLE : GONE);
        refreshWeek();
    }

    boolean isWeekMode() {
        return mWeekMode;
    }

    private void select(Calendar day, boolean isClick) {
        if (day.getYear() != mShownYear || day.getMonth() != mShownMonth) {
            showMonth(day.getYear(), day.getMonth());
        }
        mSelected = CalendarUtil.day(day.getYear(), day.getMonth(), day.getDay(), mShownMonth);
        refreshWeek();
        mMonthView.invalidate();
        mWeekView.invalidate();
        notifySelected(isClick);
    }

    private void moveToMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int y = c.get(java.util.Calendar.YEAR);
        int m = c.get(java.util.Calendar.MONTH) + 1;
        Calendar target = y == mToday.getYear() && m == mToday.getMonth()
                ? CalendarUtil.today() : CalendarUtil.day(y, m, 1, m);
        select(target, false);
    }

    private void moveBy(int step) {
        if (mWeekMode) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(mSelected.getYear(), mSelected.getMonth() - 1, mSelected.getDay());
            c.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
            select(CalendarUtil.day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH), -1), false);
        } else {
            moveToMonth(mShownYear, mShownMonth + step);
        }
    }

    private void showMonth(int year, int month) {
        mShownYear = year;
        mShownMonth = month;
        mMonthView.setItems(CalendarUtil.monthGrid(year, month));
    }

    private void refreshWeek() {
        List<Calendar> grid = mMonthView.mItems;
        int index = grid.indexOf(mSelected);
        if (index < 0) {
            return;
        }
        int start = index / 7 * 7;
        mWeekView.setItems(new ArrayList<>(grid.subList(start, start + 7)));
    }

    private void notifySelected(boolean isClick) {
        if (mListener == null) {
            return;
        }
        Calendar copy = CalendarUtil.day(mSelected.getYear(), mSelected.getMonth(), mSelected.getDay(), mShownMonth);
        applyScheme(copy);
        mListener.onDateSelected(copy, isClick);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (mSlide && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mSwiping = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
        return mSwiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                if (mSlide && Math.abs(dx) > Math.max(mTouchSlop, getWidth() / 6f)) {
                    moveBy(dx < 0 ? 1 : -1);
                }
                mSwiping = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mSwiping = false;
                return true;
            default:
                return true;
        }
    }

    /** The row of weekday names above the grid, Sunday first. */
    private static final class WeekBar extends View {

        private static final String[] NAMES = {"\u65e5", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d"};
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mHeight;

        WeekBar(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            mHeight = (int) (32 * density);
            mPaint.setTextSize(12 * density);
            mPaint.setColor(0xff666666);
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), mHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth() / 7f;
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            float baseline = mHeight / 2f - (fm.ascent + fm.descent) / 2f;
            for (int i = 0; i < 7; i++) {
                canvas.drawText(NAMES[i], w * i + w / 2f, baseline, mPaint);
            }
        }
    }
}
