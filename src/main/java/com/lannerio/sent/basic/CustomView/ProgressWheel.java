/*
 * Draws a square widget with a full rim ring, a bar arc whose sweep is progress, and centred text
 * that may span several lines. onMeasure fixes the size, onSizeChanged fits the ring's bounds
 * inside the padding, and onDraw reads progress and textLines on every pass. setText redraws
 * through invalidate, while setProgress sends its redraw request through spinHandler. The static
 * getters let code outside the class read the private spin settings and the handler.
 */
package com.lannerio.sent.basic.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.ui.widget2.ProgressWheelHandler;

/**
 * A ring with an arc of progress degrees (0 to 360) drawn clockwise from the top, and text in its
 * middle. Redraws go through ProgressWheelHandler, which also turns the arc while spinning.
 */
public class ProgressWheel extends View {

    /**
     * Size used on both sides unless the parent's measure spec limits it; it is converted to
     * pixels on each measure.
     */
    private static final int DEFAULT_SIZE_DP = 80;
    private static final int BAR_WIDTH_DP = 6;
    private static final int TEXT_SIZE_SP = 14;

    /** Sweep of the arc in degrees, 0 to 360. */
    public int progress = 0;
    public boolean isSpinning = false;

    /** Degrees the arc moves on each spin step. */
    private int spinSpeed = 2;
    /** Pause between two spin steps. */
    private int delayMillis = 0;
    private final Handler spinHandler = new ProgressWheelHandler(this);

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();
    /**
     * Stroke width in whole pixels, shared by rim and bar; the conversion is truncated, so 6dp at
     * density 2.625 gives 15.75 and is stored as 15.
     */
    private final int barWidth;
    private String[] textLines = new String[0];

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BAR_WIDTH_DP,
                getResources().getDisplayMetrics());
        barPaint.setColor(Color.parseColor("#fa4959"));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
        rimPaint.setColor(Color.parseColor("#dddddd"));
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(barWidth);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
    }

    public static int getSpinSpeed(ProgressWheel wheel) {
        return wheel.spinSpeed;
    }

    public static Handler getSpinHandler(ProgressWheel wheel) {
        return wheel.spinHandler;
    }

    public static int getDelayMillis(ProgressWheel wheel) {
        return wheel.delayMillis;
    }

    /** Shows a fixed arc of i degrees (0 to 360); any spinning stops. */
    public void setProgress(int i) {
        // isSpinning is cleared before the message goes out, so it is already false when
        // spinHandler handles message 0.
        isSpinning = false;
        progress = i;
        // No invalidate here: the redraw request goes through spinHandler as an empty message 0.
        spinHandler.sendEmptyMessage(0);
    }

    /** Text in the middle of the wheel; each "\n" starts another line. */
    public void setText(String text) {
        // split drops trailing empty parts, so "a\n" yields one line, while "" yields one empty
        // line that still counts in the vertical centring.
        textLines = text == null ? new String[0] : text.split("\n");
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DP,
                getResources().getDisplayMetrics());
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        // The smaller side wins, which keeps the view square: at density 2 the default is 160px,
        // so an exact width of 300 and an at-most height of 200 give 160 by 160.
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = barWidth / 2f;
        // The stroke is centred on the path, so the bounds are pulled in by half the bar width: a
        // 12px bar in a 160px view with no padding spans 6 to 154.
        circleBounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                w - getPaddingRight() - half, h - getPaddingBottom() - half);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A start of 360 degrees equals 0, and a 360-degree sweep draws the whole rim circle under
        // the bar.
        canvas.drawArc(circleBounds, 360, 360, false, rimPaint);
        // -90 degrees is the top of the circle and a positive sweep runs clockwise, so progress 90
        // fills the top-right quarter.
        canvas.drawArc(circleBounds, -90, progress, false, barPaint);
        float lineHeight = textPaint.descent() - textPaint.ascent();
        // Baseline of the first line: centre the whole block, then subtract the negative ascent;
        // for height 160, two lines of 20px and ascent -15 this gives 80 - 20 + 15 = 75, and the
        // second line sits at 95.
        float top = getHeight() / 2f - lineHeight * textLines.length / 2f - textPaint.ascent();
        for (int i = 0; i < textLines.length; i++) {
            float textWidth = textPaint.measureText(textLines[i]);
            // Each line is centred on its own measured width.
            canvas.drawText(textLines[i], getWidth() / 2f - textWidth / 2f, top + i * lineHeight, textPaint);
        }
    }
}
