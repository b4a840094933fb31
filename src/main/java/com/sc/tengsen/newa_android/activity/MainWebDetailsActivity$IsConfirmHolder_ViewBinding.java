/*
 * Binds the five views of the record-video confirmation dialog to an IsConfirmHolder. The
 * constructor looks up each required view by id under the given root and assigns it to the
 * holder's field, and unbind sets those fields to null again. A binding can be unbound once; a
 * second unbind throws because the target reference is already null.
 */
package com.sc.tengsen.newa_android.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class MainWebDetailsActivity$IsConfirmHolder_ViewBinding implements Unbinder {

  /**
   * Kept so unbind can reach the holder; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public MainWebDetailsActivity.IsConfirmHolder target;

  @UiThread
  public MainWebDetailsActivity$IsConfirmHolder_ViewBinding(
      MainWebDetailsActivity.IsConfirmHolder target, View source) {
    this.target = target;

    target.textMustName = Utils
            .findRequiredViewAsType(source, R.id.text_must_name, "field 'textMustName'", TextView.class);
    target.buttonUpdateNegative = Utils.
        findRequiredViewAsType(source, R.id.button_update_negative, "field 'buttonUpdateNegative'", Button.class);
    // viewBoot is fetched as a plain View with no type check, while the other four views are cast
    // to their widget classes.
    target.viewBoot = Utils.findRequiredView(source, R.id.view_boot, "field 'viewBoot'");
    target.buttonUpdatePositive = Utils.
        findRequiredViewAsType(source, R.id.button_update_positive, "field 'buttonUpdatePositive'", Button.class);
    target.linearBtn = Utils.
        findRequiredViewAsType(source, R.id.linear_btn, "field 'linearBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWebDetailsActivity.IsConfirmHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMustName = null;
    target.buttonUpdateNegative = null;
    target.viewBoot = null;
    target.buttonUpdatePositive = null;
    target.linearBtn = null;
  }
}
