/* Stand-in for the unserved library YViewPager (cn.youngkaaa.yviewpager): a small working replacement with only the members this app calls. */
package cn.youngkaaa.yviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages are stacked vertically: swiping up shows the next page, swiping down the
 * previous one. The horizontal pager underneath is driven with the touch axes swapped, and each
 * page is moved from its horizontal slot to the matching vertical slot.
 */
public class YViewPager extends ViewPager {

    public YViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public YViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, new VerticalTransformer());
    }

    /** Turns a vertical gesture into the horizontal one the base pager understands (in place). */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width <= 0 || height <= 0) {
            return ev;
        }
        float newX = ev.getY() / height * width;
        float newY = ev.getX() / width * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev); // give children the original coordinates back
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getCurrentItem() > 0
                : getAdapter() != null && getCurrentItem() < getAdapter().getCount() - 1;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    /** Cancels the horizontal slide of each page and slides it vertically instead. */
    private static final class VerticalTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            if (position < -1f || position > 1f) {
                page.setAlpha(0f);
                return;
            }
            page.setAlpha(1f);
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        }
    }
}
