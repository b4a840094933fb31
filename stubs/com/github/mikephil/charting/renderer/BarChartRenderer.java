/* Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting): a small working replacement with only the members this app calls. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each bar entry as a rectangle from the base line (0 or the axis bottom) to its value. */
public class BarChartRenderer extends DataRenderer {

    protected final BarDataProvider mChart;
    private final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(Color.BLACK);
        mHighlightPaint.setAlpha(120);
    }

    /** Pixel rectangle of the entry's bar (the chart clips what lies outside the data area). */
    protected RectF barRect(Entry e) {
        BarData data = mChart.getBarData();
        Transformer t = mChart.getTransformer();
        float half = data.getBarWidth() / 2f;
        float y = e.getY() * mAnimator.getPhaseY();
        float top = t.yToPixel(Math.max(y, 0f));
        float bottom = t.yToPixel(Math.min(y, 0f));
        mBarRect.set(t.xToPixel(e.getX() - half), top, t.xToPixel(e.getX() + half), bottom);
        return mBarRect;
    }

    /**
     * Draws one plain filled rectangle per visible entry. The library renderer also supports bar
     * shadows, borders and stacked segments, and this stub draws none of them.
     */
    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (IBarDataSet set : data.getDataSets()) {
            if (set == null) {
                continue;
            }
            mRenderPaint.setColor(set.getColor());
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                c.drawRect(barRect(set.getEntryForIndex(i)), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        float gap = Utils.convertDpToPixel(4.5f);
        for (IBarDataSet set : data.getDataSets()) {
            if (set == null || !set.isDrawValuesEnabled()) {
                continue;
            }
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                RectF r = barRect(e);
                float x = r.centerX();
                float y = e.getY() >= 0 ? r.top - gap : r.bottom + gap + set.getValueTextSize();
                drawValue(c, set, e, x, y);
                drawIcon(c, set, e, x, r.top);
            }
        }
    }

    /**
     * The library's drawHighlighted takes an array of Highlight objects. This stub takes a single
     * entry and ignores the set argument, so every highlighted bar gets the same translucent black
     * overlay.
     */
    @Override
    public void drawHighlighted(Canvas c, IDataSet<? extends Entry> set, Entry e) {
        c.drawRect(barRect(e), mHighlightPaint);
    }
}
