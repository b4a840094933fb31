/*
 * Fills a PlanViewHolder's close area, tip text and details button from a reminder-plan dialog
 * view, and nulls those fields on unbind. The binding keeps the holder in target until unbind.
 * Calling unbind again then throws, because target is cleared before the fields are.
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

public class SkinBeautyProgramFragment$PlanViewHolder_ViewBinding implements Unbinder {
  public SkinBeautyProgramFragment.PlanViewHolder target;

  /**
   * The three lookups require source to hold these ids with these exact view types; the close area
   * must be a RelativeLayout, not just any View, or binding fails.
   */
  @UiThread
  public SkinBeautyProgramFragment$PlanViewHolder_ViewBinding(SkinBeautyProgramFragment.PlanViewHolder target,
      View source) {
    this.target = target;

    target.relativeUseApplyClose = Utils.findRequiredViewAsType(source, R.id.relative_use_apply_close, "field 'relativeUseApplyClose'", RelativeLayout.class);
    target.textUseApplyTips = Utils.findRequiredViewAsType(source, R.id.text_use_apply_tips, "field 'textUseApplyTips'", TextView.class);
    target.btnUseApplyLookDetailsRecord = Utils.findRequiredViewAsType(source, R.id.btn_use_apply_look_details_record, "field 'btnUseApplyLookDetailsRecord'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinBeautyProgramFragment.PlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeUseApplyClose = null;
    target.textUseApplyTips = null;
    target.btnUseApplyLookDetailsRecord = null;
  }
}
