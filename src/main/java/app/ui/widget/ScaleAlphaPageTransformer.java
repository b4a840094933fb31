/*
 * Fades and shrinks ViewPager pages by their offset from the centre: a page at 0 is fully opaque,
 * alpha falls linearly to 0.5 at plus or minus 1 and stays 0.5 beyond, and scale never drops below
 * 0.95.
 */
package app.ui.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {

    public static final float MIN_SCALE = 0.95f;
    public static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 0) {
            page.setAlpha(MIN_ALPHA + (position + 1) * (1 - MIN_ALPHA));
        } else {
            page.setAlpha(MIN_ALPHA + (1 - position) * (1 - MIN_ALPHA));
        }

        if (position >= -1 && position <= 1) {
            // Position 0.02 gives scale 0.98, while any absolute position of 0.05 or more gives
            // the 0.95 floor.
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
