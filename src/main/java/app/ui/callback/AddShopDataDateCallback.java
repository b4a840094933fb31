/*
 * Takes the date picked in the year-month-day picker and writes it into AddShopDataActivity's
 * textData as year-month-day joined by dashes, for example "2020-05-12". It also switches the
 * commit button's background to btn_use_apply_item.
 */
package app.ui.callback;

import cn.qqtheme.framework.picker.DatePicker;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.AddShopDataActivity;

public class AddShopDataDateCallback implements DatePicker.OnYearMonthDayPickListener {

    private final AddShopDataActivity activity;

    public AddShopDataDateCallback(AddShopDataActivity activity) {
        this.activity = activity;
    }

    @Override public void onDatePicked(String year, String month, String day) {
        String date = year + "-" + month + "-" + day;
        activity.textData.setText(date);
        activity.btnTextCommint.setBackgroundResource(R.mipmap.btn_use_apply_item);
    }
}
