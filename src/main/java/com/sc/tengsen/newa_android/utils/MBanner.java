/*
 * The chained setters store images, loader, style and dot gravity, and start() turns them into
 * pager pages and dots; changing them later takes effect only at the next start(). For n images
 * the adapter serves n + 2 views. When scrolling rests or a drag starts on either copy page,
 * onPageScrollStateChanged jumps without animation to the real page. A main-looper Handler posts
 * BannerAutoScrollTask after delayTime. The static accessors give code outside the class, such as
 * that task and BannerItemClickListener, the banner's count, index, pager, handler, task, delay
 * and click listener. Swiping is checked on every touch, so setViewPagerIsScroll acts at once.
 */
package com.sc.tengsen.newa_android.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.support.BannerAutoScrollTask;
import app.support.BannerItemClickListener;

/**
 * Image banner: a ViewPager of images that can scroll on by itself and loops from the last image
 * to the first, with a row of dots for the images. The pager holds one page more at each end (a
 * copy of the last image before the first and of the first after the last), so pager index 1 is
 * image 0; positions reported to listeners are image positions.
 */
public class MBanner extends FrameLayout implements ViewPager.OnPageChangeListener {

    /** setBannerStyle: one dot per image (any other style shows no indicator). */
    private static final int CIRCLE_INDICATOR = 1;
    /** setIndicatorGravity values; any other value centres the dots. */
    private static final int LEFT = 5;
    private static final int CENTER = 6;
    private static final int RIGHT = 7;

    /** Pause between two automatic page changes. */
    private static final int DEFAULT_DELAY = 2000;
    /**
     * Dot diameter and the gap on each side of a dot, in dp, converted by dpToPx when the dots are
     * built.
     */
    private static final int DOT_SIZE_DP = 8;
    private static final int DOT_MARGIN_DP = 4;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Bound to the main looper, so the scroll task runs on the UI thread whichever thread posts
     * it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One task instance is reused, so removeCallbacks can cancel any pending run before a new
     * post.
     */
    private final Runnable scrollTask = new BannerAutoScrollTask(this);
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<View> imageViews = new ArrayList<>();
    private final List<View> dots = new ArrayList<>();
    private int bannerStyle = CIRCLE_INDICATOR;
    private int indicatorGravity = CENTER;
    private int delayTime = DEFAULT_DELAY;
    private boolean isAutoPlay = true;
    private boolean isScroll = true;
    /**
     * Number of real images; the pager then holds count + 2 pages.
     */
    private int count;
    /**
     * A pager index from 0 to count + 1, not an image position; the static accessors read and
     * write it.
     */
    private int currentItem;
    /**
     * The pager index whose dot is lit, kept so onPageSelected can dim that dot when another page
     * is chosen.
     */
    private int lastPosition = 1;
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public MBanner(Context context) {
        this(context, null);
    }

    public MBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context, this);
        // The pager is added first, so the indicator added after it draws on top of the images.
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        // The 10 dp margin keeps the dots off the banner's edges; setIndicator later changes only
        // the gravity of these params.
        int margin = dpToPx(10);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.setMargins(margin, margin, margin, margin);
        addView(indicator, params);
    }

    private int dpToPx(int dp) {
        // The int cast rounds toward zero: 8 dp at density 1.5 gives 12 px, and 4 dp at density
        // 2.625 gives 10.5, which becomes 10 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public MBanner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public MBanner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** The images to show: URLs, files or anything else the image loader can load. */
    public MBanner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        // Elements are copied into the banner's own list, so later changes to the caller's list do
        // not reach the pages.
        this.imageUrls.addAll(imageUrls);
        this.count = imageUrls.size();
        return this;
    }

    /** Page animation, as a ViewPager.PageTransformer class with a no-argument constructor. */
    public MBanner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // With true the pages draw in reverse order, as ViewPager needs for transformers whose
            // pages overlap. A class without an accessible no-argument constructor ends in
            // IllegalArgumentException.
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot create page transformer " + transformer.getName(), e);
        }
        return this;
    }

    public MBanner setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    public MBanner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    /** Whether the user may swipe between images. */
    public MBanner setViewPagerIsScroll(boolean isScroll) {
        this.isScroll = isScroll;
        return this;
    }

    public MBanner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /** Builds the pages and dots from what was set, shows the first image and starts auto play. */
    public MBanner start() {
        // Pages and dots are rebuilt on each call from the images, style and gravity set at that
        // moment.
        setImageList();
        setIndicator();
        // Pager index 1 is image 0, the first real page.
        currentItem = 1;
        lastPosition = 1;
        // Removing before adding stops a second start() from registering the banner twice, which
        // would run every callback twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // A fresh adapter on each start makes the pager drop the pages of the previous image list.
        viewPager.setAdapter(new BannerItem(this));
        // This comes after setAdapter, because the index refers to the new adapter's pages.
        viewPager.setCurrentItem(1);
        if (isAutoPlay) {
            startAutoPlay();
        }
        return this;
    }

    private void startAutoPlay() {
        // Cancelling first leaves only one pending run, even when start() is called again.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, delayTime);
    }

    public void stopAutoPlay() {
        // This only cancels a pending run; a later start() schedules it again while auto play is
        // on.
        handler.removeCallbacks(scrollTask);
    }

    private void setImageList() {
        imageViews.clear();
        // With no images no views are built, so the adapter reports 0 pages.
        if (count == 0) {
            return;
        }
        // count + 2 views are made. With 3 images, i runs from 0 to 4 and loads images 2, 0, 1, 2,
        // 0.
        for (int i = 0; i <= count + 1; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Object url;
            if (i == 0) {
                url = imageUrls.get(count - 1);
            } else if (i == count + 1) {
                url = imageUrls.get(0);
            } else {
                url = imageUrls.get(i - 1);
            }
            imageViews.add(imageView);
            // Without a loader the views stay empty, so the loader must be set before start().
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), url, imageView);
            }
        }
    }

    private void setIndicator() {
        indicator.removeAllViews();
        dots.clear();
        // A single image gets no dots, since there is nothing to switch between.
        if (bannerStyle != CIRCLE_INDICATOR || count <= 1) {
            indicator.setVisibility(GONE);
            return;
        }
        indicator.setVisibility(VISIBLE);
        // These are the params set in the constructor, so the 10 dp margins stay and only the
        // gravity changes.
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        if (indicatorGravity == LEFT) {
            params.gravity = Gravity.BOTTOM | Gravity.START;
        } else if (indicatorGravity == RIGHT) {
            params.gravity = Gravity.BOTTOM | Gravity.END;
        } else {
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        indicator.setLayoutParams(params);
        int size = dpToPx(DOT_SIZE_DP);
        int margin = dpToPx(DOT_MARGIN_DP);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(size, size);
            dotParams.setMargins(margin, 0, margin, 0);
            indicator.addView(dot, dotParams);
            dots.add(dot);
            // Only the first dot starts lit, matching pager index 1 set in start().
            setDotSelected(dot, i == 0);
        }
    }

    private void setDotSelected(View dot, boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // Lit dots are opaque white; the others are white with alpha 0x88, which is 136 of 255,
        // about half opaque.
        drawable.setColor(selected ? 0xFFFFFFFF : 0x88FFFFFF);
        dot.setBackground(drawable);
    }

    /** Image position of a pager index: 1..count are images 0..count-1, 0 and count+1 the copies. */
    public int getItem(int position) {
        // Java's % keeps the sign of the dividend, hence the correction below. With count 3, index
        // 0 gives -1 % 3 = -1, plus 3 = 2; index 4 gives 3 % 3 = 0; index 2 gives 1. count must be
        // above 0, or the modulo divides by zero.
        int realPosition = (position - 1) % count;
        if (realPosition < 0) {
            realPosition += count;
        }
        return realPosition;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            // Offset and pixels pass through unchanged; only the position is mapped to an image
            // position.
            onPageChangeListener.onPageScrolled(getItem(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The raw pager index is kept, so onPageScrollStateChanged can tell when a copy page is
        // showing.
        currentItem = position;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(getItem(position));
        }
        // dots is empty when the indicator is hidden, so no dot is updated then.
        if (!dots.isEmpty()) {
            // A copy page maps to the same dot as the image it copies: with 3 images, index 4
            // lights dot 0.
            setDotSelected(dots.get(getItem(lastPosition)), false);
            setDotSelected(dots.get(getItem(position)), true);
        }
        lastPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
        // At rest on a copy page, jump to the image it copies.
        if (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_DRAGGING) {
            // With 3 images, index 0 jumps to 3 (image 2) and index 4 jumps to 1 (image 0). false
            // skips the animation. The jump fires onPageSelected again with an index that maps to
            // the same image, so the same dot stays lit. Jumping on DRAGGING too means a drag that
            // begins on a copy page continues from the real one.
            if (currentItem == 0) {
                viewPager.setCurrentItem(count, false);
            } else if (currentItem == count + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    /**
     * setCurrentIndex below changes only the stored index, not the page the pager shows.
     */
    public static int getBannerCount(MBanner banner) {
        return banner.count;
    }

    public static boolean isAutoScroll(MBanner banner) {
        return banner.isAutoPlay;
    }

    /**
     * Returns the pager index, not the image position; getItem converts it.
     */
    public static int getCurrentIndex(MBanner banner) {
        return banner.currentItem;
    }

    public static void setCurrentIndex(MBanner banner, int index) {
        banner.currentItem = index;
    }

    public static ViewPager getViewPager(MBanner banner) {
        return banner.viewPager;
    }

    public static Handler getHandler(MBanner banner) {
        return banner.handler;
    }

    public static Runnable getScrollTask(MBanner banner) {
        return banner.scrollTask;
    }

    public static int getScrollDelay(MBanner banner) {
        return banner.delayTime;
    }

    public static OnBannerListener getClickListener(MBanner banner) {
        return banner.listener;
    }

    /** The pages of the pager: the image views, each telling the click listener its image. */
    public static class BannerItem extends PagerAdapter {
        public final MBanner banner;

        public BannerItem(MBanner banner) {
            this.banner = banner;
        }

        @Override
        public int getCount() {
            // This is the number of views built, count + 2 when there are images and 0 when there
            // are none.
            return banner.imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each position always yields the same view instance from setImageList; destroyItem
            // only detaches it, so it can be added back.
            View view = banner.imageViews.get(position);
            container.addView(view);
            // The handler is attached only if a listener was set before this page was made; it is
            // given the pager index, not the image position.
            if (banner.listener != null) {
                view.setOnClickListener(new BannerItemClickListener(this, position));
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // This only detaches the view; it stays in imageViews for reuse.
            container.removeView((View) object);
        }
    }

    /** The banner's pager, which only follows a swipe when the banner allows it. */
    private static final class BannerViewPager extends ViewPager {
        private final MBanner banner;

        BannerViewPager(Context context, MBanner banner) {
            super(context);
            this.banner = banner;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // With swiping off, both methods return false: the pager neither moves nor takes
            // touches from its image views. setCurrentItem calls still change pages.
            return banner.isScroll && super.onTouchEvent(ev);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return banner.isScroll && super.onInterceptTouchEvent(ev);
        }
    }
}
