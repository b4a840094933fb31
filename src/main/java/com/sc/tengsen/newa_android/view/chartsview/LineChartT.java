/*
 * A line chart view on the bar/line chart base: it hands out its data as LineData, installs a line
 * renderer with bitmap caching turned on, and has that renderer release its bitmap when the view
 * is detached from the window.
 */
package com.sc.tengsen.newa_android.view.chartsview;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import com.github.mikephil.charting.renderer.LineChartRenderer;

public class LineChartT extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChartT(Context context) {
        super(context);
    }

    public LineChartT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChartT(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    public void init() {
        super.init();
        // This runs after super.init(), so this renderer replaces the one the base set up. The
        // value returned by setBitmapCache becomes mRenderer.
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler).setBitmapCache(true);
    }


    @Override
    public void onDetachedFromWindow() {
        if (mRenderer != null && mRenderer instanceof LineChartRenderer)
            ((LineChartRenderer) mRenderer).releaseBitmap();
        super.onDetachedFromWindow();
    }
}
