/*
 * Binds ConnectingActivity's annotated fields to views in its layout and attaches a click listener
 * to each of the four views named in the activity's @OnClick. The constructor looks up every view
 * by id in the source view, throwing when a required view is missing or has the wrong type. It
 * keeps the four clickable views so that unbind can detach their listeners. unbind clears the
 * activity's fields and these listeners, and it can run only once.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

import app.ui.callback.ConnectingClickListener;
import app.ui.callback.ConnectingClickListener2;
import app.ui.callback.ConnectingActionClickListener;
import app.ui.callback.ConnectingCancelClickListener;

public class ConnectingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public ConnectingActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the three View fields
   * below.
   */
  public View linearMainTitleLeftView;

  public View linearMainTitleRightView;

  public View connectingTextView;

  public View openBlueButtonView;

  @UiThread
  public ConnectingActivity_ViewBinding(ConnectingActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window and the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectingActivity_ViewBinding(final ConnectingActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is absent, so a layout that drops any of these ids
    // fails at bind time instead of leaving a null field.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // The description string names both the field and onViewClicked and appears in the exception
    // message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws on a mismatch, so the field
    // type must match the layout element.
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    // Each clickable view gets its own listener object, built from this binding and the target
    // activity.
    view.setOnClickListener(new ConnectingClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
    target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    linearMainTitleRightView = view;
    view.setOnClickListener(new ConnectingClickListener2(this, target));
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.textIsOpenBlue = Utils.findRequiredViewAsType(source, R.id.text_is_open_blue, "field 'textIsOpenBlue'", TextView.class);
    target.textAllTips = Utils.findRequiredViewAsType(source, R.id.text_all_tips, "field 'textAllTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_is_connecting, "field 'textIsConnecting' and method 'onViewClicked'");
    target.textIsConnecting = Utils.castView(view, R.id.text_is_connecting, "field 'textIsConnecting'", TextView.class);
    connectingTextView = view;
    view.setOnClickListener(new ConnectingActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_open_blue, "field 'buttonOpenBlue' and method 'onViewClicked'");
    target.buttonOpenBlue = Utils.castView(view, R.id.button_open_blue, "field 'buttonOpenBlue'", Button.class);
    openBlueButtonView = view;
    view.setOnClickListener(new ConnectingCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectingActivity target = this.target;
    // A second call throws, because the first call already set target to null.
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
    target.textIsOpenBlue = null;
    target.textAllTips = null;
    target.textIsConnecting = null;
    target.buttonOpenBlue = null;

    // Listeners are removed through the saved View references, which still point at the views
    // after the activity's fields have been nulled.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
    linearMainTitleRightView.setOnClickListener(null);
    linearMainTitleRightView = null;
    connectingTextView.setOnClickListener(null);
    connectingTextView = null;
    openBlueButtonView.setOnClickListener(null);
    openBlueButtonView = null;
  }
}
