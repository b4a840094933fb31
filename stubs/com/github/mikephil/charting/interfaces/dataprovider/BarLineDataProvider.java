/* Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting): a small working replacement with only the members this app calls. */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.utils.Transformer;

/** What the renderers of an axis-based chart need from the chart. */
public interface BarLineDataProvider {

    /** Maps values to pixels for the current axis ranges and zoom. */
    Transformer getTransformer();
}
