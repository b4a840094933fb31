package app.ui.callback;

import com.sc.tengsen.newa_android.activity.AddShopDataActivity;

/** 滚动日期选择器时把当前的 年-月-日 显示为标题。 */
public class AddShopDataPickerListener implements e.b.a.a.f_2.c_2 {

    private final AddShopDataActivity activity;
    private final e.b.a.a.f_2 picker;

    public AddShopDataPickerListener(AddShopDataActivity activity,
                                     e.b.a.a.f_2 picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override public void a(int index, String item) {
        picker.c(picker.C() + "-" + picker.B() + "-" + item);
    }

    @Override public void b(int index, String item) {
        picker.c(picker.C() + "-" + item + "-" + picker.y());
    }

    @Override public void c(int index, String item) {
        picker.c(item + "-" + picker.B() + "-" + picker.y());
    }
}
