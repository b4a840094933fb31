/*
 * Wires SkinBeautyPlanActivity's view fields to the views of its layout, attaches click listeners
 * to four of them, and undoes both in unbind. The constructor finds each view by resource id under
 * a root view, casts it to the field's type and stores it on the activity. The four clickable
 * views are also kept in this object's own fields so unbind can detach their listeners later. Each
 * listener is built from both this binding and the activity. unbind can run once: it clears the
 * target reference first, so a second call throws.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;

import app.ui.callback.SkinBeautyPlanClickListener;
import app.ui.callback.SkinBeautyPlanClickListener2;
import app.ui.callback.SkinBeautyPlanBackClickListener;
import app.ui.callback.SkinBeautyPlanCancelClickListener;

public class SkinBeautyPlanActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  public SkinBeautyPlanActivity target;

  /**
   * These views got click listeners. They are kept here because unbind nulls the activity's own
   * fields before it removes the listeners.
   */
  public View linearMainTitleLeftView;
  public View togSmsView;
  public View linearSelectTipsDateView;
  public View btnPlaneUpdateView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set. Otherwise the first required lookup throws.
   */
  @UiThread
  public SkinBeautyPlanActivity_ViewBinding(SkinBeautyPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup throws if its id is absent under source or the view has another class. The
   * quoted text names the field in that error. Fields assigned before a failing lookup stay set on
   * the activity.
   */
  @UiThread
  public SkinBeautyPlanActivity_ViewBinding(final SkinBeautyPlanActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // Fetched as a plain View so the same object can be cast for the field, saved for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    view.setOnClickListener(new SkinBeautyPlanClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.textOnePlaneTitle = Utils.findRequiredViewAsType(source, R.id.text_one_plane_title, "field 'textOnePlaneTitle'", TextView.class);
    target.recyclerOnePlane = Utils.findRequiredViewAsType(source, R.id.recycler_one_plane, "field 'recyclerOnePlane'", RecyclerView.class);
    target.textTwoPlaneTitle = Utils.findRequiredViewAsType(source, R.id.text_two_plane_title, "field 'textTwoPlaneTitle'", TextView.class);
    target.recyclerTwoPlane = Utils.findRequiredViewAsType(source, R.id.recycler_two_plane, "field 'recyclerTwoPlane'", RecyclerView.class);
    // The toggle follows the same pattern. A ToggleButton flips its own checked state on click
    // before click listeners run, so the listener sees the new state.
    view = Utils.findRequiredView(source, R.id.tog_sms, "field 'togSms' and method 'onViewClicked'");
    target.togSms = Utils.castView(view, R.id.tog_sms, "field 'togSms'", ToggleButton.class);
    togSmsView = view;
    view.setOnClickListener(new SkinBeautyPlanClickListener2(this, target));
    target.textSelectTipsDate = Utils.findRequiredViewAsType(source, R.id.text_select_tips_date, "field 'textSelectTipsDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_tips_date, "field 'linearSelectTipsDate' and method 'onViewClicked'");
    target.linearSelectTipsDate = Utils.castView(view, R.id.linear_select_tips_date, "field 'linearSelectTipsDate'", LinearLayout.class);
    linearSelectTipsDateView = view;
    view.setOnClickListener(new SkinBeautyPlanBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_plane_update, "field 'btnPlaneUpdate' and method 'onViewClicked'");
    target.btnPlaneUpdate = Utils.castView(view, R.id.btn_plane_update, "field 'btnPlaneUpdate'", Button.class);
    btnPlaneUpdateView = view;
    view.setOnClickListener(new SkinBeautyPlanCancelClickListener(this, target));
    // Last lookup. This binding does not fill imageviewTopCover or linearlyoutFourthLater, which
    // the Try binding also fills.
    target.imageviewTopCoverNew = Utils.findRequiredViewAsType(source, R.id.imageview_top_cover_new, "field 'imageviewTopCoverNew'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinBeautyPlanActivity target = this.target;
    // A second call fails here instead of running on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call even if a step below
    // throws.
    this.target = null;

    // Reads the activity from the local copy, since this.target is already null. Nulling each
    // field lets the activity drop its view references.
    target.topView = null;
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.linearTopcontent = null;
    target.mainDefaultOne = null;
    target.textOnePlaneTitle = null;
    target.recyclerOnePlane = null;
    target.textTwoPlaneTitle = null;
    target.recyclerTwoPlane = null;
    target.togSms = null;
    target.textSelectTipsDate = null;
    target.linearSelectTipsDate = null;
    target.btnPlaneUpdate = null;
    target.imageviewTopCoverNew = null;

    // Listeners are removed through the views saved at bind time, because the activity's fields
    // holding them were just nulled.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
    togSmsView.setOnClickListener(null);
    togSmsView = null;
    linearSelectTipsDateView.setOnClickListener(null);
    linearSelectTipsDateView = null;
    btnPlaneUpdateView.setOnClickListener(null);
    btnPlaneUpdateView = null;
  }
}
