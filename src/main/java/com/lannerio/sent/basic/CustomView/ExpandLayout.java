package com.lannerio.sent.basic.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import app.ui.widget2.ExpandHideListener;
import app.ui.widget2.ExpandShowListener;

/**
 * Layout that unfolds downwards from its top edge when shown and folds back up when hidden.
 */
public class ExpandLayout extends LinearLayout {

    private static final long DURATION = 300;

    public ExpandLayout(Context context) {
        super(context);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Becomes visible and grows from its top edge to full height. */
    public void expand() {
        Animation animation = new ScaleAnimation(1f, 1f, 0f, 1f);
        animation.setDuration(DURATION);
        animation.setAnimationListener(new ExpandShowListener(this));
        startAnimation(animation);
    }

    /** Shrinks to its top edge and is then gone. */
    public void collapse() {
        Animation animation = new ScaleAnimation(1f, 1f, 1f, 0f);
        animation.setDuration(DURATION);
        animation.setAnimationListener(new ExpandHideListener(this));
        startAnimation(animation);
    }
}
