/* Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting): a small working replacement with only the members this app calls. */
package com.github.mikephil.charting.utils;

/** Maps chart values to pixels inside the content rectangle (and back), honouring zoom and pan. */
public class Transformer {

    private final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges shown on the two axes. */
    public void prepareMatrix(float xMin, float xMax, float yMin, float yMax) {
        mXMin = xMin;
        mXRange = xMax - xMin == 0f ? 1f : xMax - xMin;
        mYMin = yMin;
        mYRange = yMax - yMin == 0f ? 1f : yMax - yMin;
    }

    public float xToPixel(float x) {
        ViewPortHandler v = mViewPortHandler;
        return v.contentLeft() + v.getTransX() + (x - mXMin) / mXRange * v.contentWidth() * v.getScaleX();
    }

    public float yToPixel(float y) {
        ViewPortHandler v = mViewPortHandler;
        return v.contentTop() + v.getTransY()
                + (1f - (y - mYMin) / mYRange) * v.contentHeight() * v.getScaleY();
    }

    public float pixelToX(float px) {
        ViewPortHandler v = mViewPortHandler;
        return mXMin + (px - v.contentLeft() - v.getTransX()) / (v.contentWidth() * v.getScaleX()) * mXRange;
    }

    /** Pixels per one x unit at the current zoom. */
    public float xUnitInPixels() {
        return mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX() / mXRange;
    }
}
