/*
 * Binds the voucher result dialog holder's close area, icon, two texts and button to views in the
 * source view, and nulls them again on unbind. The holder reference is set by the constructor and
 * cleared by unbind before the fields are released.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class MainMneberCenterFragment$VoucherDialogHolder_ViewBinding implements Unbinder {
  public MainMneberCenterFragment.VoucherDialogHolder target;

  @UiThread
  public MainMneberCenterFragment$VoucherDialogHolder_ViewBinding(
      MainMneberCenterFragment.VoucherDialogHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type stops construction with an exception naming the
    // field, so the dialog layout must contain all five ids.
    target.relativeUseApplyClose = Utils.findRequiredViewAsType(source, R.id.relative_use_apply_close, "field 'relativeUseApplyClose'", RelativeLayout.class);
    target.imagesTips = Utils.findRequiredViewAsType(source, R.id.images_tips, "field 'imagesTips'", ImageView.class);
    target.textTipsOne = Utils.findRequiredViewAsType(source, R.id.text_tips_one, "field 'textTipsOne'", TextView.class);
    target.textTips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'textTips'", TextView.class);
    target.btnUseApplyLookDetailsRecord = Utils.findRequiredViewAsType(source, R.id.btn_use_apply_look_details_record, "field 'btnUseApplyLookDetailsRecord'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMneberCenterFragment.VoucherDialogHolder target = this.target;
    // Guards against a second unbind; target is nulled before the fields, so a repeated call fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeUseApplyClose = null;
    target.imagesTips = null;
    target.textTipsOne = null;
    target.textTips = null;
    target.btnUseApplyLookDetailsRecord = null;
  }
}
