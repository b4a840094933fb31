/*
 * Binds the activity's twelve views from a root view into its fields and wires the left title
 * container's click to a GrassGodVoucherClickListener. The clickable view is also kept in a field
 * so unbind can remove its listener. unbind nulls every bound field and may run only once, after
 * construction.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.ui.callback.GrassGodVoucherClickListener;

public class GrassGodVoucherActivity_ViewBinding implements Unbinder {
  public GrassGodVoucherActivity target;

  public View linearMainTitleLeftView;

  @UiThread
  public GrassGodVoucherActivity_ViewBinding(GrassGodVoucherActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrassGodVoucherActivity_ViewBinding(final GrassGodVoucherActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    // Kept so unbind can detach the listener after the activity's own field has been nulled.
    linearMainTitleLeftView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new GrassGodVoucherClickListener(this,target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.recyclerNetRedExplosions = Utils.findRequiredViewAsType(source, R.id.recycler_net_red_explosions, "field 'recyclerNetRedExplosions'", MyRecyclerView.class);
    target.textNoMsg = Utils.findRequiredViewAsType(source, R.id.text_no_msg, "field 'textNoMsg'", TextView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrassGodVoucherActivity target = this.target;
    // A second unbind fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // The listener is removed only after the fields are cleared; linearMainTitleLeftView is
    // non-null here because the constructor always sets it.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
  }
}
