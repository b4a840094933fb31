/*
 * Reacts to a day picked in the diary fragment's calendar. It stores the day on the fragment and
 * shows it as yyyy-MM-dd. If the day is in the month the fragment already holds, it may open the
 * record view; otherwise it loads records for the new month. The fragment's current year and month
 * decide which branch runs.
 */
package app.ui.callback2;

import android.util.Log;

import com.sc.tengsen.newa_android.activity.UserRecoredActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.fragment.DiaryRecondFragment;
import com.scts.calendarview.Calendar;
import com.scts.calendarview.CalendarView;
import f.l.a.a.util.DateUtils;

public class CalendarDateListener implements CalendarView.OnDateSelectedListener {
    public final DiaryRecondFragment fragment;

    public CalendarDateListener(DiaryRecondFragment diaryRecondFragment) {
        this.fragment = diaryRecondFragment;
    }

    @Override // com.scts.calendarview.CalendarView.OnDateSelectedListener
    public void onDateSelected(Calendar calendar, boolean z) {
        DiaryRecondFragment.setCalendar(this.fragment, calendar);
        Log.i("qt", "当前选择的时间---" + calendar.getYear() + "---" + calendar.getMonth() + "--" + calendar.getDay());
        // Month and day are not zero-padded, so the text is parsed with pattern yyyy-MM-d. For
        // example, month 3 and day 7 give "Y-3-7", which is shown as "Y-03-07".
        String str = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        this.fragment.textviewDateContent.setText(DateUtils.convertDate(str, "yyyy-MM-d", "yyyy-MM-dd"));
        // In the month already loaded, the view toggles only when the picked day equals one of the
        // fragment's calendar entries by year, month and day. The unpadded str is what is stored
        // under the "date" key.
        if (calendar.getYear() == DiaryRecondFragment.getCurrentYear(this.fragment) && calendar.getMonth() == DiaryRecondFragment.getCurrentMonth(this.fragment)) {
            for (int i = 0; i < DiaryRecondFragment.getCalendars(this.fragment).size(); i++) {
                if (DiaryRecondFragment.getCalendars(this.fragment).get(i).getYear() == calendar.getYear() && DiaryRecondFragment.getCalendars(this.fragment).get(i).getMonth() == calendar.getMonth() && DiaryRecondFragment.getCalendars(this.fragment).get(i).getDay() == calendar.getDay()) {
                    BaseApplication.getDataManager().putObject("date", str);
                    ((UserRecoredActivity) this.fragment.getActivity()).toggleViewMode();
                }
            }
        } else {
            // For another month, year and month are recorded before the request, so the next pick
            // in that month takes the branch above. Both numbers are sent as strings.
            DiaryRecondFragment.setCurrentYear(this.fragment, calendar.getYear());
            DiaryRecondFragment.setCurrentMonth(this.fragment, calendar.getMonth());
            DiaryRecondFragment.requestRecords(this.fragment, calendar.getYear() + "", calendar.getMonth() + "");
        }
    }
}
