/*
 * Binds the five views of a confirm dialog layout into an IsConfirmHolder, requiring all five ids,
 * and clears those fields in unbind, which may run only once.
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

public class LookNewPhotoActivity$IsConfirmHolder_ViewBinding implements Unbinder {
  public LookNewPhotoActivity.IsConfirmHolder target;

  @UiThread
  public LookNewPhotoActivity$IsConfirmHolder_ViewBinding(LookNewPhotoActivity.IsConfirmHolder target,
      View source) {
    // Only a root view is accepted, so the lookups search just that view's subtree.
    this.target = target;

    target.textMustName = Utils.findRequiredViewAsType(source, R.id.text_must_name, "field 'textMustName'", TextView.class);
    target.buttonUpdateNegative = Utils.findRequiredViewAsType(source, R.id.button_update_negative, "field 'buttonUpdateNegative'", Button.class);
    // viewBoot is bound as a plain View, so no cast is done and any view type is accepted.
    target.viewBoot = Utils.findRequiredView(source, R.id.view_boot, "field 'viewBoot'");
    target.buttonUpdatePositive = Utils.findRequiredViewAsType(source, R.id.button_update_positive, "field 'buttonUpdatePositive'", Button.class);
    target.linearBtn = Utils.findRequiredViewAsType(source, R.id.linear_btn, "field 'linearBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookNewPhotoActivity.IsConfirmHolder target = this.target;
    // A null target means unbind already ran, so the holder's fields are not touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMustName = null;
    target.buttonUpdateNegative = null;
    target.viewBoot = null;
    target.buttonUpdatePositive = null;
    target.linearBtn = null;
  }
}
