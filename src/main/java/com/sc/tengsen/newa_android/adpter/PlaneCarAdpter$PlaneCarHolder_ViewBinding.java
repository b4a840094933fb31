/*
 * Connects the option holder's text view to an inflated row. unbind releases it once and throws if
 * called again.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class PlaneCarAdpter$PlaneCarHolder_ViewBinding implements Unbinder {
  public PlaneCarAdpter.PlaneCarHolder target;

  @UiThread
  public PlaneCarAdpter$PlaneCarHolder_ViewBinding(PlaneCarAdpter.PlaneCarHolder target,
      View source) {
    this.target = target;

    // This throws if the row has no text_one view or that view is not a TextView.
    target.textOne = Utils.findRequiredViewAsType(source, R.id.text_one, "field 'textOne'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneCarAdpter.PlaneCarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOne = null;
  }
}
