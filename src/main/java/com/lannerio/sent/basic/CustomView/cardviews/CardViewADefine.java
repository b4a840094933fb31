/*
 * Adds no behaviour of its own: each of its three constructors passes its arguments straight to
 * the matching CardView constructor, so its look comes from layout attributes and styles.
 */
package com.lannerio.sent.basic.CustomView.cardviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * The rounded card container of the home and in-use screens.
 */
public class CardViewADefine extends CardView {

    public CardViewADefine(Context context) {
        super(context);
    }

    public CardViewADefine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardViewADefine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
