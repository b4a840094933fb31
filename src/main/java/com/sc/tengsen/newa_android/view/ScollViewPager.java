/*
 * Pager built on YViewPager that holds a gesture detector whose listener reports whether a scroll
 * is mostly vertical. Each constructor creates the detector. Touch interception is left unchanged
 * to the parent class.
 */
package com.sc.tengsen.newa_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import cn.youngkaaa.yviewpager.YViewPager;

public class ScollViewPager extends YViewPager
{
    public GestureDetector gestureDetector;

    public View.OnTouchListener touchListener;

    public ScollViewPager(Context context)
    {
        super(context);
        gestureDetector = new GestureDetector(context, new HorizontalGestureListener());
    }

    public ScollViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new HorizontalGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * defStyle is accepted but not passed on; the two-argument parent constructor is used.
     */
    public ScollViewPager(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new HorizontalGestureListener());
    }

    class HorizontalGestureListener extends android.view.GestureDetector.SimpleOnGestureListener
    {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
        { // 竖直方向滑动距离大于水平方向时返回true
            // The distances are the change since the previous scroll callback. Returning true
            // marks a mostly vertical scroll: (3, 8) gives true, and (8, 8) gives false.
            if (Math.abs(distanceY) > Math.abs(distanceX))
            {
                return true;
            }
            return false;

        }
    }

}
