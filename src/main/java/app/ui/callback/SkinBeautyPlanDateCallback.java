package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity;

import widget.picker.TimePicker.TimeSelectListener;

public class SkinBeautyPlanDateCallback implements TimeSelectListener
{

    public final SkinBeautyPlanActivity activity;
    public SkinBeautyPlanDateCallback(final SkinBeautyPlanActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onTimeSelected(String date, String time)
    {
        // Date and time are joined with a colon. Date D and time T show as "D:T".
        activity.textSelectTipsDate.setText(date + ":" + time);
    }

}
