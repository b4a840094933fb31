/*
 * Debounced click listener for the equipment screen. Each accepted click is passed, with its view,
 * to MyEquipmentActivity.onViewClicked, which chooses the action. Butterknife's base class filters
 * rapid repeat clicks before doClick runs.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MyEquipmentActivity;
import com.sc.tengsen.newa_android.activity.MyEquipmentActivity_ViewBinding;

/** “我的设备”界面视图点击监听器。 */
public class MyEquipmentClickListener extends DebouncingOnClickListener {

    private final MyEquipmentActivity_ViewBinding binding;
    private final MyEquipmentActivity activity;

    public MyEquipmentClickListener(MyEquipmentActivity_ViewBinding binding,
                                    MyEquipmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
