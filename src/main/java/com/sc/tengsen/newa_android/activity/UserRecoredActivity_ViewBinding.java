/*
 * Binds the views of a UserRecoredActivity layout to the activity's public fields and attaches
 * click listeners to the two title-bar containers, and unbind later undoes both steps. The
 * constructor looks up each view by id under a source view, and a lookup throws if its id is
 * missing or its view is of the wrong type. The two clickable views are also kept in this
 * binding's own fields, so unbind can detach their listeners after the target's fields are
 * cleared. The binding must be built after the activity's content view exists, and unbind may run
 * only once.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

import app.ui.callback.UserRecordClickListener;
import app.ui.callback.UserRecordTapListener;

public class UserRecoredActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  public UserRecoredActivity target;

  /**
   * Kept apart from target.linearMainTitleLeft because unbind nulls the target's fields first but
   * still needs this view to remove its click listener.
   */
  public View linearMainTitleLeftView;

  public View linearMainTitleRightView;

  @UiThread
  public UserRecoredActivity_ViewBinding(UserRecoredActivity target) {
    // Searches from the window's decor view, so every view in the activity's window can be found.
    // The content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRecoredActivity_ViewBinding(final UserRecoredActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // The description string names both the field and the click method, so an error for a missing
    // view mentions both.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    // Each title container gets its own listener object, and each one is built from this binding
    // and the target.
    view.setOnClickListener(new UserRecordClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
    // The right container is cast to RelativeLayout and the left one to LinearLayout. If the
    // layout changes either type, castView throws here.
    target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    linearMainTitleRightView = view;
    view.setOnClickListener(new UserRecordTapListener(this, target));
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.frameUseRecord = Utils.findRequiredViewAsType(source, R.id.frame_use_record, "field 'frameUseRecord'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRecoredActivity target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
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
    target.frameUseRecord = null;

    // Listeners are removed using the views kept in this binding, after the target's fields are
    // cleared. These references are then nulled so the binding no longer holds the views.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
    linearMainTitleRightView.setOnClickListener(null);
    linearMainTitleRightView = null;
  }
}
