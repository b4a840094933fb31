/*
 * Sends clicks on BindEquipmentActivity views to the activity's onViewClicked. The debouncing base
 * class filters rapid repeat clicks before doClick is called, and the view is passed through as it
 * was received.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity_ViewBinding;

public class BindEquipmentClickListenerAlt extends DebouncingOnClickListener {
  public final BindEquipmentActivity_ViewBinding binding;
  public final BindEquipmentActivity activity;

  public BindEquipmentClickListenerAlt(
      BindEquipmentActivity_ViewBinding binding, BindEquipmentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Every view wired to this listener reaches the same method, which picks its action from the
    // view argument.
    activity.onViewClicked(view);
  }
}
