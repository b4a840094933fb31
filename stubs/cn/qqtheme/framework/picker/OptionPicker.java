/* Stand-in for the unserved library AndroidPicker (cn.qqtheme.framework): a small working replacement with only the members this app calls. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One wheel of strings; "确定" reports the selected index and text. */
public class OptionPicker extends WheelPicker {

    private final List<String> items;
    private int selectedIndex;
    private NumberPicker wheel;
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] items) {
        this(activity, Arrays.asList(items));
    }

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        this.items = new ArrayList<>(items);
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.onOptionPickListener = listener;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeWheelRow();
        wheel = addWheel(row);
        setWheelItems(wheel, items, selectedIndex);
        selectedIndex = wheel.getValue();
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedIndex = newVal;
            }
        });
        return row;
    }

    @Override
    protected void onSubmit() {
        if (wheel != null) {
            selectedIndex = wheel.getValue();
        }
        if (onOptionPickListener != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            onOptionPickListener.onOptionPicked(selectedIndex, items.get(selectedIndex));
        }
    }

    /** Told the chosen option when "确定" is pressed. */
    public abstract static class OnOptionPickListener {
        public abstract void onOptionPicked(int index, String item);
    }
}
