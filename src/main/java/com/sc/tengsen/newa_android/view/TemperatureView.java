/*
 * Draws a vertical temperature bar for the range 35 to 55, with a gradient segment from
 * currentValue down to targetValue and text labels above and below it. onDraw maps both values
 * linearly onto the bar between 15dp insets, and the flags recording, show, state and type choose
 * which labels appear. setRange checks and stores a new range and asks for a redraw. startSweep
 * seeds 40 and 45 and posts refreshTask on handler after 120 ms; stopSweep or release remove it.
 * The static accessors give that task read and write access to the fields.
 */
package com.sc.tengsen.newa_android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.sc.tengsen.newa_android.R;

import common.app.main.module.listener.RefreshTask;

public class TemperatureView extends View {
    /**
     * Reused on every draw; onDraw attaches a new shader to each paint, which takes the place of
     * the colors set in init.
     */
    public Paint basePaint, progressPaint, textPaint;
    /**
     * radius and thumbWidth hold pixels once init has run; ratio is only read through getRatio.
     */
    public float currentValue, thumbWidth, ratio = 0.2f, radius, density;
    public boolean recording, show = true;
    /**
     * state is 1 after startSweep and 2 after an accepted setRange; the default-value labels need
     * state 2 and type 1.
     */
    public int state = 1, type = 1;
    public float targetValue;
    public boolean active = true;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so
     * refreshTask runs on that thread.
     */
    public Handler handler = new Handler();
    public Runnable refreshTask = new RefreshTask(this);

    public TemperatureView(Context context) {
        super(context);
        init(context);
    }

    public TemperatureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TemperatureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Rounds to the nearest pixel: 15dp at density 2.625 gives 39.375 + 0.5 = 39.875, cast to 39.
     */
    private int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    private void init(Context context) {
        // density must be set first, because each dpToPx call below multiplies by it and would
        // return 0 while it is still 0.
        density = getResources().getDisplayMetrics().density;
        radius = dpToPx(5);
        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint.setColor(Color.GRAY);
        basePaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.RED);
        progressPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(dpToPx(10));  // 设置适当的文字大小
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);  // 初始文本颜色
        textPaint.setStyle(Paint.Style.FILL);

        // These defaults equal the full 35 to 55 range, which onDraw treats as the untouched
        // state.
        currentValue = 35;
        targetValue = 55;
        thumbWidth = dpToPx(15);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();

        // 绘制整个温度条
        RectF baseRect = new RectF();
        // The right edge always lands at width / 2, so the bar is thumbWidth / 2 wide and sits
        // just left of center: width 100 and thumbWidth 15 give left 42.5 and right 50.
        baseRect.left = (width - thumbWidth) / 2;
        baseRect.right = (width - thumbWidth) / 2 + thumbWidth / 2;
        // The 15dp insets leave room for the labels drawn above and below the bar.
        baseRect.top = dpToPx(15);
        baseRect.bottom = height - dpToPx(15);

        // 绘制记录状态文字
        if (recording) {
            // Equal start and end colors make this gradient a solid fill; the text baseline at
            // 10dp sits above the bar's 15dp top.
            LinearGradient temperature = new LinearGradient(
                    baseRect.left, baseRect.top, baseRect.right, baseRect.bottom,
                    getResources().getColor(R.color.font_color_99), getResources().getColor(R.color.font_color_99), Shader.TileMode.CLAMP
            );
            textPaint.setShader(temperature);
            canvas.drawText("记录中..", width / 2, dpToPx(10), textPaint);
        }

        // With null positions the six colors are spaced evenly along the diagonal from the bar's
        // top-left to its bottom-right corner.
        int[] baseColors = {
                Color.parseColor("#d3d6da"), Color.parseColor("#f1f4fb"),
                Color.parseColor("#f1f4fb"), Color.parseColor("#d4d6d9"),
                Color.parseColor("#f1f4fb"), Color.parseColor("#d4d6d9")
        };

        LinearGradient baseGradient = new LinearGradient(
                baseRect.left, baseRect.top, baseRect.right, baseRect.bottom,
                baseColors, null, Shader.TileMode.CLAMP
        );
        basePaint.setShader(baseGradient);
        canvas.drawRoundRect(baseRect, radius, radius, basePaint);

        // 绘制当前值温度条
        RectF progressRect = new RectF();
        // Same horizontal span as the base bar, so the segment covers it exactly.
        progressRect.left = (width - thumbWidth) / 2;
        progressRect.right = (width - thumbWidth) / 2 + thumbWidth / 2;
        // top moves down by (currentValue - 35) / 20 of the bar length, below the 15dp inset. A
        // currentValue of 35 puts it exactly at 15dp.
        progressRect.top = dpToPx(15) + ((currentValue - 35) / 20) * (height - 2 * dpToPx(15));

        // 如果目标温度为最大值，结束位置设为温度条底部
        if (targetValue == 55) {
            progressRect.bottom = height - dpToPx(15);
        } else {
            // With height 415px at density 1 and targetValue 45, bottom is 15 + (10 / 20) * 385 =
            // 207.5.
            progressRect.bottom = dpToPx(15) + ((targetValue - 35) / 20) * (height - 2 * dpToPx(15));
        }

        int[] colors = {
                Color.parseColor("#3f67e1"), Color.parseColor("#686ad4"),
                Color.parseColor("#876cc9"), Color.parseColor("#a26ec0"),
                Color.parseColor("#d371b0"), Color.parseColor("#fa9d99"),
                Color.parseColor("#fee0ac"), Color.parseColor("#ffddcb"),
        };

        // Spanning baseRect rather than progressRect ties each color to a fixed spot on the bar,
        // so a short segment shows only the colors of its own stretch.
        LinearGradient temperature = new LinearGradient(
                baseRect.left, baseRect.top, baseRect.right, baseRect.bottom,
                colors, null,
                Shader.TileMode.CLAMP
        );
        progressPaint.setShader(temperature);
        canvas.drawRoundRect(progressRect, radius, radius, progressPaint);

        // 最初一次检测时,显示默认值
        if (currentValue == 35 && targetValue == 55) {   // 默认值
            if (state == 2 && type == 1) {
                LinearGradient gradient = new LinearGradient(
                        baseRect.left, baseRect.top, baseRect.right, baseRect.bottom,
                        getResources().getColor(R.color.font_color_66), getResources().getColor(R.color.font_color_66), Shader.TileMode.CLAMP
                );
                textPaint.setShader(gradient);
                // The x offset is 8 raw pixels, not dp, and String.valueOf prints at least one
                // decimal, as in "35.0"; the baseline is 5dp above the segment top.
                canvas.drawText(String.valueOf(currentValue), (width / 2) - 8, progressRect.top - dpToPx(5), textPaint);

                LinearGradient gradient2 = new LinearGradient(
                        baseRect.left, baseRect.top, baseRect.right, baseRect.bottom,
                        getResources().getColor(R.color.font_color_ef4), getResources().getColor(R.color.font_color_ef4), Shader.TileMode.CLAMP
                );
                textPaint.setShader(gradient2);
                // The target label's baseline is 10dp below the segment bottom.
                canvas.drawText(String.valueOf(targetValue), (width / 2) - 8, progressRect.bottom + dpToPx(10), textPaint);
            }
        } else {
            // Any non-default pair shows labels only while show is true, whatever state and type
            // are.
            if (show) {
                // 绘制当前温度值
                LinearGradient gradient = new LinearGradient(
                        baseRect.left, baseRect.top, baseRect.right, baseRect.bottom,
                        getResources().getColor(R.color.font_color_66), getResources().getColor(R.color.font_color_66), Shader.TileMode.CLAMP
                );
                textPaint.setShader(gradient);
                canvas.drawText(String.valueOf(currentValue), (width / 2) - 8, progressRect.top - dpToPx(5), textPaint);

                // 绘制目标温度值
                LinearGradient gradient2 = new LinearGradient(
                        baseRect.left, baseRect.top, baseRect.right, baseRect.bottom,
                        getResources().getColor(R.color.font_color_ef4), getResources().getColor(R.color.font_color_ef4), Shader.TileMode.CLAMP
                );
                textPaint.setShader(gradient2);
                canvas.drawText(String.valueOf(targetValue), (width / 2) - 8, progressRect.bottom + dpToPx(10), textPaint);
            }
        }
    }

    public void setIs_show(boolean show) {
        this.show = show;
    }

    public void setIs_type(int type) {
        this.type = type;
    }

    /**
     * Silently ignores values outside 35 to 55 or a min not below max, so setRange(40, 40) or
     * setRange(30, 50) changes nothing. recording becomes the opposite of show, and postInvalidate
     * lets this be called off the UI thread.
     */
    public void setRange(float min, float max) {
        if (min < 35 || min > 55 || max < 35 || max > 55 || min >= max) {
            return; // 数值不合法时忽略
        }
        state = 2;
        if (show) {
            recording = false;
        } else {
            recording = true;
        }
        this.currentValue = min;
        this.targetValue = max;
        postInvalidate(); // 更新UI
    }

    public void startSweep() {
        // Starts from 40 and 45 with state 1, so onDraw takes the non-default branch and the
        // labels depend only on show.
        recording = true;
        this.state = 1;
        this.currentValue = 40;
        this.targetValue = 45;
        // No redraw is requested here; the new values appear on the next invalidation.
        this.active = true;
        // 开始进度扫描
        handler.postDelayed(refreshTask, 120);
    }

    /**
     * Removes only pending posts of refreshTask; recording, active and the values keep their last
     * settings.
     */
    public void stopSweep() {
        // 停止进度扫描
        handler.removeCallbacks(refreshTask);
    }

    public void release() {
        // Same removal as stopSweep, with null checks because both fields are public and can be
        // reassigned.
        if (handler != null && refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
    }

    // Accessors used by the sweep task
    public static boolean setRecording(TemperatureView view, boolean recording) {
        view.recording = recording;
        // Returns the value just stored so a caller can set and use it in one expression.
        return recording;
    }

    public static boolean setActive(TemperatureView view, boolean active) {
        view.active = active;
        return active;
    }

    public static float getRatio(TemperatureView view) {
        return view.ratio;
    }

    public static float getTargetValue(TemperatureView view) {
        return view.targetValue;
    }

    public static boolean isActive(TemperatureView view) {
        return view.active;
    }

    public static float getCurrentValue(TemperatureView view) {
        return view.currentValue;
    }

    public static float setCurrentValue(TemperatureView view, float currentValue) {
        view.currentValue = currentValue;
        return currentValue;
    }

    public static float setTargetValue(TemperatureView view, float targetValue) {
        view.targetValue = targetValue;
        return targetValue;
    }
}
