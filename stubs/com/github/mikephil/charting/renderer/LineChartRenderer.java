/* Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting): a small working replacement with only the members this app calls. */
package com.github.mikephil.charting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each line data set as a polyline with a circle (and hole) at every point. With the bitmap
 * cache on, the lines are first drawn into a reusable off-screen bitmap of the chart's size, which
 * releaseBitmap() frees.
 */
public class LineChartRenderer extends DataRenderer {

    protected final LineDataProvider mChart;
    private final Path mPath = new Path();
    private boolean mBitmapCache;
    private Bitmap mDrawBitmap;
    private Canvas mBitmapCanvas;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeJoin(Paint.Join.ROUND);
        mRenderPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Turns the off-screen drawing buffer on or off; returns this renderer. */
    public LineChartRenderer setBitmapCache(boolean enabled) {
        mBitmapCache = enabled;
        if (!enabled) {
            releaseBitmap();
        }
        return this;
    }

    /** Frees the off-screen buffer; it is created again on the next draw if the cache is on. */
    public void releaseBitmap() {
        if (mDrawBitmap != null) {
            mDrawBitmap.recycle();
            mDrawBitmap = null;
        }
        mBitmapCanvas = null;
    }

    /**
     * The library renderer always paints lines into an off-screen bitmap. This stub uses the
     * bitmap only after setBitmapCache(true).
     */
    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        Canvas target = c;
        if (mBitmapCache) {
            int w = (int) mViewPortHandler.getChartWidth();
            int h = (int) mViewPortHandler.getChartHeight();
            if (w <= 0 || h <= 0) {
                return;
            }
            if (mDrawBitmap == null || mDrawBitmap.getWidth() != w || mDrawBitmap.getHeight() != h) {
                releaseBitmap();
                mDrawBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                mBitmapCanvas = new Canvas(mDrawBitmap);
            }
            mDrawBitmap.eraseColor(Color.TRANSPARENT);
            target = mBitmapCanvas;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set != null && set.getEntryCount() > 0) {
                drawDataSet(target, set);
            }
        }
        if (mBitmapCache && mDrawBitmap != null) {
            c.drawBitmap(mDrawBitmap, 0, 0, null);
        }
    }

    /**
     * Joins the points with straight segments only. The library also offers stepped and Bézier
     * line modes and a filled area below the line, and this stub draws none of them.
     */
    protected void drawDataSet(Canvas c, ILineDataSet set) {
        Transformer t = mChart.getTransformer();
        int count = visibleCount(set);
        if (count == 0) {
            return;
        }
        mPath.reset();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = t.xToPixel(e.getX());
            float y = t.yToPixel(e.getY() * mAnimator.getPhaseY());
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        c.drawPath(mPath, mRenderPaint);

        if (!set.isDrawCirclesEnabled()) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = t.xToPixel(e.getX());
            float y = t.yToPixel(e.getY() * mAnimator.getPhaseY());
            mRenderPaint.setColor(set.getCircleColor());
            c.drawCircle(x, y, set.getCircleRadius(), mRenderPaint);
            if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                mRenderPaint.setColor(set.getCircleHoleColor());
                c.drawCircle(x, y, set.getCircleHoleRadius(), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        Transformer t = mChart.getTransformer();
        for (ILineDataSet set : data.getDataSets()) {
            if (set == null || !set.isDrawValuesEnabled()) {
                continue;
            }
            // The library raises value labels by a multiple of the circle radius, not by this sum
            // of the circle radius and twice the line width.
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + set.getLineWidth() * 2f;
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = t.xToPixel(e.getX());
                float y = t.yToPixel(e.getY() * mAnimator.getPhaseY());
                drawValue(c, set, e, x, y - lift);
                drawIcon(c, set, e, x, y);
            }
        }
    }

    /**
     * The library takes an array of Highlight objects and uses each set's highlight colour, width
     * and vertical/horizontal switches. This stub always draws both cross-hair lines with the
     * renderer's fixed paint.
     */
    @Override
    public void drawHighlighted(Canvas c, IDataSet<? extends Entry> set, Entry e) {
        Transformer t = mChart.getTransformer();
        float x = t.xToPixel(e.getX());
        float y = t.yToPixel(e.getY() * mAnimator.getPhaseY());
        mHighlightPaint.setPathEffect(set instanceof ILineDataSet
                ? ((ILineDataSet) set).getDashPathEffectHighlight() : null);
        Path p = new Path();
        p.moveTo(x, mViewPortHandler.contentTop());
        p.lineTo(x, mViewPortHandler.contentBottom());
        p.moveTo(mViewPortHandler.contentLeft(), y);
        p.lineTo(mViewPortHandler.contentRight(), y);
        c.drawPath(p, mHighlightPaint);
    }
}
