/*
 * Builds a scrollable row of text tabs from a ViewPager's adapter and keeps the selected tab, the
 * row's scroll and an indicator bar in step with the pager. setupWithViewPager hooks a
 * PageChangeListener to the pager and a PagerAdapterObserver to its adapter, and the observer
 * rebuilds the tabs through populateFromPagerAdapter whenever the adapter reports a change. While
 * the pager is dragged or settling, onPageScrolled moves the row and the indicator at once through
 * setScrollPosition. A page selected while the pager is idle goes through animateToTab instead,
 * which animates the scroll with scrollAnimator and the indicator through SlidingTabStrip.
 * SlidingTabStrip keeps the indicator's pixel edges and paints it after its children.
 */
package com.lannerio.sent.basic.CustomView.tablayouts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lannerio.sent.basic.R;

import ui.animation.IndicatorResetListener;
import ui.animation.IndicatorUpdateListener;
import ui.animation.Interpolators;
import ui.animation.StyledAttributes;
import ui.animation.TabIndicatorScrollListener;

/**
 * Row of tabs for a ViewPager, one per page title, with an indicator line under the selected tab
 * that follows the pager. The indicator is narrower than its tab by indicatorInset on each side.
 * Reads tabIndicatorColor, tabIndicatorHeight, tabTextColor and tabSelectedTextColor of the
 * TabLayout attributes.
 */
public class TabLayoutEditeIndicator extends HorizontalScrollView {

    /**
     * One duration shared by the row's scroll animation and the indicator's slide, in
     * milliseconds.
     */
    private static final int ANIMATION_DURATION = 300;
    /**
     * Horizontal padding on each side of every tab's text, converted to pixels once per rebuild.
     */
    private static final int TAB_PADDING_DP = 12;
    private static final int TEXT_SIZE_SP = 14;

    /** Pixels the indicator is kept in from each side of its tab. */
    public int indicatorInset;

    /**
     * The only child of this scroll view; tabs are added to it, not to this view.
     */
    private final SlidingTabStrip tabStrip;
    /**
     * Selected tabs use selectedColor and all others textColor; the selected state set is listed
     * first because the first matching set wins and the empty set matches any state.
     */
    private final ColorStateList tabTextColors;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerAdapterObserver;
    private PageChangeListener pageChangeListener;
    /**
     * Created on the first animated move and reused afterwards with new start and end values.
     */
    private ValueAnimator scrollAnimator;

    public TabLayoutEditeIndicator(Context context) {
        this(context, null);
    }

    public TabLayoutEditeIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutEditeIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setFillViewport stretches the strip to the visible width when its tabs are narrower, so
        // the weighted tabs spread across the whole row.
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);

        tabStrip = new SlidingTabStrip(context, this);
        super.addView(tabStrip, 0, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        StyledAttributes a = StyledAttributes.obtainWithStyle(context, attrs, R.styleable.TabLayout, defStyleAttr, 0);
        int textColor = a.getColor(R.styleable.TabLayout_tabTextColor, Color.parseColor("#999999"));
        int selectedColor = a.getColor(R.styleable.TabLayout_tabSelectedTextColor, Color.parseColor("#333333"));
        // Without tabIndicatorColor, the indicator takes the selected text colour.
        tabStrip.indicatorPaint.setColor(a.getColor(R.styleable.TabLayout_tabIndicatorColor, selectedColor));
        // Defaults to 2dp in pixels when the attribute is absent.
        tabStrip.indicatorHeight = a.getDimensionPixelSize(R.styleable.TabLayout_tabIndicatorHeight, dpToPx(2));
        a.recycle();
        tabTextColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{selectedColor, textColor});
    }

    /**
     * Truncates to whole pixels: 2dp at density 2.625 is 5.25 and becomes 5.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * One tab per page of the pager's adapter, titled with its page title. Tapping a tab selects
     * its page, and paging moves the selection and indicator.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // The previous pager and adapter are released first so they stop driving this row; calling
        // again with the same pager therefore leaves one listener, not two.
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        if (pagerAdapter != null && pagerAdapterObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
        }
        this.viewPager = viewPager;
        // Reset so that a pager without an adapter ends with an empty row rather than tabs from
        // the old adapter.
        this.pagerAdapter = null;
        // A null pager leaves the row empty with no listeners attached.
        if (viewPager == null) {
            tabStrip.removeAllViews();
            return;
        }
        // The listener and the observer are made once and reused for every pager or adapter.
        if (pageChangeListener == null) {
            pageChangeListener = new PageChangeListener(this);
        }
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The adapter is read at this moment; populateFromPagerAdapter builds from this reference.
        pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter != null) {
            if (pagerAdapterObserver == null) {
                pagerAdapterObserver = new PagerAdapterObserver(this);
            }
            pagerAdapter.registerDataSetObserver(pagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        // Tabs are always rebuilt from scratch, so their click listeners and selected states are
        // replaced too.
        tabStrip.removeAllViews();
        if (pagerAdapter == null) {
            return;
        }
        // A count of 0 leaves the strip empty, and selection and indicator are not touched.
        int count = pagerAdapter.getCount();
        int padding = dpToPx(TAB_PADDING_DP);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pagerAdapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
            tab.setTextColor(tabTextColors);
            tab.setPadding(padding, 0, padding, 0);
            // Each tab keeps its own index, so a tap selects exactly its page.
            tab.setOnClickListener(new TabClickListener(this, i));
            // Width 0 with weight 1 gives every tab an equal share of the strip's width.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        if (count > 0) {
            // Tabs are not laid out yet, so the indicator is not drawn now; the stored
            // selectedPosition lets onLayout place it once widths are known.
            int current = viewPager.getCurrentItem();
            selectTab(current);
            tabStrip.setIndicatorPositionFromTabPosition(current, 0f);
        }
    }

    /**
     * Exactly one tab ends up selected, and tabTextColors turns that state into its text colour; a
     * position outside the range selects none.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
    }

    private void setScrollPosition(int position, float positionOffset) {
        // Positions outside the tab range are ignored.
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        // A running animated move is cancelled so the drag position takes over at once.
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }
        tabStrip.setIndicatorPositionFromTabPosition(position, positionOffset);
        // HorizontalScrollView clamps scrollTo to its scroll range, so the negative value computed
        // for the first tab ends at 0.
        scrollTo(calculateScrollXForTab(position, positionOffset), 0);
    }

    /** Slides the row and the indicator to the tab at position. */
    private void animateToTab(int position) {
        // Without a window, a measured width or any tabs there is nothing to animate, so the row
        // and indicator jump straight to the tab.
        if (getWindowToken() == null || getWidth() == 0 || tabStrip.getChildCount() == 0) {
            setScrollPosition(position, 0f);
            return;
        }
        int startScrollX = getScrollX();
        int targetScrollX = calculateScrollXForTab(position, 0);
        // The scroll is animated only when it actually has to move; the indicator below is
        // animated either way.
        if (startScrollX != targetScrollX) {
            if (scrollAnimator == null) {
                scrollAnimator = new ValueAnimator();
                scrollAnimator.setInterpolator(Interpolators.easeInOutInterpolator);
                scrollAnimator.setDuration(ANIMATION_DURATION);
                scrollAnimator.addUpdateListener(new TabIndicatorScrollListener(this));
            }
            // Reuse resets the range, so a second call during a run restarts from the current
            // scroll.
            scrollAnimator.setIntValues(startScrollX, targetScrollX);
            scrollAnimator.start();
        }
        tabStrip.animateIndicatorToPosition(position, ANIMATION_DURATION);
    }

    /** Scroll that puts the tab at position (moved on by positionOffset) in the middle. */
    private int calculateScrollXForTab(int position, float positionOffset) {
        // Centres the tab: a tab at left 200 and width 100 in a 360px row gives 200 + 50 - 180 =
        // 70.
        View selectedChild = tabStrip.getChildAt(position);
        if (selectedChild == null) {
            return 0;
        }
        // The last tab has no neighbour, so its offset part is based on its own width alone.
        View nextChild = position + 1 < tabStrip.getChildCount() ? tabStrip.getChildAt(position + 1) : null;
        int selectedWidth = selectedChild.getWidth();
        int nextWidth = nextChild != null ? nextChild.getWidth() : 0;
        int scrollBase = selectedChild.getLeft() + selectedWidth / 2 - getWidth() / 2;
        // Moves toward the next tab's centre, which lies half of both widths away: with widths 100
        // and 120 and offset 0.5, 220 * 0.5 * 0.5 = 55 is added.
        int scrollOffset = (int) ((selectedWidth + nextWidth) * 0.5f * positionOffset);
        return scrollBase + scrollOffset;
    }

    /** The LinearLayout holding the tabs; draws the indicator under them. */
    public static class SlidingTabStrip extends LinearLayout {

        /** The tab row this strip belongs to. */
        public final TabLayoutEditeIndicator indicator;
        /**
         * -1 until the first placement; getChildAt(-1) returns null, so no indicator is drawn.
         */
        public int selectedPosition = -1;
        /**
         * Fraction, 0 up to 1, of the way from the selected tab toward the next.
         */
        public float selectionOffset;

        final Paint indicatorPaint = new Paint();
        int indicatorHeight;
        /**
         * Pixel edges with the inset already applied; -1 means no indicator is drawn.
         */
        private int indicatorLeft = -1;
        private int indicatorRight = -1;
        private ValueAnimator indicatorAnimator;

        SlidingTabStrip(Context context, TabLayoutEditeIndicator indicator) {
            super(context);
            this.indicator = indicator;
            setOrientation(HORIZONTAL);
            // Without this a LinearLayout with no background skips draw(), and the override below
            // would never paint the indicator.
            setWillNotDraw(false);
        }

        void setIndicatorPositionFromTabPosition(int position, float positionOffset) {
            // Direct placement wins over a running slide, which is cancelled first.
            if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
                indicatorAnimator.cancel();
            }
            selectedPosition = position;
            selectionOffset = positionOffset;
            updateIndicatorPosition();
        }

        private void updateIndicatorPosition() {
            View selectedTitle = getChildAt(selectedPosition);
            int left;
            int right;
            // A zero width means the tab is not laid out yet, so the indicator is hidden until
            // onLayout runs again.
            if (selectedTitle != null && selectedTitle.getWidth() > 0) {
                left = selectedTitle.getLeft();
                right = selectedTitle.getRight();
                // The offset is ignored on the last tab, which has no neighbour.
                if (selectionOffset > 0f && selectedPosition < getChildCount() - 1) {
                    // Between two pages the indicator lies between the two tabs.
                    View nextTitle = getChildAt(selectedPosition + 1);
                    // Linear blend of both tabs' edges: tab 0 to 100, next tab 100 to 220 and
                    // offset 0.25 give left 25 and right 130.
                    left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) * left);
                    right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset) * right);
                }
                // If the inset is wide enough that right is not beyond left, draw skips the
                // indicator.
                setIndicatorPosition(left + indicator.indicatorInset, right - indicator.indicatorInset);
            } else {
                setIndicatorPosition(-1, -1);
            }
        }

        public void setIndicatorPosition(int left, int right) {
            // Only a real change schedules a redraw, and that redraw is posted for the next
            // animation frame.
            if (left != indicatorLeft || right != indicatorRight) {
                indicatorLeft = left;
                indicatorRight = right;
                postInvalidateOnAnimation();
            }
        }

        void animateIndicatorToPosition(int position, int duration) {
            if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
                indicatorAnimator.cancel();
            }
            // A position with no tab falls back to placing the indicator from the current
            // selection.
            View targetView = getChildAt(position);
            if (targetView == null) {
                updateIndicatorPosition();
                return;
            }
            // The inset is added back so the start edges compare with the target tab's raw edges.
            int startLeft = indicatorLeft - indicator.indicatorInset;
            int startRight = indicatorRight + indicator.indicatorInset;
            int targetLeft = targetView.getLeft();
            int targetRight = targetView.getRight();
            if (indicatorLeft < 0) {
                // Nothing drawn yet: the indicator grows from the middle of the target tab.
                startLeft = startRight = (targetLeft + targetRight) / 2;
            }
            // Already in place: only the selection is recorded and no animator is started.
            if (startLeft == targetLeft && startRight == targetRight) {
                selectedPosition = position;
                selectionOffset = 0f;
                return;
            }
            // A fresh animator each time; any running one was cancelled above.
            ValueAnimator animator = indicatorAnimator = new ValueAnimator();
            animator.setInterpolator(Interpolators.easeInOutInterpolator);
            animator.setDuration(duration);
            animator.setFloatValues(0, 1);
            animator.addUpdateListener(new IndicatorUpdateListener(this, startLeft, targetLeft, startRight, targetRight));
            animator.addListener(new IndicatorResetListener(this, position));
            animator.start();
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // While a slide runs, a layout pass does not snap the indicator back to the selected
            // tab.
            if (indicatorAnimator == null || !indicatorAnimator.isRunning()) {
                updateIndicatorPosition();
            }
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            // Painted after the children, as a bar indicatorHeight tall along the strip's bottom
            // edge.
            if (indicatorLeft >= 0 && indicatorRight > indicatorLeft) {
                canvas.drawRect(indicatorLeft, getHeight() - indicatorHeight, indicatorRight, getHeight(), indicatorPaint);
            }
        }
    }

    /** Keeps the tabs in step with the pager. */
    private static final class PageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayoutEditeIndicator tabLayout;
        /**
         * Tracks the pager's scroll state so the two callbacks below can tell a drag from a jump.
         */
        private int scrollState = ViewPager.SCROLL_STATE_IDLE;

        PageChangeListener(TabLayoutEditeIndicator tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only a page being dragged or settling drives the indicator; a jump animates instead.
            if (scrollState != ViewPager.SCROLL_STATE_IDLE) {
                tabLayout.setScrollPosition(position, positionOffset);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Text colours follow the new page at once, whatever the scroll state.
            tabLayout.selectTab(position);
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabLayout.animateToTab(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }
    }

    private static final class TabClickListener implements View.OnClickListener {
        private final TabLayoutEditeIndicator tabLayout;
        private final int position;

        TabClickListener(TabLayoutEditeIndicator tabLayout, int position) {
            this.tabLayout = tabLayout;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // A tap without a pager does nothing; with one, the change comes back through
            // PageChangeListener.
            if (tabLayout.viewPager != null) {
                tabLayout.viewPager.setCurrentItem(position);
            }
        }
    }

    /** Rebuilds the tabs when the pager's pages change. */
    private static final class PagerAdapterObserver extends DataSetObserver {
        private final TabLayoutEditeIndicator tabLayout;

        PagerAdapterObserver(TabLayoutEditeIndicator tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onChanged() {
            // Both callbacks rebuild the whole row, which then reselects the pager's current item.
            tabLayout.populateFromPagerAdapter();
        }

        @Override
        public void onInvalidated() {
            tabLayout.populateFromPagerAdapter();
        }
    }
}
