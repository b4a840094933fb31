/*
 * Connects a SelectPlaceHolder to its row layout. The constructor finds the place label by id and
 * stores it in the holder, and unbind clears that field.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class SelectPlaceAdpter$SelectPlaceHolder_ViewBinding implements Unbinder {
  public SelectPlaceAdpter.SelectPlaceHolder target;

  @UiThread
  public SelectPlaceAdpter$SelectPlaceHolder_ViewBinding(SelectPlaceAdpter.SelectPlaceHolder target,
      View source) {
    this.target = target;

    target.textSelectPlace = Utils.findRequiredViewAsType(source, R.id.text_select_place, "field 'textSelectPlace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlaceAdpter.SelectPlaceHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSelectPlace = null;
  }
}
