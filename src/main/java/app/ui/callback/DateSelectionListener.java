package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;

/**
 * Date picker change callback: passes the selected year-month-day back to the picker.
 */
public class DateSelectionListener implements e.b.a.a.f_2.c_2 {

    public final SkinReportWebActivity activity;

    public final e.b.a.a.f_2 bridge;

    public DateSelectionListener(SkinReportWebActivity activity, e.b.a.a.f_2 bridge) {
        this.activity = activity;
        this.bridge = bridge;
    }

    /**
     * Each handler rebuilds the same three-part, dash-joined string and replaces one part only.
     * a() sets the third part, b() the second and c() the first.
     */
    @Override
    public void a(int position, String value) {
        bridge.c(bridge.C() + "-" + bridge.B() + "-" + value);
    }

    @Override
    public void b(int position, String value) {
        bridge.c(bridge.C() + "-" + value + "-" + bridge.y());
    }

    @Override
    public void c(int position, String value) {
        bridge.c(value + "-" + bridge.B() + "-" + bridge.y());
    }
}
