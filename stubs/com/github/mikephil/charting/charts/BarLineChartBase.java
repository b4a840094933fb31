/* Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting): a small working replacement with only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart with an x axis and left/right y axes. It works out the axis ranges from the data (or the
 * fixed limits), lays out the label space, draws grid, axis lines and labels, lets the renderer
 * draw the data, and handles drag, pinch zoom and tap-to-highlight.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineDataProvider {

    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mTransformer;
    protected boolean mDragEnabled;
    protected boolean mScaleXEnabled;
    protected boolean mScaleYEnabled;
    protected boolean mPinchZoomEnabled;
    protected boolean mDrawBorders;
    protected boolean mClipValuesToContent;
    protected float mExtraBottomOffset;
    protected Paint mGridPaint;
    protected Paint mAxisLinePaint;
    protected Paint mAxisLabelPaint;
    protected Paint mBorderPaint;
    protected Paint mLegendPaint;
    private IDataSet<? extends Entry> mHighlightSet;
    private Entry mHighlightEntry;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
        mTransformer = new Transformer(mViewPortHandler);
        mDragEnabled = true;
        mScaleXEnabled = true;
        mScaleYEnabled = true;
        mPinchZoomEnabled = false;
        mDrawBorders = false;
        mClipValuesToContent = false;
        mExtraBottomOffset = 0f;
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(Color.rgb(200, 200, 200));
        mGridPaint.setStrokeWidth(Utils.convertDpToPixel(0.7f));
        mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setColor(Color.GRAY);
        mAxisLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            // Lifting the finger after a fling stops the pan at once in this stub. MPAndroidChart
            // has drag deceleration on by default, so its chart keeps sliding after a fling.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!mDragEnabled || mScaleDetector.isInProgress()) {
                    return false;
                }
                mViewPortHandler.translate(-dx, -dy);
                invalidate();
                return true;
            }

            // This detector has no double-tap handler, so a double tap only counts as a tap here.
            // MPAndroidChart zooms in on double tap by default.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                highlightAt(e.getX());
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float fx;
                float fy;
                if (mPinchZoomEnabled) {
                    fx = d.getScaleFactor();
                    fy = d.getScaleFactor();
                } else {
                    fx = d.getPreviousSpanX() > 0 ? d.getCurrentSpanX() / d.getPreviousSpanX() : 1f;
                    fy = d.getPreviousSpanY() > 0 ? d.getCurrentSpanY() / d.getPreviousSpanY() : 1f;
                }
                mViewPortHandler.zoom(mScaleXEnabled ? fx : 1f, mScaleYEnabled ? fy : 1f,
                        d.getFocusX(), d.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Takes no argument in this stub. MPAndroidChart's getTransformer takes an AxisDependency and
     * keeps a separate transformer for each y axis.
     */
    @Override
    public Transformer getTransformer() {
        return mTransformer;
    }

    /** Whether one finger pans the (zoomed) data. */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Switches pinch zoom on both axes on or off. */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    /** With pinch zoom on, both axes zoom by the same factor; otherwise each follows its own span. */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    /** Draws a frame around the data area. */
    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Keeps the value labels inside the data area (cut off at its edges). */
    public void setClipValuesToContent(boolean enabled) {
        mClipValuesToContent = enabled;
    }

    /** Extra space in dp below the data area. */
    public void setExtraBottomOffset(float dp) {
        mExtraBottomOffset = Utils.convertDpToPixel(dp);
        notifyDataSetChanged();
    }

    /** Extra x space on each side of the data (half a bar for bar charts). */
    protected float getXRangeExtra() {
        return 0f;
    }

    /** Whether the y range must include 0 (bars grow from 0). */
    protected boolean isYRangeFromZero() {
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        calcMinMax();
        if (mViewPortHandler.getChartWidth() > 0 && mViewPortHandler.getChartHeight() > 0) {
            calculateOffsets();
        }
    }

    private boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    protected void calcMinMax() {
        if (!hasData()) {
            return;
        }
        float extra = getXRangeExtra();
        float xMin = mData.getXMin() - extra;
        float xMax = mData.getXMax() + extra;
        if (xMax - xMin == 0f) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        mXAxis.calculate(xMin, xMax);

        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (isYRangeFromZero()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        float range = Math.abs(yMax - yMin);
        if (range == 0f) {
            range = Math.abs(yMax) > 0 ? Math.abs(yMax) : 1f;
        }
        float bottom = isYRangeFromZero() && yMin >= 0f ? yMin : yMin - range * 0.1f;
        mAxisLeft.calculate(bottom, yMax + range * 0.1f);
        // all data is plotted against the left axis; the right axis repeats its scale
        mAxisRight.mAxisMinimum = mAxisLeft.mAxisMinimum;
        mAxisRight.mAxisMaximum = mAxisLeft.mAxisMaximum;
    }

    private void applyLabelStyle(AxisBase axis) {
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setColor(axis.getTextColor());
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        applyLabelStyle(axis);
        float max = 0f;
        for (float v : yLabelValues(axis)) {
            max = Math.max(max, Utils.calcTextWidth(mAxisLabelPaint,
                    axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return max + axis.getXOffset();
    }

    /** Lays out the data area inside the space needed by labels, legend and extra offsets. */
    protected void calculateOffsets() {
        float pad = Utils.convertDpToPixel(5f);
        float left = pad + (hasData() ? yLabelWidth(mAxisLeft) : 0f);
        float right = pad + (hasData() ? yLabelWidth(mAxisRight) : 0f);
        float top = pad;
        float bottom = pad + mExtraBottomOffset;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            applyLabelStyle(mXAxis);
            float h = Utils.getLineHeight(mAxisLabelPaint) + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += h;
            } else {
                bottom += h;
            }
        }
        // room for half a y label above the top and below the bottom grid line
        float half = Math.max(halfLabelHeight(mAxisLeft), halfLabelHeight(mAxisRight));
        top = Math.max(top, half);
        bottom = Math.max(bottom, half);
        if (hasLegendEntries()) {
            mLegendPaint.setTextSize(mLegend.getTextSize());
            bottom += Utils.getLineHeight(mLegendPaint) + mLegend.getYOffset();
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private float halfLabelHeight(YAxis axis) {
        if (!hasData() || !axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        applyLabelStyle(axis);
        return Utils.calcTextHeight(mAxisLabelPaint, "0") / 2f + Math.abs(axis.getYOffset());
    }

    private boolean hasLegendEntries() {
        if (!mLegend.isEnabled() || mData == null) {
            return false;
        }
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set != null && set.getLabel() != null && !set.getLabel().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** About six round label values (steps of 1, 2 or 5 times a power of ten) across the range. */
    protected List<Float> yLabelValues(AxisBase axis) {
        List<Float> values = new ArrayList<>();
        float min = axis.mAxisMinimum;
        float max = axis.mAxisMaximum;
        double raw = (max - min) / 5.0;
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) {
            return values;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double step = (residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1) * magnitude;
        double first = Math.ceil(min / step) * step;
        for (double v = first; v <= max + step * 1e-3; v += step) {
            values.add((float) v);
        }
        return values;
    }

    /** Whole x values of the data, thinned out so their labels do not overlap. */
    protected List<Float> xLabelValues() {
        List<Float> values = new ArrayList<>();
        int from = (int) Math.ceil(mData.getXMin());
        int to = (int) Math.floor(mData.getXMax());
        if (to < from) {
            return values;
        }
        applyLabelStyle(mXAxis);
        float maxWidth = 0f;
        for (int x = from; x <= to; x++) {
            maxWidth = Math.max(maxWidth, Utils.calcTextWidth(mAxisLabelPaint,
                    mXAxis.getValueFormatter().getFormattedValue(x, mXAxis)));
        }
        float unit = mTransformer.xUnitInPixels();
        int step = unit <= 0 ? 1 : Math.max(1, (int) Math.ceil(maxWidth * 1.2f / unit));
        for (int x = from; x <= to; x += step) {
            values.add((float) x);
        }
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            // This stub always shows this fixed text. MPAndroidChart's default no-data text is "No
            // chart data available.", and setNoDataText can change it.
            canvas.drawText("No chart data", getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        calcMinMax();
        calculateOffsets();
        mTransformer.prepareMatrix(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum,
                mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        RectF content = mViewPortHandler.getContentRect();
        List<Float> xValues = xLabelValues();
        List<Float> yValues = yLabelValues(mAxisLeft);

        drawGrid(canvas, content, xValues, yValues);

        canvas.save();
        canvas.clipRect(content);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (mHighlightEntry != null) {
                mRenderer.drawHighlighted(canvas, mHighlightSet, mHighlightEntry);
            }
        }
        canvas.restore();

        if (mRenderer != null) {
            canvas.save();
            if (mClipValuesToContent) {
                canvas.clipRect(content);
            }
            mRenderer.drawValues(canvas);
            canvas.restore();
        }

        drawAxisLines(canvas, content);
        drawXLabels(canvas, content, xValues);
        drawYLabels(canvas, content, mAxisLeft, yValues, true);
        drawYLabels(canvas, content, mAxisRight, yValues, false);
        if (mDrawBorders) {
            canvas.drawRect(content, mBorderPaint);
        }
        // The chart's Description is never drawn in this stub. MPAndroidChart draws an enabled
        // description text in the lower right corner.
        drawLegend(canvas, content);
    }

    private void drawGrid(Canvas canvas, RectF content, List<Float> xValues, List<Float> yValues) {
        canvas.save();
        canvas.clipRect(content);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            // Only the dash effect comes from the axis. The grid keeps the fixed light colour and
            // 0.7 dp width set in init, unlike MPAndroidChart, which draws each axis's grid in
            // that axis's own grid colour and line width.
            mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            Path p = new Path();
            for (float x : xValues) {
                float px = mTransformer.xToPixel(x);
                p.moveTo(px, content.top);
                p.lineTo(px, content.bottom);
            }
            canvas.drawPath(p, mGridPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            mGridPaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
            Path p = new Path();
            for (float y : yValues) {
                float py = mTransformer.yToPixel(y);
                p.moveTo(content.left, py);
                p.lineTo(content.right, py);
            }
            canvas.drawPath(p, mGridPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawZeroLineEnabled()
                && mAxisLeft.mAxisMinimum <= 0f && mAxisLeft.mAxisMaximum >= 0f) {
            mAxisLinePaint.setColor(mAxisLeft.getZeroLineColor());
            float py = mTransformer.yToPixel(0f);
            canvas.drawLine(content.left, py, content.right, py, mAxisLinePaint);
        }
        canvas.restore();
    }

    private void drawAxisLines(Canvas canvas, RectF content) {
        // Axis lines are always drawn gray at 1 dp in this stub, whatever the axis is set to.
        // MPAndroidChart uses each axis's own line colour and width.
        mAxisLinePaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, mAxisLinePaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mAxisLinePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, mAxisLinePaint);
        }
    }

    private void drawXLabels(Canvas canvas, RectF content, List<Float> xValues) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelStyle(mXAxis);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float baseline = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? content.top - mXAxis.getYOffset() - fm.descent
                : content.bottom + mXAxis.getYOffset() - fm.ascent;
        for (float x : xValues) {
            float px = mTransformer.xToPixel(x);
            if (px < content.left - 1f || px > content.right + 1f) {
                continue;
            }
            String label = mXAxis.getValueFormatter().getFormattedValue(x, mXAxis);
            if (label != null) {
                canvas.drawText(label, px, baseline, mAxisLabelPaint);
            }
        }
    }

    private void drawYLabels(Canvas canvas, RectF content, YAxis axis, List<Float> values, boolean left) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelStyle(axis);
        mAxisLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? content.left - axis.getXOffset() : content.right + axis.getXOffset();
        float half = Utils.calcTextHeight(mAxisLabelPaint, "0") / 2f;
        for (float v : values) {
            float py = mTransformer.yToPixel(v);
            if (py < content.top - 1f || py > content.bottom + 1f) {
                continue;
            }
            String label = axis.getValueFormatter().getFormattedValue(v, axis);
            if (label != null) {
                canvas.drawText(label, x, py + half + axis.getYOffset(), mAxisLabelPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas, RectF content) {
        if (!hasLegendEntries()) {
            return;
        }
        mLegendPaint.setTextSize(mLegend.getTextSize());
        mLegendPaint.setTypeface(mLegend.getTypeface());
        float box = mLegend.getTextSize();
        float x = content.left;
        float bottom = getHeight() - Utils.convertDpToPixel(5f);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set == null || set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            mLegendPaint.setColor(set.getColor());
            canvas.drawRect(x, bottom - box, x + box, bottom, mLegendPaint);
            x += box + mLegend.getXOffset();
            mLegendPaint.setColor(mLegend.getTextColor());
            canvas.drawText(set.getLabel(), x, bottom, mLegendPaint);
            x += Utils.calcTextWidth(mLegendPaint, set.getLabel()) + mLegend.getXOffset() * 2f;
        }
    }

    /** Highlights the entry closest to the tapped x position; tapping it again clears it. */
    protected void highlightAt(float px) {
        if (!hasData()) {
            return;
        }
        float x = mTransformer.pixelToX(px);
        IDataSet<? extends Entry> bestSet = null;
        Entry best = null;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                    best = e;
                    bestSet = set;
                }
            }
        }
        if (best == mHighlightEntry) {
            best = null;
            bestSet = null;
        }
        mHighlightEntry = best;
        mHighlightSet = bestSet;
        invalidate();
    }

    @Override
    public void setData(T data) {
        mHighlightEntry = null;
        mHighlightSet = null;
        super.setData(data);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasData()) {
            return super.onTouchEvent(event);
        }
        if (mScaleXEnabled || mScaleYEnabled) {
            mScaleDetector.onTouchEvent(event);
        }
        mGestureDetector.onTouchEvent(event);
        boolean zoomed = mViewPortHandler.getScaleX() > 1f || mViewPortHandler.getScaleY() > 1f;
        if (getParent() != null && (zoomed || event.getPointerCount() > 1)) {
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP
                    && event.getActionMasked() != MotionEvent.ACTION_CANCEL);
        }
        return true;
    }
}
