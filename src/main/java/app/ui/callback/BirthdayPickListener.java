/*
 * Turns the year, month and day picked in a date picker into one dash-joined string and saves it
 * on SkinReportWebActivity under the field "birthday".
 */
package app.ui.callback;

import cn.qqtheme.framework.picker.DatePicker;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;

/**
 * Date pick callback that saves the selected date as the birthday.
 */
public class BirthdayPickListener implements DatePicker.OnYearMonthDayPickListener {

    public final SkinReportWebActivity activity;

    public BirthdayPickListener(SkinReportWebActivity activity) {
            this.activity = activity;
                }

    @Override
    public void onDatePicked(String year, String month, String day) {
        // For example, "1990", "05" and "20" give "1990-05-20"; the parts are joined exactly as
        // the picker supplies them.
        String date = year + "-" + month + "-" + day;
        activity.saveField("birthday", date);
    }
}
