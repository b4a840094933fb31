package app.ui.callback;

import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;

/**
 * 日期选择对话框响应，滚动时更新标题
 */

public class PickerChangeCallback implements e.b.a.a.f_2.c_2 {

    public final MyInfoSetActivity activity;
    public final e.b.a.a.f_2 picker;

    public PickerChangeCallback(MyInfoSetActivity activity, e.b.a.a.f_2 picker) {
        this.activity = activity;
        this.picker = picker;
    }

    /**
     * Whichever wheel moves, the title is rebuilt as year-month-day with the new part in its slot.
     * For example, day "9" in 2000-3 gives "2000-3-9".
     */
    @Override
    public void a(int index, String day) {
        picker.c(picker.C() + "-" + picker.B() + "-" + day);
    }

    @Override
    public void b(int index, String month) {
        picker.c(picker.C() + "-" + month + "-" + picker.y());
    }

    @Override
    public void c(int index, String year) {
        picker.c(year + "-" + picker.B() + "-" + picker.y());
    }
}
