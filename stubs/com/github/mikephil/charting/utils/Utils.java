/* Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting): a small working replacement with only the members this app calls. */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

/** Small measuring helpers shared by the chart, its axes and its renderers. */
public final class Utils {

    private static final Rect BOUNDS = new Rect();

    private Utils() {
    }

    /** Converts density-independent pixels to pixels with the system display density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Width in pixels of the text drawn with the paint. */
    public static float calcTextWidth(Paint paint, String text) {
        return text == null ? 0f : paint.measureText(text);
    }

    /** Height in pixels of the text's bounding box when drawn with the paint. */
    public static float calcTextHeight(Paint paint, String text) {
        if (text == null || text.isEmpty()) {
            return 0f;
        }
        paint.getTextBounds(text, 0, text.length(), BOUNDS);
        return BOUNDS.height();
    }

    /** Line height of the paint (ascent to descent). */
    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** Text for a value: whole numbers without decimals, others with one decimal place. */
    public static String formatNumber(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return "";
        }
        if (Math.abs(value - Math.round(value)) < 0.0001f) {
            return String.valueOf(Math.round(value));
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
