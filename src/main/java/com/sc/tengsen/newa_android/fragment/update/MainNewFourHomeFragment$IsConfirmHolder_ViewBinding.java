/*
 * Binds the dialog holder's three fields to views found by id inside a given root view, and clears
 * them again on unbind. The constructor must run before unbind, and a second call to unbind throws
 * because target is already null.
 */
package com.sc.tengsen.newa_android.fragment.update;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class MainNewFourHomeFragment$IsConfirmHolder_ViewBinding implements Unbinder {
  public MainNewFourHomeFragment.IsConfirmHolder target;

  @UiThread
  public MainNewFourHomeFragment$IsConfirmHolder_ViewBinding(MainNewFourHomeFragment.IsConfirmHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error message.
    target.textMustName = Utils.findRequiredViewAsType(source, R.id.text_must_name, "field 'textMustName'", TextView.class);
    target.buttonUpdateNegative = Utils.findRequiredViewAsType(source, R.id.button_update_negative, "field 'buttonUpdateNegative'", Button.class);
    target.buttonUpdatePositive = Utils.findRequiredViewAsType(source, R.id.button_update_positive, "field 'buttonUpdatePositive'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewFourHomeFragment.IsConfirmHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMustName = null;
    target.buttonUpdateNegative = null;
    target.buttonUpdatePositive = null;
  }
}
