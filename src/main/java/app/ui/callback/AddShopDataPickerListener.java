/*
 * Keeps the date picker's title in step with its wheels. Each wheel callback builds a
 * year-month-day title from the item just scrolled to, plus the picker's current selection for the
 * other two parts.
 */
package app.ui.callback;

import cn.qqtheme.framework.picker.DatePicker;

import com.sc.tengsen.newa_android.activity.AddShopDataActivity;

/** 滚动日期选择器时把当前的 年-月-日 显示为标题。 */
public class AddShopDataPickerListener implements DatePicker.OnWheelListener {

    private final AddShopDataActivity activity;
    private final DatePicker picker;

    public AddShopDataPickerListener(AddShopDataActivity activity,
                                     DatePicker picker) {
        this.activity = activity;
        this.picker = picker;
    }

    /**
     * The moved wheel's part comes from the item passed in. For example, year 2020 and month 05
     * with the day wheeled to 12 give the title 2020-05-12.
     */
    @Override public void onDayWheeled(int index, String item) {
        picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + item);
    }

    @Override public void onMonthWheeled(int index, String item) {
        picker.setTitleText(picker.getSelectedYear() + "-" + item + "-" + picker.getSelectedDay());
    }

    @Override public void onYearWheeled(int index, String item) {
        picker.setTitleText(item + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
    }
}
