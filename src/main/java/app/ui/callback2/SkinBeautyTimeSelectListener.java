package app.ui.callback2;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;
import picker.TimeSelector;

public class SkinBeautyTimeSelectListener implements TimeSelector.TimeSelectListener {
    public final SkinBeautyProgramFragment skinFragment;

    public SkinBeautyTimeSelectListener(SkinBeautyProgramFragment skinFragment) {
        this.skinFragment = skinFragment;
    }

    @Override
    public void onTimeSelected(String hourTime, String minuteTime) {
        skinFragment.textSelectTipsDate.setText(hourTime + ":" + minuteTime);
        // The stored time is read back from the text view, so it always equals the shown text. For
        // example, 9 and 05 give 9:05.
        SkinBeautyProgramFragment.updatePlanField(skinFragment, "time", skinFragment.textSelectTipsDate.getText().toString());
    }
}
