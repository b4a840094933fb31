/*
 * Looks up every view field of SynchronousDatasActivity inside a source view and attaches click
 * listeners to the left title, right title and sync button views. Utils fails the binding if a
 * required id is missing or has the wrong type. The three clickable views are also kept in this
 * binding's own fields, so unbind can still detach their listeners after nulling the activity's
 * fields.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.ui.callback.SynchronousDatasTapListener;
import app.ui.callback.SynchronousDatasViewClickListener;
import app.ui.callback.SynchronousDatasClickListener;

public class SynchronousDatasActivity_ViewBinding implements Unbinder {
  public SynchronousDatasActivity target;

  public View leftTitleView;

  public View rightTitleView;

  public View syncButtonView;

  @UiThread
  public SynchronousDatasActivity_ViewBinding(SynchronousDatasActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SynchronousDatasActivity_ViewBinding(final SynchronousDatasActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // A clickable view is found once, then cast into the typed activity field, so one lookup
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    leftTitleView = view;
    // Each clickable view gets its own listener object, built from this binding and the target.
    view.setOnClickListener(new SynchronousDatasTapListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
    target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    rightTitleView = view;
    view.setOnClickListener(new SynchronousDatasViewClickListener(this, target));
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_synchronous_data, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button_synchronous_data, "field 'button'", Button.class);
    syncButtonView = view;
    view.setOnClickListener(new SynchronousDatasClickListener(this, target));
    target.recyclerContentLists = Utils.findRequiredViewAsType(source, R.id.recycler_content_lists, "field 'recyclerContentLists'", MyRecyclerView.class);
    target.linearNoHaveMsg = Utils.findRequiredViewAsType(source, R.id.linear_no_have_msg, "field 'linearNoHaveMsg'", LinearLayout.class);
    target.linearlayoutNoContent = Utils.findRequiredViewAsType(source, R.id.linearlayout_no_content, "field 'linearlayoutNoContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynchronousDatasActivity target = this.target;
    // After the first unbind, target is null, so a repeated call throws instead of touching the
    // activity.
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
    target.button = null;
    target.recyclerContentLists = null;
    target.linearNoHaveMsg = null;
    target.linearlayoutNoContent = null;

    // The activity fields are already null at this point, so these binding-held references are
    // what let the listeners be detached.
    leftTitleView.setOnClickListener(null);
    leftTitleView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    syncButtonView.setOnClickListener(null);
    syncButtonView = null;
  }
}
