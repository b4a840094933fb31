package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinBeautyPlanTryActivity;

import app.picker.TimePicker;

/*
 * 时间选择监听
 */
public class SkinBeautyTipsListener implements TimePicker.TimeSelectListener {
    public final SkinBeautyPlanTryActivity activity;

    public SkinBeautyTipsListener(SkinBeautyPlanTryActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the picked values joined by a colon, so "08" and "30" give "08:30"; no padding is
     * added here.
     */
    @Override
    public void onTimeSelected(String hour, String min) {
        activity.textSelectTipsDate.setText(hour + ":" + min);
    }
}
