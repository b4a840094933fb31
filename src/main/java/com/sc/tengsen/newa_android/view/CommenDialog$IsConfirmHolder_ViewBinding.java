/*
 * Assigns the confirm dialog holder's fields from views found by id in an inflated layout, and
 * nulls them again on unbind. ButterKnife.bind in CommenDialog.IsConfirmHolder reaches this class
 * through ButterKnife's naming convention, so each @BindView field there needs a matching
 * assignment here.
 */
package com.sc.tengsen.newa_android.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class CommenDialog$IsConfirmHolder_ViewBinding implements Unbinder {
  public CommenDialog.IsConfirmHolder target;

  @UiThread
  public CommenDialog$IsConfirmHolder_ViewBinding(CommenDialog.IsConfirmHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id throws, with the quoted field name in the message. The
    // typed variant also casts the view to the given class.
    target.textMustName = Utils.findRequiredViewAsType(source, R.id.text_must_name, "field 'textMustName'", TextView.class);
    target.buttonUpdateNegative = Utils.findRequiredViewAsType(source, R.id.button_update_negative, "field 'buttonUpdateNegative'", Button.class);
    // No cast here, because viewBoot is declared as a plain View.
    target.viewBoot = Utils.findRequiredView(source, R.id.view_boot, "field 'viewBoot'");
    target.buttonUpdatePositive = Utils.findRequiredViewAsType(source, R.id.button_update_positive, "field 'buttonUpdatePositive'", Button.class);
    target.linearBtn = Utils.findRequiredViewAsType(source, R.id.linear_btn, "field 'linearBtn'", LinearLayout.class);
    target.linearlayoutRootView = Utils.findRequiredViewAsType(source, R.id.linearlayout_rootview, "field 'linearlayoutRootView'", LinearLayout.class);
    target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
    target.textMustContent = Utils.findRequiredViewAsType(source, R.id.text_must_content, "field 'textMustContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommenDialog.IsConfirmHolder target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above fires on any later call.
    this.target = null;

    target.textMustName = null;
    target.buttonUpdateNegative = null;
    target.viewBoot = null;
    target.buttonUpdatePositive = null;
    target.linearBtn = null;
    target.linearlayoutRootView = null;
    target.textviewTitle = null;
    target.textMustContent = null;
  }
}
