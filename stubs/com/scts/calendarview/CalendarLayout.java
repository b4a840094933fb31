/* Stand-in for the unserved library CalendarView (com.scts.calendarview): a small working replacement with only the members this app calls. */
package com.scts.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical container for a CalendarView and the content below it. Dragging up collapses the
 * calendar to the week of the selected day, dragging down (with the content at its top) opens the
 * month again. setIs_can_scroll(false) turns this off.
 */
public class CalendarLayout extends LinearLayout {

    private final int mTouchSlop;
    private boolean mCanScroll = true;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether vertical drags may collapse/expand the calendar. */
    public void setIs_can_scroll(boolean canScroll) {
        mCanScroll = canScroll;
        if (!canScroll) {
            CalendarView calendar = findCalendar(this);
            if (calendar != null) {
                calendar.setWeekMode(false);
            }
        }
    }

    private static CalendarView findCalendar(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendar((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean contentAtTop(CalendarView calendar) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != calendar && child.canScrollVertically(-1)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mCanScroll) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX)) {
                    CalendarView calendar = findCalendar(this);
                    if (calendar != null) {
                        boolean collapse = dy < 0 && !calendar.isWeekMode();
                        boolean expand = dy > 0 && calendar.isWeekMode() && contentAtTop(calendar);
                        mDragging = collapse || expand;
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mCanScroll) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                CalendarView calendar = findCalendar(this);
                if (calendar != null && Math.abs(dy) > mTouchSlop) {
                    // The stub switches between month and week at once when the finger lifts,
                    // without the library's CalendarLayout behaviour of following the drag and
                    // animating the collapse or expansion.
                    calendar.setWeekMode(dy < 0);
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return true;
        }
    }
}
