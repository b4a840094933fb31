/*
 * Connects the nine view fields of IsUsingActivity.UserApplyHolder to views found by id under a
 * root view, and sets them back to null on unbind. The constructor fills every field. unbind may
 * run only once, and after it the holder no longer refers to those views.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class IsUsingActivity$UserApplyHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind, which sets it to null to mark the bindings as cleared.
   */
  public IsUsingActivity.UserApplyHolder target;

  @UiThread
  public IsUsingActivity$UserApplyHolder_ViewBinding(IsUsingActivity.UserApplyHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and fails with an exception naming the quoted field if the
    // view is missing or has another type. A layout without any one of these ids therefore stops
    // the whole binding.
    target.relativeUseApplyClose = Utils.findRequiredViewAsType(source, R.id.relative_use_apply_close, "field 'relativeUseApplyClose'", RelativeLayout.class);
    target.textParameterOrder = Utils.findRequiredViewAsType(source, R.id.text_parameter_order, "field 'textParameterOrder'", TextView.class);
    target.textParameterTemperature = Utils.findRequiredViewAsType(source, R.id.text_parameter_temperature, "field 'textParameterTemperature'", TextView.class);
    target.textParameter1Power = Utils.findRequiredViewAsType(source, R.id.text_parameter1_power, "field 'textParameter1Power'", TextView.class);
    target.textParameterDate = Utils.findRequiredViewAsType(source, R.id.text_parameter_date, "field 'textParameterDate'", TextView.class);
    target.textUseApplyTips = Utils.findRequiredViewAsType(source, R.id.text_use_apply_tips, "field 'textUseApplyTips'", TextView.class);
    target.btnUseApplyLookDetailsRecord = Utils.findRequiredViewAsType(source, R.id.btn_use_apply_look_details_record, "field 'btnUseApplyLookDetailsRecord'", Button.class);
    target.textviewUseTitle = Utils.findRequiredViewAsType(source, R.id.textview_use_title, "field 'textviewUseTitle'", TextView.class);
    target.btnSeeHistory = Utils.findRequiredViewAsType(source, R.id.btn_see_history, "field 'btnSeeHistory'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IsUsingActivity.UserApplyHolder target = this.target;
    // A second unbind call lands here and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeUseApplyClose = null;
    target.textParameterOrder = null;
    target.textParameterTemperature = null;
    target.textParameter1Power = null;
    target.textParameterDate = null;
    target.textUseApplyTips = null;
    target.btnUseApplyLookDetailsRecord = null;
    target.textviewUseTitle = null;
    target.btnSeeHistory = null;
  }
}
