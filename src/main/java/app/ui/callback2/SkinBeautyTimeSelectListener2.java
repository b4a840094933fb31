/*
 * Shows the picked time in textSelectTipsDate and saves it through callUpdateSetting under the key
 * "time".
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;

import cn.qqtheme.framework.picker.TimePicker;

public class SkinBeautyTimeSelectListener2 implements TimePicker.OnTimePickListener {
    public final SkinBeautyProgramTryFragment fragment;

    public SkinBeautyTimeSelectListener2(SkinBeautyProgramTryFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onTimePicked(String hour, String minute) {
        fragment.textSelectTipsDate.setText(hour + ":" + minute);
        // The saved value is read back from the label, so hour "08" and minute "30" are saved as
        // "08:30".
        SkinBeautyProgramTryFragment.callUpdateSetting(fragment, "time", fragment.textSelectTipsDate.getText().toString());
    }
}
