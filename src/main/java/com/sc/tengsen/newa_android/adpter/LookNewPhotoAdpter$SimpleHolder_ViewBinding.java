/*
 * Finds the single photo view of a pager page by resource id and assigns it to the holder. unbind
 * clears that field and the held reference, and throws if called again.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;

public class LookNewPhotoAdpter$SimpleHolder_ViewBinding implements Unbinder {
  public LookNewPhotoAdpter.SimpleHolder target;

  @UiThread
  public LookNewPhotoAdpter$SimpleHolder_ViewBinding(LookNewPhotoAdpter.SimpleHolder target,
      View source) {
    this.target = target;

    // Throws if the page layout lacks this id or the view found is not a SimpleDraweeView.
    target.simpleView = Utils.findRequiredViewAsType(source, R.id.simple_view, "field 'simpleView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookNewPhotoAdpter.SimpleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleView = null;
  }
}
