/*
 * Binds the five views of the voucher result dialog into a VoucherDialogHolder by looking up each
 * id under the inflated dialog layout and assigning the typed views to the holder's fields. unbind
 * clears the same fields and drops the target. It must follow the constructor and may be called
 * once; a second call throws.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class GrassGodVoucherActivity$VoucherDialogHolder_ViewBinding implements Unbinder {
  public GrassGodVoucherActivity.VoucherDialogHolder target;

  @UiThread
  public GrassGodVoucherActivity$VoucherDialogHolder_ViewBinding(GrassGodVoucherActivity.VoucherDialogHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the dialog layout must contain all five ids with matching view
    // types or construction throws with the quoted field name.
    target.relativeUseApplyClose = Utils.findRequiredViewAsType(source, R.id.relative_use_apply_close, "field 'relativeUseApplyClose'", RelativeLayout.class);
    target.imagesTips = Utils.findRequiredViewAsType(source, R.id.images_tips, "field 'imagesTips'", ImageView.class);
    target.textTipsOne = Utils.findRequiredViewAsType(source, R.id.text_tips_one, "field 'textTipsOne'", TextView.class);
    target.textTips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'textTips'", TextView.class);
    target.btnUseApplyLookDetailsRecord = Utils.findRequiredViewAsType(source, R.id.btn_use_apply_look_details_record, "field 'btnUseApplyLookDetailsRecord'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrassGodVoucherActivity.VoucherDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind hit the check above rather than touch the
    // holder again.
    this.target = null;

    target.relativeUseApplyClose = null;
    target.imagesTips = null;
    target.textTipsOne = null;
    target.textTips = null;
    target.btnUseApplyLookDetailsRecord = null;
  }
}
