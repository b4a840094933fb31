/*
 * Keeps the date picker's title showing the date currently under the wheels while the user
 * scrolls, in year-month-day form.
 */
package app.ui.callback;

import cn.qqtheme.framework.picker.DatePicker;

import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;

/**
 * 日期选择对话框响应，滚动时更新标题
 */

public class PickerChangeCallback implements DatePicker.OnWheelListener {

    public final MyInfoSetActivity activity;
    public final DatePicker picker;

    /**
     * The picker must be the one this listener is registered on, since the title is written back
     * to it.
     */
    public PickerChangeCallback(MyInfoSetActivity activity, DatePicker picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onDayWheeled(int index, String day) {
        // The turned wheel's value comes from the argument and the other two from the picker's
        // current selection, e.g. year 2000, month 03 and a day turned to 15 give "2000-03-15".
        picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
    }

    @Override
    public void onMonthWheeled(int index, String month) {
        // Only the month is taken from the event; year and day are read from the picker.
        picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
    }

    @Override
    public void onYearWheeled(int index, String year) {
        // Only the year is taken from the event; month and day are read from the picker.
        picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
    }
}
