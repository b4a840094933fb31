/*
 * Fills the image field of an ActionAdpter row holder when ButterKnife binds it, and clears that
 * field on unbind. ButterKnife finds this class from the holder's class name plus "_ViewBinding".
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;

public class ActionAdpter$ActionHolder_ViewBinding implements Unbinder {
  public ActionAdpter.ActionHolder target;

  @UiThread
  public ActionAdpter$ActionHolder_ViewBinding(ActionAdpter.ActionHolder target, View source) {
    this.target = target;

    target.simpleItemImages = Utils.findRequiredViewAsType(source, R.id.simple_item_images, "field 'simpleItemImages'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionAdpter.ActionHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleItemImages = null;
  }
}
