/*
 * Looks up the holder's three views by id in the given source view when constructed, and sets them
 * back to null on unbind.
 */
package com.sc.tengsen.newa_android.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;

public class WebLookPeoPop$WebLookHolder_ViewBinding implements Unbinder {
  public WebLookPeoPop.WebLookHolder target;

  @UiThread
  public WebLookPeoPop$WebLookHolder_ViewBinding(WebLookPeoPop.WebLookHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
    target.linear_pop_diss = Utils.findRequiredViewAsType(source, R.id.linear_pop_diss, "field 'linear_pop_diss'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebLookPeoPop.WebLookHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
    target.linear_pop_diss = null;
  }
}
