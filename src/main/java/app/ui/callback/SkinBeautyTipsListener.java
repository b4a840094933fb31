/*
 * Writes the picked reminder time into the plan screen's time field.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinBeautyPlanTryActivity;

import cn.qqtheme.framework.picker.TimePicker;

/*
 * 时间选择监听
 */
public class SkinBeautyTipsListener implements TimePicker.OnTimePickListener {
    public final SkinBeautyPlanTryActivity activity;

    public SkinBeautyTipsListener(SkinBeautyPlanTryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimePicked(String hour, String min) {
        // The hour and minute strings are joined as given, so "08" and "30" become "08:30".
        activity.textSelectTipsDate.setText(hour + ":" + min);
    }
}
