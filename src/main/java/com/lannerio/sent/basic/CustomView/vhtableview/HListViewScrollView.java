/*
 * Keeps horizontal scroll views in step by reporting scroll offsets to a shared listener, but only
 * from the view the user is touching. A touch makes the view register itself with the listener as
 * the current touch view. When that view scrolls, onScrollChanged passes the offsets to
 * dispatchScroll. Any other view, or a view with no listener, falls back to the normal
 * HorizontalScrollView handling.
 */
package com.lannerio.sent.basic.CustomView.vhtableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class HListViewScrollView extends HorizontalScrollView {
    public ScrollListener scrollListener;

    public HListViewScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HListViewScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HListViewScrollView(Context context) {
        super(context);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // only the view being touched forwards its scroll to the listener
        if (scrollListener != null && scrollListener.getCurrentTouchView() != null && scrollListener.getCurrentTouchView() == this) {
            // In this branch the superclass handler is not called; the listener gets the new and
            // old offsets instead.
            scrollListener.dispatchScroll(l, t, oldl, oldt);
        } else {
            super.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollListener != null) {
            // Registering before the superclass handles the event makes this view current before
            // any scroll that the same event causes reaches onScrollChanged.
            scrollListener.setCurrentTouchView(this);
        }

        return super.onTouchEvent(ev);
    }

    public void setScrollChangedListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * The listener is the shared state: it stores the current touch view and receives that view's
     * scrolls.
     */
    public interface ScrollListener {

        public HListViewScrollView getCurrentTouchView();

        void setCurrentTouchView(HListViewScrollView scrollView);

        public void dispatchScroll(int l, int t, int oldl, int oldt);

    }
}
