/*
 * Binds the message text and the single confirm button of a sign-success dialog view into a
 * signSuccessViewHolder, and unbind nulls both fields. Unbind works only once: target is cleared
 * first, so a repeat call throws IllegalStateException.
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

public class SkinBeautyProgramFragment$signSuccessViewHolder_ViewBinding implements Unbinder {
  public SkinBeautyProgramFragment.signSuccessViewHolder target;

  @UiThread
  public SkinBeautyProgramFragment$signSuccessViewHolder_ViewBinding(
      SkinBeautyProgramFragment.signSuccessViewHolder target, View source) {
    this.target = target;

    // These ids are also used by ChangePlanViewHolder, so each holder must be bound to its own
    // inflated dialog layout.
    target.textviewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textviewContent'", TextView.class);
    target.buttonPositive = Utils.findRequiredViewAsType(source, R.id.button_positive, "field 'buttonPositive'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinBeautyProgramFragment.signSuccessViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewContent = null;
    target.buttonPositive = null;
  }
}
