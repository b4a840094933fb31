/*
 * Date-selection listener for the skin-beauty calendar. Each selection becomes the fragment's
 * current calendar and is shown as a yyyy-MM-dd date. It triggers a reload of sign data when the
 * selection moves to another month. The fragment's selected calendar holds the previous choice and
 * is replaced at the end, so the month comparison is always made against the last selection.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;
import com.scts.calendarview.Calendar;
import com.scts.calendarview.CalendarView;
import f.l.a.a.util.DateUtils;
import f.l.a.a.util.LogUtils;

/**
 * 日历日期选择回调监听器
 */
public class SkinBeautyDateSelectedListener implements CalendarView.OnDateSelectedListener {
    public final SkinBeautyProgramFragment skinFragment;

    public SkinBeautyDateSelectedListener(SkinBeautyProgramFragment skinFragment) {
        this.skinFragment = skinFragment;
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        // 更新当前日历对象
        SkinBeautyProgramFragment.setCurrentCalendar(skinFragment, calendar);
        
        LogUtils.logInfo("qt", "当前选择的时间---" + calendar.getYear() + "---" + calendar.getMonth() + "--" + calendar.getDay());
        
        // 更新日期显示文本
        String datestr = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        skinFragment.textviewDateContent.setText(DateUtils.convertDate(datestr, "yyyy-MM-d", "yyyy-MM-dd"));
        
        // 年份或月份变化时加载新月份数据
        if (SkinBeautyProgramFragment.getSelectedCalendar(skinFragment) != null &&
                (SkinBeautyProgramFragment.getSelectedCalendar(skinFragment).getYear() != SkinBeautyProgramFragment.getCurrentCalendar(skinFragment).getYear() ||
                SkinBeautyProgramFragment.getSelectedCalendar(skinFragment).getMonth() != SkinBeautyProgramFragment.getCurrentCalendar(skinFragment).getMonth())) {
            SkinBeautyProgramFragment.loadSignMonth(skinFragment, 
                    String.valueOf(SkinBeautyProgramFragment.getCurrentCalendar(skinFragment).getYear()), 
                    String.valueOf(SkinBeautyProgramFragment.getCurrentCalendar(skinFragment).getMonth()));
        }
        
        // 记下本次选择的年月，下次选择时与之比较
        SkinBeautyProgramFragment.setSelectedCalendar(skinFragment,
            SkinBeautyProgramFragment.copyCalendar(skinFragment, SkinBeautyProgramFragment.getCurrentCalendar(skinFragment)));
    }
}
