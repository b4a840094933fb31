/*
 * Reacts to a date picked in the calendar view by recording it as the fragment's current calendar
 * and showing it as a yyyy-MM-dd label. It reloads month data only when the pick falls in a
 * different year or month from the previous selection. The selection is stored after each pick, so
 * the next comparison runs against this one.
 */
package app.ui.callback2;

import android.util.Log;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;
import com.scts.calendarview.Calendar;
import com.scts.calendarview.CalendarView;

import f.l.a.a.util.DateUtils;

public class SkinBeautyCalendarDateListener implements CalendarView.OnDateSelectedListener {
    public final SkinBeautyProgramTryFragment fragment;

    public SkinBeautyCalendarDateListener(SkinBeautyProgramTryFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        SkinBeautyProgramTryFragment.setCurrentCalendar(fragment, calendar);
        Log.i("qt", "当前选择的时间---" + calendar.getYear() + "---" + calendar.getMonth() + "--" + calendar.getDay());
        // Month and day are joined without zero padding, which is why the input pattern given to
        // DateUtils.convertDate differs from the output pattern.
        String date = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        fragment.textviewDateContent.setText(DateUtils.convertDate(date, "yyyy-MM-d", "yyyy-MM-dd"));
        // On the first pick the previous selection is null, so no month load happens. After that,
        // moving from month 3 to month 4 of the same year calls callLoadMonthData with that year
        // and "4"; a new day in the same month loads nothing.
        if (SkinBeautyProgramTryFragment.getSelectedCalendar(fragment) != null && (SkinBeautyProgramTryFragment.getSelectedCalendar(fragment).getYear() != SkinBeautyProgramTryFragment.getCurrentCalendar(fragment).getYear() || SkinBeautyProgramTryFragment.getSelectedCalendar(fragment).getMonth() != SkinBeautyProgramTryFragment.getCurrentCalendar(fragment).getMonth())) {
            SkinBeautyProgramTryFragment.callLoadMonthData(fragment, String.valueOf(SkinBeautyProgramTryFragment.getCurrentCalendar(fragment).getYear()), String.valueOf(SkinBeautyProgramTryFragment.getCurrentCalendar(fragment).getMonth()));
        }
        // The result of callCopyCalendar becomes the baseline for the next pick's year and month
        // comparison.
        SkinBeautyProgramTryFragment.setSelectedCalendar(fragment, SkinBeautyProgramTryFragment.callCopyCalendar(fragment, SkinBeautyProgramTryFragment.getCurrentCalendar(fragment)));
    }
}
