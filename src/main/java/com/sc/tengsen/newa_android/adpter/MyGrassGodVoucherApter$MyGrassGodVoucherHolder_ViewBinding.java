/*
 * Connects a voucher row holder's seven view fields to the views of an inflated row, and releases
 * them again in unbind. ButterKnife.bind in the holder's constructor finds this class by its name
 * and runs the constructor on the UI thread.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class MyGrassGodVoucherApter$MyGrassGodVoucherHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled in. unbind sets it to null, which marks the bindings as
   * cleared.
   */
  public MyGrassGodVoucherApter.MyGrassGodVoucherHolder target;

  @UiThread
  public MyGrassGodVoucherApter$MyGrassGodVoucherHolder_ViewBinding(
      MyGrassGodVoucherApter.MyGrassGodVoucherHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name is used only in the exception thrown when the view is missing or has another
    // type.
    target.imagesBg = Utils.findRequiredViewAsType(source, R.id.images_bg, "field 'imagesBg'", ImageView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textMyGrassTitle = Utils.findRequiredViewAsType(source, R.id.text_my_grass_title, "field 'textMyGrassTitle'", TextView.class);
    target.textMyGrassType = Utils.findRequiredViewAsType(source, R.id.text_my_grass_type, "field 'textMyGrassType'", TextView.class);
    target.textMyGrassRule = Utils.findRequiredViewAsType(source, R.id.text_my_grass_rule, "field 'textMyGrassRule'", TextView.class);
    target.textMyGrassRuleDate = Utils.findRequiredViewAsType(source, R.id.text_my_grass_rule_date, "field 'textMyGrassRuleDate'", TextView.class);
    target.textMyGrassVoucherUse = Utils.findRequiredViewAsType(source, R.id.text_my_grass_voucher_use, "field 'textMyGrassVoucherUse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGrassGodVoucherApter.MyGrassGodVoucherHolder target = this.target;
    // A second call to unbind finds target already null and throws, so the bindings are released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the holder no longer keeps the row's views reachable.
    target.imagesBg = null;
    target.textPrice = null;
    target.textMyGrassTitle = null;
    target.textMyGrassType = null;
    target.textMyGrassRule = null;
    target.textMyGrassRuleDate = null;
    target.textMyGrassVoucherUse = null;
  }
}
