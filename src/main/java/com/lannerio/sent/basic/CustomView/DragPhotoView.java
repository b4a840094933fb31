/*
 * Custom image view that draws its own black background and applies a translate and scale to the
 * photo. During a downward drag, onTouchEvent works out the offsets, the scale and the background
 * alpha from the drag distance. On release, restore runs four animators. Their update listeners,
 * in app.ui.widget2, write back through the static setters, because the fields are private. A lift
 * with no drag only posts DragPhotoResetTask after TAP_DELAY. canFinish is flipped on each
 * touch-down and cleared by any drag.
 */
package com.lannerio.sent.basic.CustomView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.widget2.DragPhotoAlphaListener;
import app.ui.widget2.DragPhotoAnimatorListener;
import app.ui.widget2.DragPhotoOffsetListener;
import app.ui.widget2.DragPhotoResetTask;
import app.ui.widget2.DragPhotoScaleListener;
import app.ui.widget2.DragPhotoTranslateListener;

/**
 * Photo on a black background that follows a downward drag: the photo moves with the finger and
 * shrinks, and the background fades. On release everything animates back. A tap without a drag is
 * reported to the tap listener.
 */
public class DragPhotoView extends AppCompatImageView {

    /** Drag distance at which the photo has shrunk to MIN_SCALE and the background is clear. */
    private static final float MAX_TRANSLATE_Y = 500f;
    /**
     * The scale reached at MAX_TRANSLATE_Y; scale never goes below this.
     */
    private static final float MIN_SCALE = 0.5f;
    /**
     * All four restore animators use this duration, so they start and finish together.
     */
    private static final long DURATION = 300;
    /** Wait after the finger lifts before a tap counts, so a second tap can cancel it. */
    private static final long TAP_DELAY = 300;

    /**
     * Fills the whole view under the photo. Its alpha is set from alphaValue on every draw.
     */
    private final Paint backgroundPaint = new Paint();
    private float downX;
    private float downY;
    private float translateX;
    private float translateY;
    private float scale = 1f;
    /** Background opacity, 0 to 255. */
    private float alphaValue = 255f;
    /**
     * While true, onTouchEvent swallows every event, so a new drag cannot fight the restore
     * animators. It is changed only through setAnimating.
     */
    private boolean isAnimating;
    /**
     * Flipped on each ACTION_DOWN and forced false by any drag. Other classes read and change it
     * through canFinish and setCanFinish.
     */
    private boolean canFinish;
    private OnTapListener tapListener;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.BLACK);
    }

    public interface OnTapListener {
        void onTap(DragPhotoView view);
    }

    public void setOnTapListener(OnTapListener listener) {
        this.tapListener = listener;
    }

    /**
     * The static accessors and setters below let the listener classes in app.ui.widget2 reach the
     * private drag state.
     */
    public static float getTranslateX(DragPhotoView view) {
        return view.translateX;
    }

    public static float getTranslateY(DragPhotoView view) {
        return view.translateY;
    }

    public static boolean canFinish(DragPhotoView view) {
        return view.canFinish;
    }

    public static void setCanFinish(DragPhotoView view, boolean canFinish) {
        view.canFinish = canFinish;
    }

    public static OnTapListener getTapListener(DragPhotoView view) {
        return view.tapListener;
    }

    public static void setAlphaValue(DragPhotoView view, Float value) {
        view.alphaValue = value;
    }

    public static void setAnimating(DragPhotoView view, boolean animating) {
        view.isAnimating = animating;
    }

    /**
     * Like the other setters except setScaleValue, this one does not invalidate. During restore,
     * redraws come from the scale animator's updates, which run alongside it.
     */
    public static void setOffsetValue(DragPhotoView view, Float value) {
        view.translateY = value;
    }

    public static void setScaleValue(DragPhotoView view, Float value) {
        view.scale = value;
        view.invalidate();
    }

    /**
     * The value is an Integer because the translateX animator in restore is built with ofInt, so
     * translateX holds whole pixels while it animates back.
     */
    public static void setTranslateValue(DragPhotoView view, Integer value) {
        view.translateX = value;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The background is drawn at full view size before the canvas is transformed, so it fades
        // but never moves or shrinks with the photo.
        backgroundPaint.setAlpha((int) alphaValue);
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        canvas.save();
        canvas.translate(translateX, translateY);
        // Scales around the view centre after the translation, so the photo shrinks in place at
        // its dragged position.
        canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isAnimating) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // A second tap inside TAP_DELAY turns the pending tap off again.
                canFinish = !canFinish;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // A move that goes up from rest is ignored. Once the photo has moved, moving back
                // up is handled but clamped, so translateY never drops below 0.
                if (dy > 0 || translateY != 0) {
                    // A drag is never a tap.
                    canFinish = false;
                    translateX = event.getX() - downX;
                    translateY = Math.max(0, dy);
                    // Example: dy = 250 gives fraction 0.5, scale 0.75 and alpha 127.5, which is
                    // cast to 127 when drawn. Any dy of 500 or more gives scale 0.5 and alpha 0.
                    float fraction = Math.min(1f, translateY / MAX_TRANSLATE_Y);
                    scale = 1f - (1f - MIN_SCALE) * fraction;
                    alphaValue = 255f * (1f - fraction);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A plain tap leaves both offsets at 0 and skips the animation. Any drag, even a
                // sideways-only one, animates back.
                if (translateX != 0 || translateY != 0) {
                    restore();
                }
                // Posted on every lift or cancel, after a drag as well as after a tap.
                postDelayed(new DragPhotoResetTask(this), TAP_DELAY);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Animates the photo back to its place and size, and the background back to black. */
    private void restore() {
        // Only the scale animator carries DragPhotoAnimatorListener, and only its updates call
        // invalidate. It therefore drives the redraws for all four animators.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(scale, 1f);
        scaleAnimator.setDuration(DURATION);
        scaleAnimator.addUpdateListener(new DragPhotoScaleListener(this));
        scaleAnimator.addListener(new DragPhotoAnimatorListener(this));

        // translateX is cast to int here, so any fraction of a pixel is dropped when the animation
        // starts.
        ValueAnimator translateXAnimator = ValueAnimator.ofInt((int) translateX, 0);
        translateXAnimator.setDuration(DURATION);
        translateXAnimator.addUpdateListener(new DragPhotoTranslateListener(this));

        ValueAnimator translateYAnimator = ValueAnimator.ofFloat(translateY, 0f);
        translateYAnimator.setDuration(DURATION);
        translateYAnimator.addUpdateListener(new DragPhotoOffsetListener(this));

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(alphaValue, 255f);
        alphaAnimator.setDuration(DURATION);
        alphaAnimator.addUpdateListener(new DragPhotoAlphaListener(this));

        scaleAnimator.start();
        translateXAnimator.start();
        translateYAnimator.start();
        alphaAnimator.start();
    }
}
