/*
 * Picker listener that joins the two picked values with a colon and writes them into the plan
 * page's tips date label.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity;

import cn.qqtheme.framework.picker.TimePicker;

public class SkinBeautyPlanDateCallback implements TimePicker.OnTimePickListener
{

    public final SkinBeautyPlanActivity activity;
    public SkinBeautyPlanDateCallback(final SkinBeautyPlanActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onTimePicked(String date, String time)
    {
        // For example, the values 08 and 15 are shown as 08:15.
        activity.textSelectTipsDate.setText(date + ":" + time);
    }

}
