package com.sc.tengsen.newa_android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The progress ring under the name the layouts and screens use; all of it is CircularRingView
 * (setProgress(percent, animate) animates the ring to that percentage).
 */
public class CircularProgressView extends CircularRingView {

    public CircularProgressView(Context context) {
        super(context);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
