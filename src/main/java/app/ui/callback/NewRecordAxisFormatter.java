/*
 * Chart axis formatter for the record screen. It labels each axis value with an entry from the
 * activity's title list, which NewRecordFaceChartCallback fills.
 */
package app.ui.callback;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.sc.tengsen.newa_android.activity.NewRecordIntentActivity;

public class NewRecordAxisFormatter implements IAxisValueFormatter {
    public final NewRecordIntentActivity activity;

    public NewRecordAxisFormatter(NewRecordIntentActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The modulo result is truncated, so with 3 titles 4.0 gives index 1 and 2.7 gives index
        // 2. Labels wrap around the list.
        int ii = (int) (value % NewRecordIntentActivity.titleListOf(activity).size());
        return (String) NewRecordIntentActivity.titleListOf(activity).get(ii);
    }
}
