/*
 * Time-picker listener that shows the picked time as hour:minute in textSelectTipsDate and saves
 * that same text as the plan's time field.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;
import cn.qqtheme.framework.picker.TimePicker;

public class SkinBeautyTimeSelectListener implements TimePicker.OnTimePickListener {
    public final SkinBeautyProgramFragment skinFragment;

    public SkinBeautyTimeSelectListener(SkinBeautyProgramFragment skinFragment) {
        this.skinFragment = skinFragment;
    }

    @Override
    public void onTimePicked(String hourTime, String minuteTime) {
        skinFragment.textSelectTipsDate.setText(hourTime + ":" + minuteTime);
        // The saved value is read back from the text view, so it always matches what is displayed;
        // for example, "08" and "30" give 08:30.
        SkinBeautyProgramFragment.updatePlanField(skinFragment, "time", skinFragment.textSelectTipsDate.getText().toString());
    }
}
