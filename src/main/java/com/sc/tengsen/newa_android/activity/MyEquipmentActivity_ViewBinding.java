/*
 * Wires MyEquipmentActivity's layout views into the activity's fields and attaches click listeners
 * to the title-bar left area and the "look my details" button. unbind undoes this. The
 * one-argument constructor looks the views up from the window's decor view. The two-argument form
 * accepts any root view that contains the same ids. Both listeners are given this binding and the
 * target activity. unbind may run only once per binding: the target reference is cleared first, so
 * a second call throws.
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

import app.ui.callback.MyEquipmentClickListener;
import app.ui.callback.MyEquipmentViewClickListener;

public class MyEquipmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it and uses null to reject a repeated
   * call.
   */
  public MyEquipmentActivity target;

  /**
   * The clicked views are kept here because unbind clears the activity's fields first and still
   * needs these references to detach the listeners.
   */
  public View linearMainTitleLeftView;
  public View btnLookMyDetailsView;

  @UiThread
  public MyEquipmentActivity_ViewBinding(MyEquipmentActivity target) {
    // The ids must already be inflated into the window's view tree, or the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEquipmentActivity_ViewBinding(final MyEquipmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the quoted text names the field in that
    // error.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // The description mentions the click method too, because this view also receives a listener
    // below.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout.
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    view.setOnClickListener(new MyEquipmentClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_look_my_details, "field 'btnLookMyDetails' and method 'onViewClicked'");
    target.btnLookMyDetails = Utils.castView(view, R.id.btn_look_my_details, "field 'btnLookMyDetails'", Button.class);
    btnLookMyDetailsView = view;
    view.setOnClickListener(new MyEquipmentViewClickListener(this, target));

    target.imagesOne = Utils.findRequiredViewAsType(source, R.id.images_one, "field 'imagesOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEquipmentActivity target = this.target;
    // A second unbind reaches this line with a null target and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's hold on views that belong to this layout.
    target.topView = null;
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.linearTopcontent = null;
    target.mainDefaultOne = null;
    target.btnLookMyDetails = null;
    target.imagesOne = null;

    // The listener is removed through the saved view, since target.linearMainTitleLeft is already
    // null at this point.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
    btnLookMyDetailsView.setOnClickListener(null);
    btnLookMyDetailsView = null;
  }
}
