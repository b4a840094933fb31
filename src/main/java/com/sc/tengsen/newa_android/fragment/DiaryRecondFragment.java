/*
 * Shows a calendar view with today's date in the header and requests usage records for a year and
 * month. On resume, when a user token is stored, it requests the current year and month; the
 * DiaryUseRecordCallback then works on this fragment through the static accessors. Date selection
 * goes to a CalendarDateListener, and the use button goes to a DiaryRecordBackClickListener; both
 * are built with this fragment. The arrow clicks scroll one year away from the year of the
 * calendar field, which only setCalendar assigns.
 */
package com.sc.tengsen.newa_android.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.scts.calendarview.Calendar;
import com.scts.calendarview.CalendarLayout;
import com.scts.calendarview.CalendarView;

import app.api.AppApi;
import app.ui.BaseFragment;
import app.ui.callback2.CalendarDateListener;
import app.ui.callback2.DiaryRecordBackClickListener;
import app.ui.callback2.DiaryUseRecordCallback;
import f.l.a.a.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiaryRecondFragment extends BaseFragment {
    /**
     * Marker list shared with the callback and listener classes through getCalendars.
     */
    public List<Calendar> calendars = new ArrayList<>();
    @BindView(R.id.image_left_arrow)
    public ImageView imageLeftArrow;
    @BindView(R.id.textview_date_content)
    public TextView textviewDateContent;
    @BindView(R.id.image_right_arrow)
    public ImageView imageRightArrow;
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    public CalendarLayout calendarLayout;
    @BindView(R.id.btn_use_newa)
    public Button btnUseNewa;
    /**
     * Assigned only through setCalendar; the arrow clicks read its year, so it must be set before
     * either arrow is pressed.
     */
    public Calendar calendar;
    /**
     * Set by requestRecords when it falls back to today's year, or from outside through
     * setCurrentYear.
     */
    public int currentYear;
    /**
     * Month is 1-based (1 to 12), matching the "month" request parameter.
     */
    public int currentMonth;
    /**
     * Created with the fragment instance and registered on the calendar view in initData.
     */
    public CalendarView.OnDateSelectedListener dateSelectedListener = new CalendarDateListener(this);

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
            // Null year and month make requestRecords use today's values and record them in
            // currentYear/currentMonth.
            requestRecords(null, null);
        }
    }


    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diary_recond, null);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        calendarView.setOnDateSelectedListener(dateSelectedListener);
        // The parts are joined without zero padding, so month 3 and day 5 give "-3-5"; the
        // conversion reformats the text with the two-digit "yyyy-MM-dd" pattern.
        String stringBuilder = calendarView.getCurYear() + "-" +
                calendarView.getCurMonth() + "-" +
                calendarView.getCurDay();
        String date = DateUtils.convertDate(stringBuilder, "yyyy-MM-d", "yyyy-MM-dd");
        textviewDateContent.setText(date);
        btnUseNewa.setOnClickListener(new DiaryRecordBackClickListener(this));
    }

    private void requestRecords(String year, String month) {
        Map<String, String> params = new HashMap<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        // An explicit year is sent as given and leaves currentYear unchanged; only the fallback
        // updates the field.
        if (TextUtils.isEmpty(year)) {
            currentYear = c.get(java.util.Calendar.YEAR);
            params.put("year", currentYear + "");
        } else {
            params.put("year", year);
        }
        if (TextUtils.isEmpty(month)) {
            // Calendar.MONTH counts from 0, so January (0) becomes "1" and December (11) becomes
            // "12".
            currentMonth = c.get(java.util.Calendar.MONTH) + 1;
            params.put("month", currentMonth + "");
        } else {
            params.put("month", month);
        }

        AppApi.getInstance().getUseRecord(getActivity(), params, new DiaryUseRecordCallback(this,
                AppApi.getInstance()));
    }

    @OnClick({R.id.image_left_arrow, R.id.image_right_arrow, R.id.textview_date_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_left_arrow:
                // Moves to the year before the stored calendar's year, for example from 2030 to
                // 2029.
                int leftYear = calendar.getYear() - 1;
                calendarView.scrollToYear(leftYear);
                break;
            case R.id.image_right_arrow:
                int rightYear = calendar.getYear() + 1;
                calendarView.scrollToYear(rightYear);
                break;
            case R.id.textview_date_content:
                // The date text scrolls the calendar back to today's position.
                if (calendarView != null) {
                    calendarView.scrollToCurrent();
                }
                break;
        }
    }

    /**
     * Builds a day marker that carries a scheme colour and scheme text; the callback classes reach
     * it through the static wrapper below.
     */
    private Calendar buildCalendar(int year, int month, int day, int color, String scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(scheme);
        return calendar;
    }

    // Accessors used by the listener and callback classes.
    public static List<Calendar> getCalendars(DiaryRecondFragment fragment) {
        return fragment.calendars;
    }

    public static int getCurrentYear(DiaryRecondFragment fragment) {
        return fragment.currentYear;
    }

    public static int getCurrentMonth(DiaryRecondFragment fragment) {
        return fragment.currentMonth;
    }

    public static Calendar buildCalendar(DiaryRecondFragment fragment, int year, int month, int day, int color,
                                         String scheme) {
        return fragment.buildCalendar(year, month, day, color, scheme);
    }

    public static int setCurrentMonth(DiaryRecondFragment fragment, int currentMonth) {
        fragment.currentMonth = currentMonth;
        return currentMonth;
    }

    public static Calendar setCalendar(DiaryRecondFragment fragment, Calendar calendar) {
        fragment.calendar = calendar;
        return calendar;
    }

    public static int setCurrentYear(DiaryRecondFragment fragment, int currentYear) {
        fragment.currentYear = currentYear;
        return currentYear;
    }

    /**
     * Lets the listener and callback classes send the same request with an explicit year and
     * month.
     */
    public static void requestRecords(DiaryRecondFragment fragment, String year, String month) {
        fragment.requestRecords(year, month);
    }
}
