/*
 * Joins the year, month and day from the date picker into one string and stores it as the
 * activity's "birthday" field.
 */
package app.ui.callback;

import cn.qqtheme.framework.picker.DatePicker;

import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;

/**
 * 生日选择回调
 */
public class BirthdayPickCallback implements DatePicker.OnYearMonthDayPickListener {

    public final MyInfoSetActivity activity;

    public BirthdayPickCallback(MyInfoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePicked(String year, String month, String day) {
        // The parts are joined exactly as the picker supplies them, e.g. "1990", "05", "07" give
        // "1990-05-07".
        String birthday = year + "-" + month + "-" + day;
        activity.updateField("birthday", birthday);
    }
}
