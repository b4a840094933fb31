/*
 * Wires MyGrassGodVoucherActivity's layout views into its fields, including the coupon list, the
 * SpringView and the empty-state views. Only the title-bar left area gets a click listener, a
 * VoucherBackClickListener built from this binding and the activity. The single-argument
 * constructor searches from the window's decor view. The two-argument form accepts any root
 * containing the same ids. unbind clears every field and detaches that one listener, and throws if
 * called a second time.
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

import app.ui.callback.VoucherBackClickListener;

public class MyGrassGodVoucherActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as spent.
   */
  public MyGrassGodVoucherActivity target;

  /**
   * Saved separately so unbind can still remove the listener after the activity's field is nulled.
   */
  public View linearMainTitleLeftView;

  @UiThread
  public MyGrassGodVoucherActivity_ViewBinding(MyGrassGodVoucherActivity target) {
    // The content layout must be in the window by now, or a required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGrassGodVoucherActivity_ViewBinding(final MyGrassGodVoucherActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with the quoted field name in the message.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // This view serves both as a field and as a click source, hence the combined description.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a LinearLayout.
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    view.setOnClickListener(new VoucherBackClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    // The list must be a MyRecyclerView; findRequiredViewAsType throws on any other type.
    target.recyclerNetRedExplosions = Utils.findRequiredViewAsType(source, R.id.recycler_net_red_explosions, "field 'recyclerNetRedExplosions'", MyRecyclerView.class);
    target.textNoMsg = Utils.findRequiredViewAsType(source, R.id.text_no_msg, "field 'textNoMsg'", TextView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
    target.linearNoHaveMsg = Utils.findRequiredViewAsType(source, R.id.linear_no_have_msg, "field 'linearNoHaveMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGrassGodVoucherActivity target = this.target;
    // Repeating unbind fails here instead of dereferencing views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references into the layout.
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

    // Done through the saved view because target.linearMainTitleLeft was cleared above.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
  }
}
