/* Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting): a small working replacement with only the members this app calls. */
package com.github.mikephil.charting.components;

/** The legend under the chart: one colour box and label per data set. */
public class Legend extends ComponentBase {
}
