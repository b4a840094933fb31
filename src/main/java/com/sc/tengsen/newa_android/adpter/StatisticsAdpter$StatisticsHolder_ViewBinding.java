/*
 * Connects a StatisticsHolder to its row layout. The constructor finds the TemperatureView by id
 * and stores it in the holder, and unbind clears that field.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.TemperatureView;

public class StatisticsAdpter$StatisticsHolder_ViewBinding implements Unbinder {
  public StatisticsAdpter.StatisticsHolder target;

  @UiThread
  public StatisticsAdpter$StatisticsHolder_ViewBinding(StatisticsAdpter.StatisticsHolder target,
      View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is missing or the view is not a
    // TemperatureView.
    target.viewTemperaTrue = Utils.findRequiredViewAsType(source, R.id.view_tempera_true, "field 'viewTemperaTrue'", TemperatureView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsAdpter.StatisticsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTemperaTrue = null;
  }
}
