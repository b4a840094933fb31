/* Stand-in for the unserved library AndroidPicker (cn.qqtheme.framework): a small working replacement with only the members this app calls. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Hour and minute wheels (24-hour) within a range; "确定" reports "HH", "mm". */
public class TimePicker extends WheelPicker {

    /** 24-hour mode, hours 00-23. */
    public static final int HOUR_24 = 3;

    private final int mode;
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 23;
    private int endMinute = 59;
    private int selectedHour;
    private int selectedMinute;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;
    private OnTimePickListener onTimePickListener;

    public TimePicker(Activity activity) {
        this(activity, HOUR_24);
    }

    public TimePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public int getMode() {
        return mode;
    }

    public void setRangeStart(int hour, int minute) {
        this.startHour = hour;
        this.startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        this.endHour = hour;
        this.endMinute = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        this.selectedHour = hour;
        this.selectedMinute = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.onTimePickListener = listener;
    }

    public String getSelectedHour() {
        return fillZero(selectedHour);
    }

    public String getSelectedMinute() {
        return fillZero(selectedMinute);
    }

    private int firstMinute(int hour) {
        return hour == startHour ? startMinute : 0;
    }

    private int lastMinute(int hour) {
        return hour == endHour ? endMinute : 59;
    }

    private void clampSelection() {
        selectedHour = Math.max(startHour, Math.min(selectedHour, endHour));
        selectedMinute = Math.max(firstMinute(selectedHour), Math.min(selectedMinute, lastMinute(selectedHour)));
    }

    @Override
    protected View makeCenterView() {
        clampSelection();
        LinearLayout row = makeWheelRow();
        hourWheel = addWheel(row);
        minuteWheel = addWheel(row);
        List<String> hours = new ArrayList<>();
        for (int h = startHour; h <= endHour; h++) {
            hours.add(fillZero(h));
        }
        setWheelItems(hourWheel, hours, selectedHour - startHour);
        fillMinutes();
        hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedHour = startHour + newVal;
                clampSelection();
                fillMinutes();
            }
        });
        minuteWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMinute = firstMinute(selectedHour) + newVal;
            }
        });
        return row;
    }

    private void fillMinutes() {
        List<String> minutes = new ArrayList<>();
        int first = firstMinute(selectedHour);
        for (int m = first; m <= lastMinute(selectedHour); m++) {
            minutes.add(fillZero(m));
        }
        setWheelItems(minuteWheel, minutes, selectedMinute - first);
    }

    @Override
    protected void onSubmit() {
        if (onTimePickListener != null) {
            onTimePickListener.onTimePicked(getSelectedHour(), getSelectedMinute());
        }
    }

    /** Told the chosen time, e.g. "08", "30", when "确定" is pressed. */
    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
