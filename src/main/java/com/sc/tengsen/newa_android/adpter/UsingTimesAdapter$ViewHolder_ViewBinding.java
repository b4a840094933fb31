/*
 * Connects the usage-times TextView of a UsingTimesAdapter row holder to its view by id, and
 * clears it again. The lookup throws if the id is missing or belongs to a view of another type.
 * unbind nulls the stored holder first, so calling it twice throws IllegalStateException.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class UsingTimesAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UsingTimesAdapter.ViewHolder target;

  @UiThread
  public UsingTimesAdapter$ViewHolder_ViewBinding(UsingTimesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textviewSusingTimes = Utils.findRequiredViewAsType(source, R.id.textview_susing_times, "field 'textviewSusingTimes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsingTimesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewSusingTimes = null;
  }
}
