/*
 * Looks up the icon image view and the label text view of a module entry by resource id within the
 * source view and assigns them to the holder. unbind nulls both fields and the stored holder, and
 * a repeat call throws.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class MainFourBottomAdpter$MainFourBottomHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind clears it and uses null as the already-unbound marker.
   */
  public MainFourBottomAdpter.MainFourBottomHolder target;

  @UiThread
  public MainFourBottomAdpter$MainFourBottomHolder_ViewBinding(
      MainFourBottomAdpter.MainFourBottomHolder target, View source) {
    this.target = target;

    target.imagesIconAdapter = Utils.findRequiredViewAsType(source, R.id.images_icon_adapter, "field 'imagesIconAdapter'", ImageView.class);
    target.textIconAdapter = Utils.findRequiredViewAsType(source, R.id.text_icon_adapter, "field 'textIconAdapter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFourBottomAdpter.MainFourBottomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesIconAdapter = null;
    target.textIconAdapter = null;
  }
}
