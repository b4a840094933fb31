/*
 * Animation listener for hiding an ExpandLayout: the layout turns invisible when the animation
 * starts and gone when it ends.
 */
package app.ui.widget2;

import android.view.View;
import android.view.animation.Animation;

import com.lannerio.sent.basic.CustomView.ExpandLayout;

public class ExpandHideListener implements Animation.AnimationListener{
    public final ExpandLayout layout;

    public ExpandHideListener(ExpandLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE also gives up the layout's space, which INVISIBLE still held during the animation.
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        layout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
