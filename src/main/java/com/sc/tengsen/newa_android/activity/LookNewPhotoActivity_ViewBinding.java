/*
 * Binds the guide screen's title bar, content container and banner views into a
 * LookNewPhotoActivity. It gives the left title area a click listener and keeps that one view so
 * unbind can remove the listener. Every lookup is required, so a missing id or a wrong type fails
 * at bind time. unbind clears the activity's fields and may run only once.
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

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.utils.MBanner;

import app.ui.callback.LookNewPhotoClickListener;

public class LookNewPhotoActivity_ViewBinding implements Unbinder {
  public LookNewPhotoActivity target;

  /**
   * This is the only clickable view kept by the binding. The other views are referenced only
   * through the activity's fields.
   */
  public View titleLeftView;

  @UiThread
  public LookNewPhotoActivity_ViewBinding(LookNewPhotoActivity target) {
    // The decor view root lets lookups search the whole window, so the content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookNewPhotoActivity_ViewBinding(final LookNewPhotoActivity target, View source) {
    this.target = target;

    View view;
    // topView is bound as a plain View, with no cast.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    titleLeftView = view;
    // The listener is built with the binding and the activity, and it is removed again in unbind.
    view.setOnClickListener(new LookNewPhotoClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    // The view with id banner must be an MBanner, or the cast fails at bind time.
    target.bannerBuildingNews = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerBuildingNews'", MBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookNewPhotoActivity target = this.target;
    // A null target means the bindings were already cleared. This check relies on target being set
    // to null on the next line.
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
    target.bannerBuildingNews = null;

    // The activity's field was nulled above, so the stored view is needed to remove the listener.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
