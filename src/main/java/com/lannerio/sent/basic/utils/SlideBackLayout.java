/*
 * Lets the user close an activity by dragging its content from the left screen edge, with a
 * gradient shadow along the content's left side. attachToWindow must run before any drag or draw:
 * it moves the decor view's first child into this layout, puts the layout into the decor view and
 * reads the screen size. ViewDragHelper handles touches, and the content is captured only by a
 * left-edge drag while canClose is true. On release the content settles off-screen or back to
 * zero. computeScroll drives that animation, and once the content is 10 px past the screen width
 * the activity finishes.
 */
package com.lannerio.sent.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import base.lib.app.common.util.ActivityUtil;

public class SlideBackLayout extends FrameLayout {

    public Activity activity;
    public ViewDragHelper dragHelper;

    //视图移动到最左边X
    public int currentLeft;
    public int screenWidth;
    public int screenHeight;
    //临界值
    public float scrollThreshold;
    public Paint shadowPaint;
    public boolean canClose = true;

    /**
     * Null until attachToWindow runs.
     */
    public View contentView;
    public ViewGroup decorView;

    class DragCallback extends ViewDragHelper.Callback {
        public DragCallback() {}

        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            // Ordinary touches never capture a child; onEdgeDragStarted captures contentView
            // directly, and that path skips this check.
            return false;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the content from moving left of its resting position; moving right has no
            // limit.
            return left < 0 ? 0 : left;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            //松手后回到原位或滑出屏幕

            if (releasedChild.getLeft() > scrollThreshold) {
                dragHelper.settleCapturedViewAt(screenWidth + 10, 0);
            } else {
                dragHelper.settleCapturedViewAt(0, 0);
            }
            // The invalidate starts the computeScroll cycle that animates the settle.
            invalidate();
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            // When closing is disabled, the drag is ignored and the content stays in place.
            if (!canClose) {
                return;
            }

            dragHelper.captureChildView(contentView, pointerId);
        }

        @Override
        public void onEdgeTouched(int edgeFlags, int pointerId) {
            super.onEdgeTouched(edgeFlags, pointerId);
            // This runs on every left-edge touch, even when canClose is false.
            ActivityUtil.onSlideBack(activity);

        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // drawShadow reads currentLeft, so the redraw moves the shadow with the content.
            currentLeft = left;
            invalidate();
            if (changedView == contentView) {
                // Reached when a settle or drag takes the content to 10 px past the screen width;
                // the activity then finishes with no transition animation.
                if (left >= screenWidth + 10) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    ActivityUtil.onSlideBack(activity);
                }
            }
        }
    }

    public SlideBackLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        activity = (Activity) context;
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        shadowPaint = new Paint();
        shadowPaint.setStrokeWidth(2);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(Color.GRAY);
    }


    @Override
    public void computeScroll() {
        // Each call moves the captured view one step, and redrawing continues until settling ends.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The shadow covers x from currentLeft - 40 to currentLeft, to the left of the content, so
        // the children drawn afterwards do not cover it.
        drawShadow(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this layout.
        return true;
    }


    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }

    public boolean getCanClose() {
        return canClose;
    }

    //将内容视图从DecorView移入本布局
    public void attachToWindow() {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        activity.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        decorView = (ViewGroup) activity.getWindow().getDecorView();
        contentView = decorView.getChildAt(0);
        // A view can have only one parent, so the content must be removed from the decor view
        // before it is added here.
        decorView.removeView(contentView);
        addView(contentView);
        decorView.addView(this);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // The threshold depends on the width read just above.
        scrollThreshold = screenWidth * 0.28f;
    }

    private void drawShadow(Canvas canvas) {
        canvas.save();

        // Along those 40 px the colours rise in alpha toward currentLeft, and CLAMP keeps the end
        // colours outside that range.
        Shader mShader = new LinearGradient(currentLeft - 40, 0, currentLeft, 0,
                new int[] {
                        Color.parseColor("#06dddddd"),
                        Color.parseColor("#1e666666"),
                        Color.parseColor("#3e666666") },
                new float[] { 0, 0.6f, 1 }, Shader.TileMode.CLAMP);
        shadowPaint.setShader(mShader);
        RectF area = new RectF(currentLeft-40, 0, currentLeft, screenHeight);
        canvas.drawRect(area, shadowPaint);
        canvas.restore();
    }
}
