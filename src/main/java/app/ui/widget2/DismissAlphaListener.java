/*
 * Update listener for the dismiss animation: on each frame it sets the host activity's window
 * alpha to 1, which restores full opacity.
 */
package app.ui.widget2;

import android.animation.ValueAnimator;

public class DismissAlphaListener implements ValueAnimator.AnimatorUpdateListener{
    public final DimPopupWindow popup;

    public DismissAlphaListener(DimPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (Float) animation.getAnimatedValue();
        DimPopupWindow.setAlphaOf(popup, 1f);
    }
}
