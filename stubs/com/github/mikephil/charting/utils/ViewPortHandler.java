/* Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting): a small working replacement with only the members this app calls. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Keeps the chart size, the content rectangle (the area inside the axis labels) and the current
 * zoom/pan state of the chart.
 */
public class ViewPortHandler {

    private final RectF mContentRect = new RectF();
    private float mChartWidth;
    private float mChartHeight;
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mTransX;
    private float mTransY;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    /** Sets the content rectangle from the space left free on each side. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop,
                Math.max(offsetLeft, mChartWidth - offsetRight),
                Math.max(offsetTop, mChartHeight - offsetBottom));
        clampTranslation();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getTransX() {
        return mTransX;
    }

    public float getTransY() {
        return mTransY;
    }

    /** Multiplies the zoom (never below 1) around the given pixel, keeping that point in place. */
    public void zoom(float factorX, float factorY, float focusX, float focusY) {
        float newScaleX = Math.max(1f, Math.min(20f, mScaleX * factorX));
        float newScaleY = Math.max(1f, Math.min(20f, mScaleY * factorY));
        float fx = focusX - mContentRect.left;
        float fy = focusY - mContentRect.top;
        mTransX = fx - (fx - mTransX) * (newScaleX / mScaleX);
        mTransY = fy - (fy - mTransY) * (newScaleY / mScaleY);
        mScaleX = newScaleX;
        mScaleY = newScaleY;
        clampTranslation();
    }

    /** Pans by the given pixel distances; the zoomed content always keeps the view covered. */
    public void translate(float dx, float dy) {
        mTransX += dx;
        mTransY += dy;
        clampTranslation();
    }

    private void clampTranslation() {
        float minX = mContentRect.width() * (1f - mScaleX);
        float minY = mContentRect.height() * (1f - mScaleY);
        mTransX = Math.min(0f, Math.max(minX, mTransX));
        mTransY = Math.min(0f, Math.max(minY, mTransY));
    }
}
