/*
 * Binds a ChangePlanViewHolder to its inflated dialog view. The constructor finds the content text
 * and the two buttons under the given root and writes them into the holder's fields, and unbind
 * nulls the same fields. Unbinding works only once, because the target reference is cleared before
 * the fields are.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class SkinBeautyProgramTryFragment$ChangePlanViewHolder_ViewBinding implements Unbinder {
  public SkinBeautyProgramTryFragment.ChangePlanViewHolder target;

  @UiThread
  public SkinBeautyProgramTryFragment$ChangePlanViewHolder_ViewBinding(
      SkinBeautyProgramTryFragment.ChangePlanViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that message.
    target.textviewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textviewContent'", TextView.class);
    target.buttonNegative = Utils.findRequiredViewAsType(source, R.id.button_negative, "field 'buttonNegative'", Button.class);
    target.buttonPositive = Utils.findRequiredViewAsType(source, R.id.button_positive, "field 'buttonPositive'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinBeautyProgramTryFragment.ChangePlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewContent = null;
    target.buttonNegative = null;
    target.buttonPositive = null;
  }
}
