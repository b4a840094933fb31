/*
 * Binds SkinBeautyPlanTryActivity's @BindView fields to the views of its layout, gives click
 * listeners to the four views its @OnClick names, and reverses both in unbind.
 * ButterKnife.bind(this) in initViews reaches this class by its name. The constructor finds each
 * view by id under a root, checks or casts it to the field type, and assigns it to the activity.
 * Clickable views are also saved on this object. Beyond the views bound for
 * SkinBeautyPlanActivity, it also fills imageviewTopCover and linearlyoutFourthLater. The
 * activity's fields become null after unbind, so they must not be used afterwards.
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

import app.ui.callback.SkinBeautyPlanTryClickListener;
import app.ui.callback.SkinBeautyPlanTryTapListener;
import app.ui.callback.SkinBeautyPlanTryClickListener2;
import app.ui.callback.SkinBeautyPlanTryDebounceClickListener;

public class SkinBeautyPlanTryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as spent.
   */
  public SkinBeautyPlanTryActivity target;

  /**
   * Clickable views kept here so unbind can still reach them after the activity's fields are
   * nulled.
   */
  public View linearMainTitleLeftView;
  public View togSmsView;
  public View linearSelectTipsDateView;
  public View btnPlaneUpdateView;

  /**
   * The root is the window's decor view, which holds the activity's content. If the layout is not
   * set yet, the first required lookup throws.
   */
  @UiThread
  public SkinBeautyPlanTryActivity_ViewBinding(SkinBeautyPlanTryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field if its id is absent or the view has
   * another type. Fields assigned before that point remain set on the activity.
   */
  @UiThread
  public SkinBeautyPlanTryActivity_ViewBinding(final SkinBeautyPlanTryActivity target,
      View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // Each click target is fetched as a View, cast for the field, saved here, then given a
    // listener built from this binding and the activity.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    view.setOnClickListener(new SkinBeautyPlanTryClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.textOnePlaneTitle = Utils.findRequiredViewAsType(source, R.id.text_one_plane_title, "field 'textOnePlaneTitle'", TextView.class);
    target.recyclerOnePlane = Utils.findRequiredViewAsType(source, R.id.recycler_one_plane, "field 'recyclerOnePlane'", RecyclerView.class);
    target.textTwoPlaneTitle = Utils.findRequiredViewAsType(source, R.id.text_two_plane_title, "field 'textTwoPlaneTitle'", TextView.class);
    target.recyclerTwoPlane = Utils.findRequiredViewAsType(source, R.id.recycler_two_plane, "field 'recyclerTwoPlane'", RecyclerView.class);
    // A ToggleButton flips its own checked state before click listeners run, so code reached from
    // the listener sees the new state.
    view = Utils.findRequiredView(source, R.id.tog_sms, "field 'togSms' and method 'onViewClicked'");
    target.togSms = Utils.castView(view, R.id.tog_sms, "field 'togSms'", ToggleButton.class);
    togSmsView = view;
    view.setOnClickListener(new SkinBeautyPlanTryTapListener(this, target));
    target.textSelectTipsDate = Utils.findRequiredViewAsType(source, R.id.text_select_tips_date, "field 'textSelectTipsDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_tips_date, "field 'linearSelectTipsDate' and method 'onViewClicked'");
    target.linearSelectTipsDate = Utils.castView(view, R.id.linear_select_tips_date, "field 'linearSelectTipsDate'", LinearLayout.class);
    linearSelectTipsDateView = view;
    view.setOnClickListener(new SkinBeautyPlanTryClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_plane_update, "field 'btnPlaneUpdate' and method 'onViewClicked'");
    target.btnPlaneUpdate = Utils.castView(view, R.id.btn_plane_update, "field 'btnPlaneUpdate'", Button.class);
    btnPlaneUpdateView = view;
    view.setOnClickListener(new SkinBeautyPlanTryDebounceClickListener(this, target));
    // The last three views are plain lookups with no listener.
    target.imageviewTopCover = Utils.findRequiredViewAsType(source, R.id.imageview_top_cover, "field 'imageviewTopCover'", ImageView.class);
    target.linearlyoutFourthLater = Utils.findRequiredViewAsType(source, R.id.linearlyout_fourth_later, "field 'linearlyoutFourthLater'", LinearLayout.class);
    target.imageviewTopCoverNew = Utils.findRequiredViewAsType(source, R.id.imageview_top_cover_new, "field 'imageviewTopCoverNew'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works on a local copy so this.target can be cleared first.
    SkinBeautyPlanTryActivity target = this.target;
    // A second unbind throws here rather than running on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including the two that only this binding fills.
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
    target.imageviewTopCover = null;
    target.linearlyoutFourthLater = null;
    target.imageviewTopCoverNew = null;

    // Listeners are detached through the saved views. Without this, the views would keep the
    // listeners after unbind.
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
