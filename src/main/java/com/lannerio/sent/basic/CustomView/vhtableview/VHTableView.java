/*
 * Keeps the horizontal offset of every HListViewScrollView inside this vertical layout in step.
 * Each direct child that is added or removed is searched recursively for such rows, which are
 * registered with this view as their scroll listener or dropped. dispatchScroll stores the
 * reported offset in scrollX and scrolls every other registered row to it. currentTouchView, set
 * through the ScrollListener methods, marks the row that is left out of that copy.
 */
package com.lannerio.sent.basic.CustomView.vhtableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ui.table.HorizontalScrollRunnable;

/**
 * Table whose rows each scroll sideways in an HListViewScrollView, all together: the row being
 * touched scrolls the others with it, and a row added later starts at the current offset.
 */
public class VHTableView extends LinearLayout implements HListViewScrollView.ScrollListener {

    /**
     * Rows in the order they were found; the search stops at a matching row, so scroll views
     * nested inside a row are never registered.
     */
    private final List<HListViewScrollView> scrollViews = new ArrayList<>();
    private HListViewScrollView currentTouchView;
    /**
     * Last offset given to dispatchScroll; it starts at 0, the position a fresh row already has.
     */
    private int scrollX;

    public VHTableView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public VHTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        addScrollViews(child);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        removeScrollViews(child);
    }

    private void removeScrollViews(View view) {
        if (view instanceof HListViewScrollView) {
            scrollViews.remove(view);
            // Cleared so the table keeps no reference to a row it no longer holds.
            if (currentTouchView == view) {
                currentTouchView = null;
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                removeScrollViews(group.getChildAt(i));
            }
        }
    }

    /**
     * Only the subtree present when a direct child is added is searched, since onViewAdded fires
     * for this layout's own children; rows added later inside a nested group are never registered.
     */
    private void addScrollViews(View view) {
        if (view instanceof HListViewScrollView) {
            HListViewScrollView scrollView = (HListViewScrollView) view;
            scrollView.setScrollChangedListener(this);
            scrollViews.add(scrollView);
            // At offset 0 a new row already matches, so nothing is posted.
            if (scrollX != 0) {
                // The new row has no size yet, so it is scrolled once it has been laid out.
                scrollView.post(new HorizontalScrollRunnable(this, scrollView, scrollX));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addScrollViews(group.getChildAt(i));
            }
        }
    }

    @Override
    public HListViewScrollView getCurrentTouchView() {
        return currentTouchView;
    }

    @Override
    public void setCurrentTouchView(HListViewScrollView scrollView) {
        this.currentTouchView = scrollView;
    }

    @Override
    public void dispatchScroll(int l, int t, int oldl, int oldt) {
        scrollX = l;
        for (HListViewScrollView scrollView : scrollViews) {
            // The touched row produced this offset itself, so it is skipped; t is ignored and
            // every other row is kept at vertical offset 0.
            if (scrollView != currentTouchView) {
                scrollView.scrollTo(l, 0);
            }
        }
    }
}
