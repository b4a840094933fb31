/*
 * Fills an AddressNameHolder with the five views of the shipping-address dialog, found by id under
 * a given root view, and sets those fields back to null on unbind. Each lookup requires the view
 * to exist with the stated type; otherwise ButterKnife throws and names the field in the message.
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

public class SkinBeautyProgramAwardsActivty$AddressNameHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * cleared.
   */
  public SkinBeautyProgramAwardsActivty.AddressNameHolder target;

  @UiThread
  public SkinBeautyProgramAwardsActivty$AddressNameHolder_ViewBinding(
      SkinBeautyProgramAwardsActivty.AddressNameHolder target, View source) {
    this.target = target;

    // The quoted text names the field only for the exception message when the id is missing or the
    // view has another type.
    target.relativeUseApplyClose = Utils.findRequiredViewAsType(source, R.id.relative_use_apply_close, "field 'relativeUseApplyClose'", RelativeLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.btnUseApplyLookDetailsRecord = Utils.findRequiredViewAsType(source, R.id.btn_use_apply_look_details_record, "field 'btnUseApplyLookDetailsRecord'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinBeautyProgramAwardsActivty.AddressNameHolder target = this.target;
    // A second unbind finds target null and fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable while its fields are cleared below.
    this.target = null;

    target.relativeUseApplyClose = null;
    target.edName = null;
    target.edPhone = null;
    target.edAddress = null;
    target.btnUseApplyLookDetailsRecord = null;
  }
}
