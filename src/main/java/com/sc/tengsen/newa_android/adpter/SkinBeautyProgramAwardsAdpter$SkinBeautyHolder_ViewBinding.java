/*
 * Connects a SkinBeautyHolder to its row layout. The constructor finds the award image and the
 * claim button by id and stores them in the holder, and unbind clears both fields.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;

public class SkinBeautyProgramAwardsAdpter$SkinBeautyHolder_ViewBinding implements Unbinder {
  public SkinBeautyProgramAwardsAdpter.SkinBeautyHolder target;

  @UiThread
  public SkinBeautyProgramAwardsAdpter$SkinBeautyHolder_ViewBinding(
      SkinBeautyProgramAwardsAdpter.SkinBeautyHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is of another type.
    target.simpleItemAwards = Utils.findRequiredViewAsType(source, R.id.simple_item_awards, "field 'simpleItemAwards'", SimpleDraweeView.class);
    target.btnItemAwards = Utils.findRequiredViewAsType(source, R.id.btn_item_awards, "field 'btnItemAwards'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinBeautyProgramAwardsAdpter.SkinBeautyHolder target = this.target;
    // Unbinding twice throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleItemAwards = null;
    target.btnItemAwards = null;
  }
}
