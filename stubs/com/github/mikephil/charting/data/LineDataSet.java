/* Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting): a small working replacement with only the members this app calls. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/** Entries drawn as a line through circles. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    private int mCircleColor = Color.rgb(140, 234, 255);
    private int mCircleHoleColor = Color.WHITE;
    private float mLineWidth = Utils.convertDpToPixel(1f);
    private float mCircleRadius = Utils.convertDpToPixel(4f);
    private float mCircleHoleRadius = Utils.convertDpToPixel(2f);
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private DashPathEffect mHighlightDashPathEffect;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /** Draws the highlight cross-hair dashed: dash length and gap in dp, and the phase. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new DashPathEffect(new float[]{
                Utils.convertDpToPixel(lineLength), Utils.convertDpToPixel(spaceLength)}, phase);
    }

    @Override
    public DashPathEffect getDashPathEffectHighlight() {
        return mHighlightDashPathEffect;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    @Override
    public int getCircleColor() {
        return mCircleColor;
    }

    @Override
    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    /** Line thickness in dp. */
    public void setLineWidth(float dp) {
        mLineWidth = Utils.convertDpToPixel(dp);
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    /** Circle radius in dp. */
    public void setCircleRadius(float dp) {
        mCircleRadius = Utils.convertDpToPixel(dp);
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    /** Radius in dp of the hole punched into each circle. */
    public void setCircleHoleRadius(float dp) {
        mCircleHoleRadius = Utils.convertDpToPixel(dp);
    }

    @Override
    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }
}
