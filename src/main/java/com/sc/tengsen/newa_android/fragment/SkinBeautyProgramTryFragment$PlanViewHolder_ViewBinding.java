/*
 * Binds a PlanViewHolder to its reminder dialog view. The constructor looks up the close area, the
 * tips text and the details button under the root and stores them in the holder, and unbind clears
 * them. A second unbind throws, since the first call sets the target to null.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class SkinBeautyProgramTryFragment$PlanViewHolder_ViewBinding implements Unbinder {
  public SkinBeautyProgramTryFragment.PlanViewHolder target;

  @UiThread
  public SkinBeautyProgramTryFragment$PlanViewHolder_ViewBinding(
      SkinBeautyProgramTryFragment.PlanViewHolder target, View source) {
    this.target = target;

    target.relativeUseApplyClose = Utils.findRequiredViewAsType(source, R.id.relative_use_apply_close, "field 'relativeUseApplyClose'", RelativeLayout.class);
    target.textUseApplyTips = Utils.findRequiredViewAsType(source, R.id.text_use_apply_tips, "field 'textUseApplyTips'", TextView.class);
    target.btnUseApplyLookDetailsRecord = Utils.findRequiredViewAsType(source, R.id.btn_use_apply_look_details_record, "field 'btnUseApplyLookDetailsRecord'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinBeautyProgramTryFragment.PlanViewHolder target = this.target;
    // The check runs before any field is touched, so a repeated unbind leaves the holder unchanged
    // and only raises the error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeUseApplyClose = null;
    target.textUseApplyTips = null;
    target.btnUseApplyLookDetailsRecord = null;
  }
}
