package app.ui.callback;

import cn.qqtheme.framework.picker.DatePicker;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;

/**
 * Date picker change callback: passes the selected year-month-day back to the picker.
 */
public class DateSelectionListener implements DatePicker.OnWheelListener {

    public final SkinReportWebActivity activity;

    public final DatePicker bridge;

    public DateSelectionListener(SkinReportWebActivity activity, DatePicker bridge) {
        this.activity = activity;
        this.bridge = bridge;
    }

    /**
     * Each handler rebuilds the same three-part, dash-joined string and replaces one part only.
     * onDayWheeled() sets the third part, onMonthWheeled() the second and onYearWheeled() the first.
     */
    @Override
    public void onDayWheeled(int position, String value) {
        bridge.setTitleText(bridge.getSelectedYear() + "-" + bridge.getSelectedMonth() + "-" + value);
    }

    @Override
    public void onMonthWheeled(int position, String value) {
        bridge.setTitleText(bridge.getSelectedYear() + "-" + value + "-" + bridge.getSelectedDay());
    }

    @Override
    public void onYearWheeled(int position, String value) {
        bridge.setTitleText(value + "-" + bridge.getSelectedMonth() + "-" + bridge.getSelectedDay());
    }
}
