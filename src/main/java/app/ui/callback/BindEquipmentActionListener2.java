/*
 * Sends each debounced click on a bound view of the equipment-binding screen to the activity's
 * onViewClicked, passing the clicked view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity_ViewBinding;

/**
 * BindEquipmentActivity视图点击事件监听
 */

public class BindEquipmentActionListener2 extends DebouncingOnClickListener {

    public final BindEquipmentActivity_ViewBinding binding;
    public final BindEquipmentActivity activity;

    /**
     * The binding is stored beside the activity, but only the activity is used when a click
     * arrives.
     */
    public BindEquipmentActionListener2(BindEquipmentActivity_ViewBinding binding, BindEquipmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The ButterKnife base class suppresses rapid repeat clicks before calling doClick, so a
        // quick double tap reaches the activity once.
        activity.onViewClicked(v);
    }
}
