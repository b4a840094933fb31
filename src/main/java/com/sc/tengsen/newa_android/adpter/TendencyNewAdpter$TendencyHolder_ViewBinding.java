/*
 * Connects the single name TextView of a tendency row holder to its view by id, and detaches it on
 * unbind. The lookup throws if the id is missing or is not a TextView. unbind clears the stored
 * holder first, so a second call throws IllegalStateException.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class TendencyNewAdpter$TendencyHolder_ViewBinding implements Unbinder {
  public TendencyNewAdpter.TendencyHolder target;

  @UiThread
  public TendencyNewAdpter$TendencyHolder_ViewBinding(TendencyNewAdpter.TendencyHolder target,
      View source) {
    this.target = target;

    target.textItemName = Utils.findRequiredViewAsType(source, R.id.text_item_name, "field 'textItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TendencyNewAdpter.TendencyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textItemName = null;
  }
}
