/*
 * Connects the twelve views of a details row to the holder: four linear layouts, four plain views
 * and four text views, looked up by resource id within the source view. The lookups run in groups
 * of layout, plain view and text view. unbind drops its stored holder first, then clears the same
 * twelve fields in the same order, and a second unbind throws.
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

public class LookMainDetailsAdpter$LookMainDetailsHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the bindings are already gone.
   */
  public LookMainDetailsAdpter.LookMainDetailsHolder target;

  @UiThread
  public LookMainDetailsAdpter$LookMainDetailsHolder_ViewBinding(
      LookMainDetailsAdpter.LookMainDetailsHolder target, View source) {
    this.target = target;

    target.linearlayoutOne2 = Utils.findRequiredViewAsType(source, R.id.linearlayout_one2, "field 'linearlayoutOne2'", LinearLayout.class);
    // The view_two ids are fetched with findRequiredView and no type check, since the matching
    // holder fields are plain View; only the presence of the id is enforced.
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
    LookMainDetailsAdpter.LookMainDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable so its fields can still be nulled after the shared
    // reference is cleared.
    this.target = null;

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
