/*
 * Copies the content text and the two buttons of a change-plan dialog view into a
 * ChangePlanViewHolder, and clears those fields again on unbind. The constructor does every lookup
 * at once. Unbind may run only once per binding, because a second call finds target null and
 * throws IllegalStateException.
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

public class SkinBeautyProgramFragment$ChangePlanViewHolder_ViewBinding implements Unbinder {
  public SkinBeautyProgramFragment.ChangePlanViewHolder target;

  /**
   * Each lookup fails at once if the id is missing from source or the view has another type, so
   * the inflated layout must carry all three ids.
   */
  @UiThread
  public SkinBeautyProgramFragment$ChangePlanViewHolder_ViewBinding(
      SkinBeautyProgramFragment.ChangePlanViewHolder target, View source) {
    this.target = target;

    target.textviewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textviewContent'", TextView.class);
    target.buttonNegative = Utils.findRequiredViewAsType(source, R.id.button_negative, "field 'buttonNegative'", Button.class);
    target.buttonPositive = Utils.findRequiredViewAsType(source, R.id.button_positive, "field 'buttonPositive'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinBeautyProgramFragment.ChangePlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewContent = null;
    target.buttonNegative = null;
    target.buttonPositive = null;
  }
}
