/*
 * Resolves the five views of a voucher row, one image view and four text views, by resource id
 * within the source view and assigns them to the holder. unbind nulls all five fields and the held
 * reference.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;

public class GrassGodVoucherAdpter$GrassGodVoucherHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind reads it, clears it, then clears the
   * views, so calling unbind twice throws IllegalStateException.
   */
  public GrassGodVoucherAdpter.GrassGodVoucherHolder target;

  @UiThread
  public GrassGodVoucherAdpter$GrassGodVoucherHolder_ViewBinding(
      GrassGodVoucherAdpter.GrassGodVoucherHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type; the quoted field name is used in that error message.
    target.simpleNetRed = Utils.findRequiredViewAsType(source, R.id.simple_net_red, "field 'simpleNetRed'", SimpleDraweeView.class);
    target.textGrassGodVoucherPrice = Utils.findRequiredViewAsType(source, R.id.text_grass_god_voucher_price, "field 'textGrassGodVoucherPrice'", TextView.class);
    target.textGrassGodVoucherPriceType = Utils.findRequiredViewAsType(source, R.id.text_grass_god_voucher_price_type, "field 'textGrassGodVoucherPriceType'", TextView.class);
    target.textGrassGodVoucherName = Utils.findRequiredViewAsType(source, R.id.text_grass_god_voucher_name, "field 'textGrassGodVoucherName'", TextView.class);
    target.textGrassGodVoucherDate = Utils.findRequiredViewAsType(source, R.id.text_grass_god_voucher_date, "field 'textGrassGodVoucherDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrassGodVoucherAdpter.GrassGodVoucherHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleNetRed = null;
    target.textGrassGodVoucherPrice = null;
    target.textGrassGodVoucherPriceType = null;
    target.textGrassGodVoucherName = null;
    target.textGrassGodVoucherDate = null;
  }
}
