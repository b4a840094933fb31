/* Stand-in for the unserved library AndroidPicker (cn.qqtheme.framework): a small working replacement with only the members this app calls. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

import cn.qqtheme.framework.popup.ConfirmPopup;
import cn.qqtheme.framework.util.ConvertUtils;

/**
 * A ConfirmPopup whose content is one or more wheels (android.widget.NumberPicker). Text colour,
 * text size and divider are applied where the platform allows it (API 29+); the other style
 * values are kept for the wheels but NumberPicker has no way to show them.
 */
public abstract class WheelPicker extends ConfirmPopup {

    /** Divider style: no divider line. */
    public static final int LINE_NONE = 0;

    private int textSizeSp = 16;
    private int selectedTextColor = Color.BLACK;
    private int unselectedTextColor = Color.GRAY;
    private int dividerColor = 0xFFDDDDDD;
    private boolean dividerVisible = true;
    private int lineType = 1;
    private boolean cycleDisable = false;
    private boolean textAlphaGradient = false;
    private boolean useWeight = true;
    private int textPaddingPx = 0;

    protected WheelPicker(Activity activity) {
        super(activity);
    }

    /** Wheel item text size in sp. */
    public void setTextSize(int sizeSp) {
        this.textSizeSp = sizeSp;
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
    }

    public void setUnselectedTextColor(int color) {
        this.unselectedTextColor = color;
    }

    /** Same as {@link #setUnselectedTextColor(int)}. */
    public void setUnSelectedTextColor(int color) {
        setUnselectedTextColor(color);
    }

    public int getUnselectedTextColor() {
        return unselectedTextColor;
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public void setDividerVisible(boolean visible) {
        this.dividerVisible = visible;
    }

    /** Divider style; {@link #LINE_NONE} hides the selection divider, any other value shows it. */
    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    /** true: the wheels stop at their first and last items instead of wrapping around. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setTextAlphaGradient(boolean gradient) {
        this.textAlphaGradient = gradient;
    }

    /** true: the wheels share the row's width; false: each wheel takes its own width. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** Horizontal padding of each wheel, in px. */
    public void setTextPadding(int paddingPx) {
        this.textPaddingPx = paddingPx;
    }

    public boolean isTextAlphaGradient() {
        return textAlphaGradient;
    }

    /** A horizontal row for the wheels. */
    protected LinearLayout makeWheelRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = ConvertUtils.toPx(activity, 10);
        row.setPadding(padding, padding, padding, padding);
        return row;
    }

    /** A new styled wheel added to the row with equal weight. */
    protected NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(selectedTextColor);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    activity.getResources().getDisplayMetrics()));
            wheel.setSelectionDividerHeight(dividerVisible && lineType != LINE_NONE
                    ? Math.max(1, ConvertUtils.toPx(activity, 1)) : 0);
        }
        wheel.setPadding(textPaddingPx, 0, textPaddingPx, 0);
        row.addView(wheel, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    /** Puts the items on a wheel and selects one (clamped to the list). */
    protected void setWheelItems(NumberPicker wheel, List<String> items, int selectedIndex) {
        String[] values = items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(selectedIndex, values.length - 1)));
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    /** Two digits for numbers below 10: 5 gives "05". */
    protected static String fillZero(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
