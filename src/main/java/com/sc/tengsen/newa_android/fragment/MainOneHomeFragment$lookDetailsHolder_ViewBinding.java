/*
 * Binds and unbinds the five view fields of MainOneHomeFragment.lookDetailsHolder. The constructor
 * looks each field up by id in the given root view and stores it on the holder, and unbind() later
 * sets them back to null. The holder reference kept here is the only state, and it also acts as
 * the guard that lets unbind() run only once.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class MainOneHomeFragment$lookDetailsHolder_ViewBinding implements Unbinder {
  public MainOneHomeFragment.lookDetailsHolder holder;

  @UiThread
  public MainOneHomeFragment$lookDetailsHolder_ViewBinding(MainOneHomeFragment.lookDetailsHolder target,
      View source) {
    this.holder = target;

    // Each ButterKnife lookup throws an exception naming the field if the id is missing or the
    // view has another type, so the layout must contain all five views.
    target.relativeUseApplyClose = Utils.findRequiredViewAsType(source, R.id.relative_use_apply_close, "field 'relativeUseApplyClose'", RelativeLayout.class);
    target.textUseId = Utils.findRequiredViewAsType(source, R.id.text_use_id, "field 'textUseId'", TextView.class);
    target.textUseDate = Utils.findRequiredViewAsType(source, R.id.text_use_date, "field 'textUseDate'", TextView.class);
    target.recyclerMainDetails = Utils.findRequiredViewAsType(source, R.id.recycler_main_details, "field 'recyclerMainDetails'", RecyclerView.class);
    target.btnLookDetails = Utils.findRequiredViewAsType(source, R.id.btn_look_details, "field 'btnLookDetails'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOneHomeFragment.lookDetailsHolder target = holder;
    // A second call finds holder already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.relativeUseApplyClose = null;
    target.textUseId = null;
    target.textUseDate = null;
    target.recyclerMainDetails = null;
    target.btnLookDetails = null;
  }
}
