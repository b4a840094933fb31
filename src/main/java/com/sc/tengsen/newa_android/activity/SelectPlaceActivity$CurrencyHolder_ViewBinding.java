/*
 * Binds the five views of the one-button dialog layout into the fields of a
 * SelectPlaceActivity.CurrencyHolder, and clears them again on unbind. The holder's constructor
 * triggers this through ButterKnife.bind, so each field is filled before the holder is returned.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class SelectPlaceActivity$CurrencyHolder_ViewBinding implements Unbinder {
  public SelectPlaceActivity.CurrencyHolder target;

  @UiThread
  public SelectPlaceActivity$CurrencyHolder_ViewBinding(SelectPlaceActivity.CurrencyHolder target,
      View source) {
    // The target is kept only so that unbind can reach the same holder later.
    this.target = target;

    // Each lookup throws if the id is missing from the view or if the view has the wrong type, and
    // the quoted field name appears in that error message.
    target.textMustName = Utils.findRequiredViewAsType(source, R.id.text_must_name, "field 'textMustName'", TextView.class);
    target.buttonUpdateNegative = Utils.findRequiredViewAsType(source, R.id.button_update_negative, "field 'buttonUpdateNegative'", Button.class);
    target.viewBoot = Utils.findRequiredView(source, R.id.view_boot, "field 'viewBoot'");
    target.buttonUpdatePositive = Utils.findRequiredViewAsType(source, R.id.button_update_positive, "field 'buttonUpdatePositive'", Button.class);
    target.linearBtn = Utils.findRequiredViewAsType(source, R.id.linear_btn, "field 'linearBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlaceActivity.CurrencyHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMustName = null;
    target.buttonUpdateNegative = null;
    target.viewBoot = null;
    target.buttonUpdatePositive = null;
    target.linearBtn = null;
  }
}
