/*
 * Connects the product row holder's image view and three text views to an inflated row, and
 * releases them in unbind. A second call to unbind throws IllegalStateException.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;

public class NetRedExplosionsAdpter$NetRedExplosionsHolder_ViewBinding implements Unbinder {
  public NetRedExplosionsAdpter.NetRedExplosionsHolder target;

  @UiThread
  public NetRedExplosionsAdpter$NetRedExplosionsHolder_ViewBinding(
      NetRedExplosionsAdpter.NetRedExplosionsHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // class. The quoted name is used only in that exception's message.
    target.simpleNetRed = Utils.findRequiredViewAsType(source, R.id.simple_net_red, "field 'simpleNetRed'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textRuleNumber = Utils.findRequiredViewAsType(source, R.id.text_rule_number, "field 'textRuleNumber'", TextView.class);
    target.textNetRedExchange = Utils.findRequiredViewAsType(source, R.id.text_net_red_exchange, "field 'textNetRedExchange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetRedExplosionsAdpter.NetRedExplosionsHolder target = this.target;
    // target also serves as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleNetRed = null;
    target.textName = null;
    target.textRuleNumber = null;
    target.textNetRedExchange = null;
  }
}
