/*
 * Connects the guide row holder's single image view to an inflated row and clears it in unbind. A
 * second call to unbind throws IllegalStateException.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;

public class OperatingGuideAdpter$OperatingGuideHolder_ViewBinding implements Unbinder {
  public OperatingGuideAdpter.OperatingGuideHolder target;

  @UiThread
  public OperatingGuideAdpter$OperatingGuideHolder_ViewBinding(
      OperatingGuideAdpter.OperatingGuideHolder target, View source) {
    this.target = target;

    // This throws with a message naming simpleOperatingGuide if the row has no view with this id,
    // or if that view is not a SimpleDraweeView.
    target.simpleOperatingGuide = Utils.findRequiredViewAsType(source, R.id.simple_operating_guide, "field 'simpleOperatingGuide'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperatingGuideAdpter.OperatingGuideHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleOperatingGuide = null;
  }
}
