/*
 * Maps the option chosen in the sex picker to a code and stores it as the activity's "sex" field.
 */
package app.ui.callback;

import cn.qqtheme.framework.picker.OptionPicker;

import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;

/**
 * 性别选择回调
 */
public class SexPickCallback extends OptionPicker.OnOptionPickListener {

    public final MyInfoSetActivity activity;

    public SexPickCallback(MyInfoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionPicked(int position, String sex) {
        // "男" is stored as "1" and "女" as "2"; any other option leaves the field unchanged.
        if (sex.equals("男")) {
            activity.updateField("sex", "1");
        } else if (sex.equals("女")) {
            activity.updateField("sex", "2");
        }
    }
}
