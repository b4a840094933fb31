/*
 * Attaches the 13 views of the points-shop screen to the activity's fields and wires the left
 * title area as a click target. The one-argument constructor searches the window's decor view, and
 * the two-argument form accepts any root view. unbind nulls every field and removes the click
 * listener through the saved view reference, so the listener can be removed after the field has
 * been cleared.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.ui.callback.NetRedClickListener;

public class NetRedExplosionsActivity_ViewBinding implements Unbinder {
  public NetRedExplosionsActivity target;

  /**
   * Kept separately so unbind can still reach the clicked view after target.linearMainTitleLeft
   * has been set to null.
   */
  public View viewLinearMainTitleLeft;

  @UiThread
  public NetRedExplosionsActivity_ViewBinding(NetRedExplosionsActivity target) {
    // Uses the decor view as the root, so every view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetRedExplosionsActivity_ViewBinding(final NetRedExplosionsActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // The description names both the field and onViewClicked, so a lookup failure points to both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    // castView checks that the view found above is a LinearLayout before assigning it to the
    // field.
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    viewLinearMainTitleLeft = view;
    // NetRedClickListener receives both this binding and the activity.
    view.setOnClickListener(new NetRedClickListener(this,target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.recyclerNetRedExplosions = Utils.findRequiredViewAsType(source, R.id.recycler_net_red_explosions, "field 'recyclerNetRedExplosions'", MyRecyclerView.class);
    target.textNoMsg = Utils.findRequiredViewAsType(source, R.id.text_no_msg, "field 'textNoMsg'", TextView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
    target.linearNoHaveMsg = Utils.findRequiredViewAsType(source, R.id.linear_no_have_msg, "field 'linearNoHaveMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetRedExplosionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here makes any later unbind call throw at the check above.
    this.target = null;

    target.topView = null;
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.linearTopcontent = null;
    target.mainDefaultOne = null;
    target.recyclerNetRedExplosions = null;
    target.textNoMsg = null;
    target.springView = null;
    target.linearNoHaveMsg = null;

    // The listener is removed through the saved view, because the activity field pointing to the
    // same view was already nulled above.
    viewLinearMainTitleLeft.setOnClickListener(null);
    viewLinearMainTitleLeft = null;
  }
}
