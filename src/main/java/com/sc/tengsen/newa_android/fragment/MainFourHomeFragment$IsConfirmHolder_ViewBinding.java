/*
 * Binds the five views of MainFourHomeFragment.IsConfirmHolder from a dialog layout by resource
 * id, and later releases them. The constructor fills the holder's public fields from the source
 * view. unbind nulls both this binding's target and those fields, and works only once per binding.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class MainFourHomeFragment$IsConfirmHolder_ViewBinding implements Unbinder {
  public MainFourHomeFragment.IsConfirmHolder target;

  @UiThread
  public MainFourHomeFragment$IsConfirmHolder_ViewBinding(MainFourHomeFragment.IsConfirmHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type; viewBoot is only looked up as a plain View.
    target.textMustName = Utils.findRequiredViewAsType(source, R.id.text_must_name, "field 'textMustName'", TextView.class);
    target.buttonUpdateNegative = Utils.findRequiredViewAsType(source, R.id.button_update_negative, "field 'buttonUpdateNegative'", Button.class);
    target.viewBoot = Utils.findRequiredView(source, R.id.view_boot, "field 'viewBoot'");
    target.buttonUpdatePositive = Utils.findRequiredViewAsType(source, R.id.button_update_positive, "field 'buttonUpdatePositive'", Button.class);
    target.linearBtn = Utils.findRequiredViewAsType(source, R.id.linear_btn, "field 'linearBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFourHomeFragment.IsConfirmHolder target = this.target;
    // Once the target has been cleared, a second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMustName = null;
    target.buttonUpdateNegative = null;
    target.viewBoot = null;
    target.buttonUpdatePositive = null;
    target.linearBtn = null;
  }
}
