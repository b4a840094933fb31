/*
 * Attaches the five views of the address-entry dialog layout to the fields of an
 * AddressNameHolder, and detaches them again. The constructor looks up each required view by id
 * under the given source view and assigns it to the matching field. unbind clears the stored
 * target first and then nulls each field.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class NetRedExplosionsActivity$AddressNameHolder_ViewBinding implements Unbinder {
  public NetRedExplosionsActivity.AddressNameHolder target;

  @UiThread
  public NetRedExplosionsActivity$AddressNameHolder_ViewBinding(
      NetRedExplosionsActivity.AddressNameHolder target, View source) {
    this.target = target;

    target.relativeUseApplyClose = Utils.findRequiredViewAsType(source, R.id.relative_use_apply_close, "field 'relativeUseApplyClose'", RelativeLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    // The quoted description names the field, so a missing or wrongly typed view can be traced to
    // that field in the lookup error.
    target.btnUseApplyLookDetailsRecord = Utils.findRequiredViewAsType(source, R.id.btn_use_apply_look_details_record, "field 'btnUseApplyLookDetailsRecord'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetRedExplosionsActivity.AddressNameHolder target = this.target;
    // Because the target is cleared below, a second unbind call on the same binding lands here and
    // throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeUseApplyClose = null;
    target.edName = null;
    target.edPhone = null;
    target.edAddress = null;
    target.btnUseApplyLookDetailsRecord = null;
  }
}
