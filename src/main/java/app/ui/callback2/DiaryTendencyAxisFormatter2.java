/*
 * Supplies chart axis labels by turning each axis value into an index into the fragment's title
 * list, which DiaryTendencyDataCallback refills from the server keys.
 */
package app.ui.callback2;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.sc.tengsen.newa_android.fragment.DiaryTendencyNewFragment;

public class DiaryTendencyAxisFormatter2 implements IAxisValueFormatter {
    public final DiaryTendencyNewFragment fragment;

    public DiaryTendencyAxisFormatter2(DiaryTendencyNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float remainder wraps the value into the list's range; with five titles, 7.0 gives
        // 2.0 and so the third title.
        return DiaryTendencyNewFragment.getTitles(fragment).get((int) (value % DiaryTendencyNewFragment.getTitles(fragment).size()));
    }
}
