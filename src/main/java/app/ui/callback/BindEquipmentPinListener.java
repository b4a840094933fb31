/*
 * Writes the option chosen in the pin picker, as the string the picker passes, into
 * BindEquipmentActivity's textPin. The int argument is not used.
 */
package app.ui.callback;

import cn.qqtheme.framework.picker.OptionPicker;

import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;

/** 选择结果显示到 textPin。 */
public class BindEquipmentPinListener extends OptionPicker.OnOptionPickListener {

    private final BindEquipmentActivity activity;

    public BindEquipmentPinListener(BindEquipmentActivity activity) {
        this.activity = activity;
    }

    @Override public void onOptionPicked(int result, String pin) {
        activity.textPin.setText(pin);
    }
}
