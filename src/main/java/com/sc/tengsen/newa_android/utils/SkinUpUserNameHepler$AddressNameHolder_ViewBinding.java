/*
 * Connects an AddressNameHolder to the views of an inflated layout. The constructor looks up five
 * views by id and stores them in the holder's public fields, and unbind later sets those fields
 * back to null. ButterKnife.bind, called in the holder's constructor, creates this binding, so
 * unbind is the matching teardown step.
 */
package com.sc.tengsen.newa_android.utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class SkinUpUserNameHepler$AddressNameHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards means the binding has been cleared.
   */
  public SkinUpUserNameHepler.AddressNameHolder addressHolder;

  @UiThread
  public SkinUpUserNameHepler$AddressNameHolder_ViewBinding(SkinUpUserNameHepler.AddressNameHolder addressHolder,
      View source) {
    this.addressHolder = addressHolder;

    // Each lookup throws IllegalStateException naming the quoted field if source lacks the id or
    // the view has a different type, so a changed layout fails here rather than later.
    addressHolder.relativeUseApplyClose = Utils.findRequiredViewAsType(source, R.id.relative_use_apply_close, "field 'relativeUseApplyClose'", RelativeLayout.class);
    addressHolder.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    addressHolder.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    addressHolder.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    addressHolder.btnUseApplyLookDetailsRecord = Utils.findRequiredViewAsType(source, R.id.btn_use_apply_look_details_record, "field 'btnUseApplyLookDetailsRecord'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinUpUserNameHepler.AddressNameHolder addressHolder = this.addressHolder;
    // A second unbind call reaches this branch and throws instead of passing silently.
    if (addressHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.addressHolder = null;

    addressHolder.relativeUseApplyClose = null;
    addressHolder.edName = null;
    addressHolder.edPhone = null;
    addressHolder.edAddress = null;
    addressHolder.btnUseApplyLookDetailsRecord = null;
  }
}
