/*
 * Connects a SelectImagesHolder to the views in its row layout. The constructor finds the image
 * and delete views by id and stores them in the holder's fields, and unbind clears those fields
 * again.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;

public class SelectImagesAdpter$SelectImagesHolder_ViewBinding implements Unbinder {
  public SelectImagesAdpter.SelectImagesHolder target;

  @UiThread
  public SelectImagesAdpter$SelectImagesHolder_ViewBinding(SelectImagesAdpter.SelectImagesHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the row or
    // belongs to a view of another type.
    target.ispgImage = Utils.findRequiredViewAsType(source, R.id.ispg_image, "field 'ispgImage'", SimpleDraweeView.class);
    target.ispgDelecteImg = Utils.findRequiredViewAsType(source, R.id.ispg_delecte_img, "field 'ispgDelecteImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImagesAdpter.SelectImagesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ispgImage = null;
    target.ispgDelecteImg = null;
  }
}
