/*
 * Draws a progress ring as a round-capped, gradient-stroked arc that starts at the top and sweeps
 * clockwise. Progress is stored as a negated angle: setProgress(float) multiplies a 0–1 ratio by
 * FULL_CIRCLE_DEGREES, and onDraw negates it again for the sweep, so the ratio alone sets the arc
 * length. The two-argument setProgress and setAngle take a percentage or degrees and drive the
 * ratio through an ObjectAnimator, which calls setProgress(float) by property name. Width, color
 * and title are read once from XML attributes in the constructor.
 */
package com.sc.tengsen.newa_android.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Keep;

import com.sc.tengsen.newa_android.R;

public class CircularRingView extends View {
    /**
     * Negative, so progressAngle is negative for positive ratios; getProgress and onDraw both undo
     * the sign.
     */
    public static final int FULL_CIRCLE_DEGREES = -360;

    /**
     * ObjectAnimator resolves this name to setProgress(float), so renaming that method breaks the
     * animation.
     */
    public static final String PROGRESS_PROPERTY = "progress";

    /**
     * Default width in pixels when the XML attribute is absent; getDimension returns it as is,
     * without density scaling.
     */
    private static final float RING_WIDTH = 20.0f;

    public final Paint paint;

    public final RectF arcBounds;

    public LinearGradient ringGradient;

    public int ringColor;

    public int ringWidth;

    public String progressTitle;

    /**
     * Ratio times -360, so a ratio of 0.5 is stored as -180.
     */
    public float progressAngle;

    public float centerTextSize = 10;
    public Rect textBounds;

    public CircularRingView(Context context) {
        this(context, null);
    }

    private float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());

    }

    private float spToPx(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getContext().getResources().getDisplayMetrics());
    }

    public float getProgress() {
        // Reverses setProgress: -180 / -360 gives back 0.5.
        return progressAngle / FULL_CIRCLE_DEGREES;
    }

    public int getRingColor() {
        return ringColor;
    }

    public int getRingWidth() {
        return ringWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /* correct the boundaries */
        int boxDimen = Math.min(canvas.getHeight(), canvas.getWidth());
        // Radius of the stroke's centerline inside the largest square; integer division happens
        // first. Example: a 200x300 canvas with width 20 gives min 200 and radius 100 - 10 = 90.
        float radiusCorr = (boxDimen / 2) - (ringWidth / 2);
        // Offsets that center the 2*radius square: (200 - 180) / 2 = 10 horizontally, and (300 -
        // 180) / 2 = 60 vertically.
        float widthCorr = ((canvas.getWidth() - 2 * radiusCorr) / 2);
        float heightCorr = ((canvas.getHeight() - 2 * radiusCorr) / 2);
        float ringWidthHalf = ringWidth / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // The oval is inset by half the stroke, giving 20,70 to 180,230 in the example; the stroke
        // then extends 10 px to each side, so its outer edge spans 10 to 190 across.
        arcBounds.set(widthCorr + ringWidthHalf,
                heightCorr + ringWidthHalf,
                widthCorr + 2 * radiusCorr - ringWidthHalf,
                heightCorr + 2 * radiusCorr - ringWidthHalf);


        /** 颜色改变设置 */
        int startColor = Color.parseColor("#fa4959");
        int endColor = Color.parseColor("#ef5a84");
        // Diagonal gradient across the square: the first color holds up to 35%, the second from
        // 60%, and the two blend in between.
        LinearGradient shader = new LinearGradient(0, 0, boxDimen, boxDimen,
                new int[]{startColor, endColor}, new float[]{0.35f, 0.6f}, Shader.TileMode.REPEAT);

            paint.setShader(shader);


        // Starts at -90 degrees, the top. The sweep -progressAngle is positive and so runs
        // clockwise: a ratio of 0.25 sweeps 90 degrees.
        canvas.drawArc(arcBounds, -90.0f, -progressAngle, false, paint);

    }

    public void setCenterTextSize(float centerTextSize) {
        this.centerTextSize = centerTextSize;
    }

    @Keep
    public void setProgress(final float progressRatio) {
        float progress = progressRatio * FULL_CIRCLE_DEGREES;
        this.progressAngle = progress;
        invalidate();
    }

    /**
     * Shows an arc of angle degrees, clockwise from the top: setProgress(float, boolean) with the
     * angle as a percentage of the full circle, so 90 gives a quarter ring.
     */
    public void setAngle(float angle, boolean animate) {
        setProgress(angle * 100 / 360, animate);
    }

    public void setProgressTitle(String progressTitle) {
        this.progressTitle = progressTitle;
        invalidate();
    }


    public void setRingColor(final int ringColor) {
        this.ringColor = ringColor;

        invalidate();
    }

    public void setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;

        invalidate();
    }

    public CircularRingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray attributes = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.CircularProgressView);

        // Styleable indices are 0 for the title, 1 for the color and 2 for the width; the color
        // defaults to transparent.
        this.ringColor = attributes.getColor(1, Color.TRANSPARENT);
        this.ringWidth = (int) attributes.getDimension(2, RING_WIDTH);
        this.progressTitle = attributes.getString(0);

        // Recycled only after all three values are read, since the array can't be used afterwards.
        attributes.recycle();
        this.progressAngle = 0.0f;

        // Paint and bounds are created once here and reused by every onDraw.
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.arcBounds = new RectF();
        this.textBounds = new Rect();
    }

    /**
     * progressValue is a percentage: 25 animates the ratio from 0 to 0.25. The animation always
     * starts from 0, not from the current progress, and with animate false the zero duration jumps
     * straight to the end value.
     */
    public void setProgress(float progressValue, boolean animate) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator progressRingAnim = ObjectAnimator.ofFloat(this, PROGRESS_PROPERTY,
                0, progressValue / 100);
        progressRingAnim.setDuration(animate ? 1000 : 0);
        progressRingAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.play(progressRingAnim);
        animatorSet.start();
    }
}
