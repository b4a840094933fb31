/* Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting): a small working replacement with only the members this app calls. */
package com.github.mikephil.charting.data;

/** One bar: its x position and height. */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
