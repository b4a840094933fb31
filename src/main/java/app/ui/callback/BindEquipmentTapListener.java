/*
 * ButterKnife click listener for the bind-equipment screen. It hands each click that passes the
 * debounce, with its view, to the activity's onViewClicked. Clicks arriving before the main-thread
 * re-enable post runs are dropped by the base class.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity_ViewBinding;

/**
 * ButterKnife DebouncingOnClickListener 子类：绑定设备视图点击
 */
public class BindEquipmentTapListener extends DebouncingOnClickListener {

    public final BindEquipmentActivity_ViewBinding binding;
    public final BindEquipmentActivity activity;

    public BindEquipmentTapListener(BindEquipmentActivity_ViewBinding binding, BindEquipmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded so the activity can switch on the clicked view.
        activity.onViewClicked(view);
    }

}
