/*
 * Binds the UseVideoNewActivity layout's title bar, player, tab layout and pager into the
 * activity's fields, and gives the title-left view a click listener. Every lookup throws if its id
 * is missing or its view has the wrong class, so a layout lacking any of them fails at bind time.
 * unbind nulls these fields and removes the single listener that was attached.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.LandLayoutVideo;
import com.lannerio.sent.basic.CustomView.tablayouts.TabLayoutEditeIndicator;

import app.ui.callback.UseVideoClickListener2;

public class UseVideoNewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A second unbind finds null and throws.
   */
  public UseVideoNewActivity target;

  /**
   * Saved so unbind can remove its listener after the activity's field has been nulled.
   */
  public View linearMainTitleLeftView;

  @UiThread
  public UseVideoNewActivity_ViewBinding(UseVideoNewActivity target) {
    // Searches the whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseVideoNewActivity_ViewBinding(final UseVideoNewActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // Found untyped, then cast into the activity field, stored for unbind and given a
    // UseVideoClickListener2 that receives both the binding and the activity.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    view.setOnClickListener(new UseVideoClickListener2( this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    // The player view in the layout must be a LandLayoutVideo, or the class check throws.
    target.videoItemPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'videoItemPlayer'", LandLayoutVideo.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayoutEditeIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the fields can be nulled after target is cleared.
    UseVideoNewActivity target = this.target;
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
    target.videoItemPlayer = null;
    target.tabLayout = null;
    target.viewpager = null;

    // The saved view is non-null only after a completed constructor.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
  }
}
