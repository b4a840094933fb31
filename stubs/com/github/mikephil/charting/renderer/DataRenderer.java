/* Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting): a small working replacement with only the members this app calls. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a chart's data, its value labels and the highlighted entry onto the canvas. */
public abstract class DataRenderer {

    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    /** Draws lines, bars etc. */
    public abstract void drawData(Canvas c);

    /** Draws the value label of each visible entry. */
    public abstract void drawValues(Canvas c);

    /** Marks the given entry of the given set. */
    public abstract void drawHighlighted(Canvas c, IDataSet<? extends Entry> set, Entry e);

    /** Number of entries of the set visible at the current animation phase. */
    protected int visibleCount(IDataSet<? extends Entry> set) {
        int count = set.getEntryCount();
        return Math.min(count, (int) Math.ceil(count * mAnimator.getPhaseX()));
    }

    protected void drawValue(Canvas c, IDataSet<? extends Entry> set, Entry e, float x, float y) {
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(set.getValueTextSize());
        c.drawText(Utils.formatNumber(e.getY()), x, y, mValuePaint);
    }

    /** Draws the entry's Drawable (if it carries one and the set shows icons) centred on the point. */
    protected void drawIcon(Canvas c, IDataSet<? extends Entry> set, Entry e, float x, float y) {
        if (!set.isDrawIconsEnabled() || !(e.getData() instanceof Drawable)) {
            return;
        }
        Drawable icon = (Drawable) e.getData();
        int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) Utils.convertDpToPixel(12f);
        int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) Utils.convertDpToPixel(12f);
        icon.setBounds((int) (x - w / 2f), (int) (y - h / 2f), (int) (x + w / 2f), (int) (y + h / 2f));
        icon.draw(c);
    }
}
