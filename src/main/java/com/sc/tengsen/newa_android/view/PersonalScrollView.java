/*
 * Scroll view that enlarges a header view when the user pulls down at the top, shifts all content
 * while a drag happens at either scroll edge, and animates both back on release. onFinishInflate
 * records the only child as innerView and that child's first child as contentView, the header that
 * is resized. dispatchTouchEvent tracks the change between events and, once a move passes the
 * threshold, routes every later event to handleTouchMove. That method resizes contentView through
 * setZoom and offsets innerView's layout. On up or cancel, animateBack and restoreLayout undo
 * both. The child must be a ViewGroup.
 */
package com.sc.tengsen.newa_android.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import app.ui.widget.ZoomAnimatorUpdateListener;

public class PersonalScrollView extends ScrollView {
    public static final String ZL_TAG = "zl";
    //PersonalScrollView setZoom的变量参数
    public View contentView;
    /**
     * Header size at rest, read from contentView on the first handled event once it is measured.
     * setZoom does nothing while either value is zero or less.
     */
    public int contentWidth;
    public int contentHeight;


    public View innerView;
    public float lastMoveY, downY = 0;
    public Boolean isPulling = false;
    /**
     * innerView's bounds before any edge shift. Empty means no shift is active, and restoreLayout
     * empties it again.
     */
    public Rect originalRect = new Rect();
    public boolean isMoved = false;

    public float lastX = 0, lastY = 0;
    public float currentX = 0, currentY = 0;
    public float deltaX = 0, deltaY = 0;
    /**
     * Set once a move has |deltaY| > |deltaX| and |deltaY| > 12 pixels. resetState clears it on
     * release; until then every event goes to handleTouchMove.
     */
    public boolean isHorizontalScroll = false;


    public PersonalScrollView(Context context) {
        super(context);
    }

    public PersonalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void resetState() {
        lastX = 0;
        lastY = 0;
        deltaX = 0;
        deltaY = 0;
        isHorizontalScroll = false;
    }

    private void initViews() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        if (getChildAt(0) != null) {
            innerView = getChildAt(0);
            // The cast assumes the only child is a ViewGroup; a plain View child would throw here.
            ViewGroup innerViewGroup = (ViewGroup) getChildAt(0);
            if (innerViewGroup.getChildAt(0) != null) {
                contentView = innerViewGroup.getChildAt(0);
            }
        }
    }

    //下拉放大头部视图，滚动到边缘时平移内容
    public void handleTouchMove(MotionEvent ev) {
        if (contentWidth <= 0 || contentHeight <= 0) {
            contentWidth = contentView.getMeasuredWidth();
            contentHeight = contentView.getMeasuredHeight();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isPulling = false;
                animateBack();
                if (isTranslated()) {
                    restoreLayout();
                }
                isMoved = false;
                resetState();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up since the last event: a Y of 300 followed by
                // 290 gives moveY 10.
                int moveY = (int) (lastMoveY - ev.getY());
                if (!isMoved) {// g重置偏移量，第以次进来不移动
                    moveY = 0;
                }
                lastMoveY = ev.getY();
                if (isAtScrollEdge()) {
                    if (originalRect.isEmpty()) {
                        originalRect.set(innerView.getLeft(), innerView.getTop(), innerView.getRight(), innerView.getBottom());
                    }
                    // Shifts innerView by half the finger movement, so a 10-pixel drag up moves
                    // the content up 5 pixels. The first bounds are saved above so restoreLayout
                    // can put it back.
                    innerView.layout(innerView.getLeft(), innerView.getTop() - moveY / 2, innerView.getRight(), innerView.getBottom() - moveY / 2);
                }
                isMoved = true;//再次移动
                if (!isPulling) {
                    // Zooming starts only at the very top. While no pull is under way, downY is
                    // re-taken on each move, so the pull is measured from where the view was first
                    // at the top.
                    if (getScrollY() == 0) {//到边上边
                        downY = ev.getY();
                    } else {//否则啥也不做
                        return;
                    }
                }
                // Scaled pull distance: a finger 50 pixels below downY gives 30, and setZoom(31)
                // widens the header by 31 pixels. Upward drags give a negative distance and no
                // zoom.
                int distance = (int) ((ev.getY() - downY) * 0.6);//缩放，滑动系数
                if (distance < 0) {
                    return;
                }
                isPulling = true;
                setZoom(distance + 1f);
                break;
            default:
                break;
        }
    }

    public boolean isTranslated() {
        return !originalRect.isEmpty();
    }

    public boolean isAtScrollEdge() {
        int ScrollY = getScrollY();
        int ScrollHeight = innerView.getMeasuredHeight() - getHeight();
        if (ScrollY == 0 || ScrollY == ScrollHeight) {
            return true;
        }
        return false;
    }

    public void restoreLayout() {
        // The layout jumps back at once. The 200 ms translate animation only changes where
        // innerView is drawn during that time.
        TranslateAnimation anim = new TranslateAnimation(0, 0, innerView.getTop(), originalRect.top);
        anim.setDuration(200);
        innerView.startAnimation(anim);
        innerView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
        originalRect.setEmpty();
    }

    public void animateBack() {
        // How many pixels wider the header now is than at rest. Thirty-one pixels gives a 21 ms
        // animation (21.7 truncated), and no growth gives a zero duration.
        float startValue = contentView.getMeasuredWidth() - contentWidth;

        final ValueAnimator anim = ObjectAnimator.ofFloat(0f, 1f);
        anim.setDuration((long) (startValue * 0.7));
        anim.addUpdateListener(new ZoomAnimatorUpdateListener(this, startValue));
        anim.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        currentX = ev.getX();
        currentY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                deltaX = currentX - lastX;
                deltaY = currentY - lastY;
                // Threshold in pixels on the vertical change between two events, so small jitter
                // does not start the gesture.
                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    if (Math.abs(deltaY) > 12) {
                        isHorizontalScroll = true;
                    }
                }
                break;
            default:
                break;
        }
        lastX = currentX;
        lastY = currentY;

        if (isHorizontalScroll && innerView != null) {
            handleTouchMove(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onFinishInflate() {
        // Children exist only after inflation, so innerView and contentView are found here. Until
        // then innerView is null and dispatchTouchEvent skips handleTouchMove.
        initViews();
        super.onFinishInflate();
    }

    public void setZoom(float ratio) {//根据宽度比例缩放
        if (contentHeight <= 0 || contentWidth <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // Width grows by ratio pixels and height keeps the rest aspect ratio. With contentWidth
        // 400, contentHeight 200 and ratio 101, the header becomes 501 by 250 (250.5 truncated).
        params.width = (int) (contentWidth + ratio);
        params.height = (int) (contentHeight * ((contentWidth + ratio) / contentWidth));
        contentView.setLayoutParams(params);
    }
}
