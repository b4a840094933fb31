package app.ui.widget2;

import android.animation.ValueAnimator;

/**
 * Every frame sets the host window alpha to 0.3, so the dimming is immediate rather than gradual.
 */
public class ShowAlphaListener implements ValueAnimator.AnimatorUpdateListener{
    public final DimPopupWindow popup;

    public ShowAlphaListener(DimPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (Float) animation.getAnimatedValue();
        // The animated value is read but a fixed dim level is applied
        DimPopupWindow.setAlphaOf(popup, 0.3f);
    }
}
