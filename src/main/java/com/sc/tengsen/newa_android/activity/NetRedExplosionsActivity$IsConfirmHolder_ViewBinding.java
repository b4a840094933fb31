/*
 * Attaches the five views of the confirm-dialog layout to an IsConfirmHolder and clears them in
 * unbind. Each constructor lookup targets a required id under the source view. unbind drops its
 * own target reference before nulling the fields, so the binding can be released only once.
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

public class NetRedExplosionsActivity$IsConfirmHolder_ViewBinding implements Unbinder {
  public NetRedExplosionsActivity.IsConfirmHolder target;

  @UiThread
  public NetRedExplosionsActivity$IsConfirmHolder_ViewBinding(
      NetRedExplosionsActivity.IsConfirmHolder target, View source) {
    this.target = target;

    target.textMustName = Utils.findRequiredViewAsType(source, R.id.text_must_name, "field 'textMustName'", TextView.class);
    target.buttonUpdateNegative = Utils.findRequiredViewAsType(source, R.id.button_update_negative, "field 'buttonUpdateNegative'", Button.class);
    // Only this view is looked up without a type, so no cast is checked and it stays a plain View.
    target.viewBoot = Utils.findRequiredView(source, R.id.view_boot, "field 'viewBoot'");
    target.buttonUpdatePositive = Utils.findRequiredViewAsType(source, R.id.button_update_positive, "field 'buttonUpdatePositive'", Button.class);
    target.linearBtn = Utils.findRequiredViewAsType(source, R.id.linear_btn, "field 'linearBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetRedExplosionsActivity.IsConfirmHolder target = this.target;
    // Reached on a repeated unbind, since the target reference is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMustName = null;
    target.buttonUpdateNegative = null;
    target.viewBoot = null;
    target.buttonUpdatePositive = null;
    target.linearBtn = null;
  }
}
