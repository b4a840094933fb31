/*
 * Turns chart axis values into labels for the diary trend view by picking a title from the
 * fragment's title list, with the value wrapped around the list length.
 */
package app.ui.callback2;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.sc.tengsen.newa_android.fragment.DiaryTendencyFragment;

public class DiaryTendencyAxisFormatter implements IAxisValueFormatter {
    public final DiaryTendencyFragment fragment;

    public DiaryTendencyAxisFormatter(DiaryTendencyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float is reduced modulo the list size and then cast, so 9.0 with seven titles gives
        // index 2, and 2.6 gives index 2; an empty list makes the index 0 and get throws.
        return DiaryTendencyFragment.getTitles(fragment).get((int) (value % DiaryTendencyFragment.getTitles(fragment).size()));
    }
}
