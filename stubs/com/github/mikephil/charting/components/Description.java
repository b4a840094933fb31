/* Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting): a small working replacement with only the members this app calls. */
package com.github.mikephil.charting.components;

/**
 * The description text in the chart's bottom-right corner. This replacement carries no text, so
 * an enabled description draws nothing; the app only switches it off.
 */
public class Description extends ComponentBase {
}
