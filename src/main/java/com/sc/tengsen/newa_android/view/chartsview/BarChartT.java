package com.sc.tengsen.newa_android.view.chartsview;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * The bar chart of the tendency screens; the drawing is BarChart's.
 */
public class BarChartT extends BarChart {

    public BarChartT(Context context) {
        super(context);
    }

    public BarChartT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChartT(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
