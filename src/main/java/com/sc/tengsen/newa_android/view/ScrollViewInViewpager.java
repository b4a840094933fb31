/*
 * Scroll view for use inside a pager that keeps its parents from taking over the touch sequences
 * it starts, except when the user drags down while already at the top. It also forwards scroll
 * position changes to an optional listener. dispatchTouchEvent stores the touch point on every
 * event, so each move is compared with the one before it, and then passes the event on to normal
 * ScrollView handling.
 */
package com.sc.tengsen.newa_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class ScrollViewInViewpager extends ScrollView
{

    /**
     * The platform touch slop for this context, in pixels scaled for screen density.
     */
    public int touchSlop;
    // 最后的X
    public float lastX;
    // 最后的Y
    public float lastY;
    public int unusedPendingX;
    public int unusedPendingY;
    public OnScrollChangedListener scrollListener;

    public ScrollViewInViewpager(Context context)
    {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollViewInViewpager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollViewInViewpager(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollListener(OnScrollChangedListener scrollListener)
    {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture stops the parent chain from intercepting, until the pull-down
                // case below lets it go.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                // dy is the previous Y minus the current Y, so it is negative when the finger
                // moves down.
                float dy = lastY - y;
                View el = getChildAt(0);

                // 已在顶部且向下拉时，允许父控件拦截
                if (getScrollY() == 0 && dy < 0)
                {
                    // This view cannot scroll up any further here, so the parent may intercept the
                    // rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null)
        {
            // Called after the scroll offset changes, with the new (l, t) and previous (oldl,
            // oldt) offsets in pixels.
            scrollListener.onScrolled(this, l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener {

        void onScrolled(ScrollView scrollView, int l, int t, int oldl, int oldt);
    }
}
