package app.ui.callback;

import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;

/** 选择结果显示到 textPin。 */
public class BindEquipmentPinListener extends e.b.a.a.w.a_2 {

    private final BindEquipmentActivity activity;

    public BindEquipmentPinListener(BindEquipmentActivity activity) {
        this.activity = activity;
    }

    @Override public void b(int result, String pin) {
        activity.textPin.setText(pin);
    }
}
