/*
 * Connects the fourteen view fields of a CarUseHistoryItemAdpter row holder to views in the row
 * layout by id, and releases them again on unbind. ButterKnife.bind in the holder's constructor
 * reaches this class through its name: the holder's binary class name with "_ViewBinding"
 * appended. The class name and the holder's nesting must therefore stay matched.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class CarUseHistoryItemAdpter$CarUseRecordHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
   */
  public CarUseHistoryItemAdpter.CarUseRecordHolder target;

  @UiThread
  public CarUseHistoryItemAdpter$CarUseRecordHolder_ViewBinding(
      CarUseHistoryItemAdpter.CarUseRecordHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the inflated row or the
    // view is not of the requested type. A layout change that drops or retypes one of these views
    // therefore fails when the holder is created, not later during binding.
    target.textUseId = Utils.findRequiredViewAsType(source, R.id.text_use_id, "field 'textUseId'", TextView.class);
    target.textUseDate = Utils.findRequiredViewAsType(source, R.id.text_use_date, "field 'textUseDate'", TextView.class);
    target.linearlayoutOne2 = Utils.findRequiredViewAsType(source, R.id.linearlayout_one2, "field 'linearlayoutOne2'", LinearLayout.class);
    // The viewTwo fields are plain View references, so no cast is checked for them.
    target.viewTwo2 = Utils.findRequiredView(source, R.id.view_two2, "field 'viewTwo2'");
    target.textParameterOrder = Utils.findRequiredViewAsType(source, R.id.text_parameter_order, "field 'textParameterOrder'", TextView.class);
    target.linearlayoutOne = Utils.findRequiredViewAsType(source, R.id.linearlayout_one, "field 'linearlayoutOne'", LinearLayout.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.textParameterTemperature = Utils.findRequiredViewAsType(source, R.id.text_parameter_temperature, "field 'textParameterTemperature'", TextView.class);
    target.linearlayoutOne1 = Utils.findRequiredViewAsType(source, R.id.linearlayout_one1, "field 'linearlayoutOne1'", LinearLayout.class);
    target.viewTwo1 = Utils.findRequiredView(source, R.id.view_two1, "field 'viewTwo1'");
    target.textParameter1Power = Utils.findRequiredViewAsType(source, R.id.text_parameter1_power, "field 'textParameter1Power'", TextView.class);
    target.linearlayoutOne3 = Utils.findRequiredViewAsType(source, R.id.linearlayout_one3, "field 'linearlayoutOne3'", LinearLayout.class);
    target.viewTwo3 = Utils.findRequiredView(source, R.id.view_two3, "field 'viewTwo3'");
    target.textParameterDate = Utils.findRequiredViewAsType(source, R.id.text_parameter_date, "field 'textParameterDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarUseHistoryItemAdpter.CarUseRecordHolder target = this.target;
    // Clearing this.target before the fields means a repeated unbind throws here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textUseId = null;
    target.textUseDate = null;
    target.linearlayoutOne2 = null;
    target.viewTwo2 = null;
    target.textParameterOrder = null;
    target.linearlayoutOne = null;
    target.viewTwo = null;
    target.textParameterTemperature = null;
    target.linearlayoutOne1 = null;
    target.viewTwo1 = null;
    target.textParameter1Power = null;
    target.linearlayoutOne3 = null;
    target.viewTwo3 = null;
    target.textParameterDate = null;
  }
}
