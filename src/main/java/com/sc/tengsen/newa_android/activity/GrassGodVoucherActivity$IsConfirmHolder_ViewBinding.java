/*
 * Binds the five views of the exchange-confirmation dialog into an IsConfirmHolder by looking up
 * each id under a given root view and storing the typed result in the holder's public fields.
 * unbind later sets those same fields back to null. The constructor must run first, and unbind may
 * run only once, because it clears the stored target and rejects a second call.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class GrassGodVoucherActivity$IsConfirmHolder_ViewBinding implements Unbinder {
  public GrassGodVoucherActivity.IsConfirmHolder target;

  @UiThread
  public GrassGodVoucherActivity$IsConfirmHolder_ViewBinding(GrassGodVoucherActivity.IsConfirmHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only below source and throws if the id is missing or the view has
    // another type; the quoted text names the field in that error.
    target.textMustName = Utils.findRequiredViewAsType(source, R.id.text_must_name, "field 'textMustName'", TextView.class);
    target.buttonUpdateNegative = Utils.findRequiredViewAsType(source, R.id.button_update_negative, "field 'buttonUpdateNegative'", Button.class);
    // viewBoot is kept as a plain View because the dialog code only changes its visibility.
    target.viewBoot = Utils.findRequiredView(source, R.id.view_boot, "field 'viewBoot'");
    target.buttonUpdatePositive = Utils.findRequiredViewAsType(source, R.id.button_update_positive, "field 'buttonUpdatePositive'", Button.class);
    target.linearBtn = Utils.findRequiredViewAsType(source, R.id.linear_btn, "field 'linearBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrassGodVoucherActivity.IsConfirmHolder target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind fails at this check
    // instead of nulling an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMustName = null;
    target.buttonUpdateNegative = null;
    target.viewBoot = null;
    target.buttonUpdatePositive = null;
    target.linearBtn = null;
  }
}
