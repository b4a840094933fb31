/*
 * Connects the views of an inflated layout to the fields of a MainTwoHomeFragment and attaches
 * click listeners to three of those views. The constructor resolves each view by id from the
 * source view and assigns it to the fragment. unbind later clears those fields and detaches the
 * listeners. The target field is the shared state between the two: it is set on construction and
 * becomes null after the first unbind.
 */
package com.sc.tengsen.newa_android.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.CircularRingView;
import com.sc.tengsen.newa_android.view.LocateCenterHorizontalView;

import app.ui.callback2.MainTwoHomeClickListener;
import app.ui.callback2.MainTwoHomeClickListener2;
import app.ui.callback2.MainTwoHomeClickListener3;

public class MainTwoHomeFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. A null value is how unbind detects that the
   * bindings were already cleared.
   */
  public MainTwoHomeFragment target;

  /**
   * Keeps the clicked views here as well as in the fragment. This lets unbind remove their
   * listeners after the fragment fields are nulled. The history view has no fragment field, so
   * this is its only reference.
   */
  public View linearMainTitleRightView;
  public View buttonTakePhotoView;
  public View textviewHistoryView;

  @UiThread
  public MainTwoHomeFragment_ViewBinding(final MainTwoHomeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not found in source, and its message uses the quoted
    // description. The first failure stops construction, leaving any earlier assignments in place.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    // Uses a separate lookup and cast because the same View must become both the typed fragment
    // field and the listener holder.
    view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
    target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    linearMainTitleRightView = view;
    // Each listener receives both this binding and the fragment. Each of the three clickable views
    // gets a different listener class.
    view.setOnClickListener(new MainTwoHomeClickListener3(this,target));
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_take_photo, "field 'buttonTakePhoto' and method 'onViewClicked'");
    target.buttonTakePhoto = Utils.castView(view, R.id.button_take_photo, "field 'buttonTakePhoto'", Button.class);
    buttonTakePhotoView = view;
    view.setOnClickListener(new MainTwoHomeClickListener2(this,target));
    target.recyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recycler_view_one, "field 'recyclerViewOne'", LocateCenterHorizontalView.class);
    target.lottieAnimatWater = Utils.findRequiredViewAsType(source, R.id.lottie_animat_water, "field 'lottieAnimatWater'", LottieAnimationView.class);
    target.textviewScore = Utils.findRequiredViewAsType(source, R.id.textview_score, "field 'textviewScore'", TextView.class);
    target.textviewAvailableNumToday = Utils.findRequiredViewAsType(source, R.id.textview_available_num_today, "field 'textviewAvailableNumToday'", TextView.class);
    target.textviewAvailableNumAll = Utils.findRequiredViewAsType(source, R.id.textview_available_num_all, "field 'textviewAvailableNumAll'", TextView.class);
    target.circularRingView = Utils.findRequiredViewAsType(source, R.id.circular_ring_view, "field 'circularRingView'", CircularRingView.class);
    target.textviewScoreUnit = Utils.findRequiredViewAsType(source, R.id.textview_score_unit, "field 'textviewScoreUnit'", TextView.class);
    // This view is bound only for its click method. No fragment field receives it.
    view = Utils.findRequiredView(source, R.id.textview_history, "method 'onViewClicked'");
    textviewHistoryView = view;
    view.setOnClickListener(new MainTwoHomeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTwoHomeFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field assignments, so the state reads as unbound even while the clearing
    // is still in progress.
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
    target.buttonTakePhoto = null;
    target.recyclerViewOne = null;
    target.lottieAnimatWater = null;
    target.textviewScore = null;
    target.textviewAvailableNumToday = null;
    target.textviewAvailableNumAll = null;
    target.circularRingView = null;
    target.textviewScoreUnit = null;

    // The listeners were built with this binding and the fragment. They are detached through the
    // stored views so those views do not keep them once the fragment fields are null.
    linearMainTitleRightView.setOnClickListener(null);
    linearMainTitleRightView = null;
    buttonTakePhotoView.setOnClickListener(null);
    buttonTakePhotoView = null;
    textviewHistoryView.setOnClickListener(null);
    textviewHistoryView = null;
  }
}
