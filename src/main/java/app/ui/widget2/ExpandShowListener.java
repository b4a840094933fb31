/*
 * Animation listener for showing an ExpandLayout: it makes the layout visible as the animation
 * starts so the animation is drawn, and end and repeat do nothing.
 */
package app.ui.widget2;

import android.view.View;
import android.view.animation.Animation;

import com.lannerio.sent.basic.CustomView.ExpandLayout;

public class ExpandShowListener implements Animation.AnimationListener {
    public final ExpandLayout layout;

    public ExpandShowListener(ExpandLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
