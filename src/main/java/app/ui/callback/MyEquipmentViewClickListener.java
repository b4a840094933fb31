/*
 * Debounced click listener that hands the clicked view to MyEquipmentActivity.onViewClicked so the
 * activity can branch on which view was tapped. Quick repeat clicks are filtered by the
 * Butterknife base class.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MyEquipmentActivity;
import com.sc.tengsen.newa_android.activity.MyEquipmentActivity_ViewBinding;

public class MyEquipmentViewClickListener extends DebouncingOnClickListener {

    private final MyEquipmentActivity_ViewBinding binding;
    private final MyEquipmentActivity activity;

    public MyEquipmentViewClickListener(MyEquipmentActivity_ViewBinding binding, MyEquipmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
