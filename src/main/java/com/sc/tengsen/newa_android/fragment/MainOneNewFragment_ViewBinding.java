/*
 * Binds the pager-host fragment's ten layout views into its fields and wires its right title area
 * to a click listener, then clears them in unbind. Each lookup throws if its id is missing under
 * the given root or the view has the wrong type. Only the right title area is clickable, so only
 * that view is kept here so its listener can be removed later. Call unbind once; a second call
 * throws.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.ScollViewPager;

import app.ui.callback2.MainOneNewClick;

public class MainOneNewFragment_ViewBinding implements Unbinder {
  public MainOneNewFragment target;

  /**
   * This view is held separately because unbind nulls the fragment's field before it detaches this
   * view's listener.
   */
  public View linearMainTitleRightView;

  @UiThread
  public MainOneNewFragment_ViewBinding(final MainOneNewFragment target, View source) {
    this.target = target;
    // The layout must use the app's own pager class for this id, or the cast throws.
    target.viewpagerMainOneNew = Utils.findRequiredViewAsType(source, R.id.viewpager_main_one_new, "field 'viewpagerMainOneNew'", ScollViewPager.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
    target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    linearMainTitleRightView = view;
    // The listener is constructed with this binding and the fragment. This id is the one the
    // fragment's @OnClick declares.
    view.setOnClickListener(new MainOneNewClick(this, target));
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOneNewFragment target = this.target;
    // On a second unbind, target is already null here, so the call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.viewpagerMainOneNew = null;
    target.topView = null;
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.linearTopcontent = null;
    target.mainDefaultOne = null;

    // The stored view is needed here because the fragment's field was already nulled above. The
    // listener is detached before that reference is dropped.
    linearMainTitleRightView.setOnClickListener(null);
    linearMainTitleRightView = null;
  }
}
