/*
 * Draws a scan frame: a 1 px white rectangle with 7 px white L-shaped brackets at its four
 * corners. setBounds widens the requested bounds by half the corner size on each side and draw
 * insets by the same amount, so the rectangle sits on the bounds the caller asked for. Every size
 * comes from cornerSizeDp, converted to pixels through the context's display density on each use.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ScanFrameDrawable extends Drawable {

    //外框的大小
    public int cornerSizeDp = 50;
    public Paint borderPaint = new Paint();//边框样式
    public Paint cornerPaint = new Paint();//直角样式
    public Context context;

    public ScanFrameDrawable(Context context) {
        borderPaint.setARGB(200, 50, 50, 50);
        borderPaint.setStrokeWidth(1f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        // setColor replaces the colour and alpha set by setARGB above, so both paints end up
        // opaque white.
        borderPaint.setColor(Color.WHITE);

        cornerPaint.setARGB(200, 50, 50, 50);
        cornerPaint.setStrokeWidth(7f);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setColor(Color.WHITE);

        this.context = context;
    }

    public int getCornerSize() {
        return dpToPx(context, cornerSizeDp);
    }

    /**
     * Returns the same value as getCornerSize, the full corner size in pixels rather than half of
     * it.
     */
    public int getCornerOffset() {
        return dpToPx(context, cornerSizeDp);
    }

    @Override
    public void draw(Canvas canvas) {


        final int left = getBounds().left;
        final int top = getBounds().top;
        final int right = getBounds().right;
        final int bottom = getBounds().bottom;

        // Insetting by half the corner size undoes the widening done in setBounds.
        final Rect r = new Rect(left + dpToPx(context, cornerSizeDp) / 2, top + dpToPx(context, cornerSizeDp) / 2,
                right - dpToPx(context, cornerSizeDp) / 2, bottom - dpToPx(context, cornerSizeDp) / 2);

        //画矩形边界框
        canvas.drawRect(r, borderPaint);

        //画直角
        canvas.drawLine(left + dpToPx(context, cornerSizeDp) / 2 - 3.5f, top + dpToPx(context, cornerSizeDp) / 2,
                left + dpToPx(context, cornerSizeDp) - 8f, top + dpToPx(context, cornerSizeDp) / 2, cornerPaint);
        // Each bracket has a horizontal arm from the border corner inward to corner size minus 8
        // px and a vertical arm 30 px along the side; one arm per corner is stretched 3.5 px, half
        // the corner stroke, so the two strokes overlap at the join. With corner size 100 px the
        // top-left horizontal arm runs from left + 46.5 to left + 92.
        canvas.drawLine(left + dpToPx(context, cornerSizeDp) / 2, top + dpToPx(context, cornerSizeDp) / 2,
                left + dpToPx(context, cornerSizeDp) / 2, top + dpToPx(context, cornerSizeDp) / 2 + 30, cornerPaint);

        canvas.drawLine(right - dpToPx(context, cornerSizeDp) + 8f, top + dpToPx(context, cornerSizeDp) / 2,
                right - dpToPx(context, cornerSizeDp) / 2, top + dpToPx(context, cornerSizeDp) / 2, cornerPaint);
        canvas.drawLine(right - dpToPx(context, cornerSizeDp) / 2, top + dpToPx(context, cornerSizeDp) / 2 - 3.5f,
                right - dpToPx(context, cornerSizeDp) / 2, top + dpToPx(context, cornerSizeDp) / 2 + 30, cornerPaint);

        canvas.drawLine(left + dpToPx(context, cornerSizeDp) / 2 - 3.5f, bottom - dpToPx(context, cornerSizeDp) / 2,
                left + dpToPx(context, cornerSizeDp) - 8f, bottom - dpToPx(context, cornerSizeDp) / 2, cornerPaint);
        canvas.drawLine(left + dpToPx(context, cornerSizeDp) / 2, bottom - dpToPx(context, cornerSizeDp) / 2,
                left + dpToPx(context, cornerSizeDp) / 2, bottom - dpToPx(context, cornerSizeDp) / 2 - 30, cornerPaint);

        canvas.drawLine(right - dpToPx(context, cornerSizeDp) + 8f, bottom - dpToPx(context, cornerSizeDp) / 2,
                right - dpToPx(context, cornerSizeDp) / 2, bottom - dpToPx(context, cornerSizeDp) / 2, cornerPaint);
        canvas.drawLine(right - dpToPx(context, cornerSizeDp) / 2, bottom - dpToPx(context, cornerSizeDp) / 2 - 30,
                right - dpToPx(context, cornerSizeDp) / 2, bottom - dpToPx(context, cornerSizeDp) / 2 + 3.5f, cornerPaint);

    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void setBounds(Rect bounds) {
        // With density 2 the corner size is 100 px, so bounds 100,100,400,400 are stored as
        // 50,50,450,450; only this Rect overload widens, not the four-int setBounds.
        Rect r = new Rect(bounds.left - dpToPx(context, cornerSizeDp) / 2, bounds.top - dpToPx(context, cornerSizeDp) / 2,
                bounds.right + dpToPx(context, cornerSizeDp) / 2, bounds.bottom + dpToPx(context, cornerSizeDp) / 2);
        super.setBounds(r);
    }

    public int dpToPx(Context context, float dp) {

        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 50 dp at density 2.75 is 137.5, giving
        // 138.
        return (int) (dp * scale + 0.5f);
    }


}
