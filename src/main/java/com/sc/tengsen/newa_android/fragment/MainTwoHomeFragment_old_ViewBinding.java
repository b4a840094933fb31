/*
 * Connects an old main-home fragment to its inflated layout. The constructor looks up each
 * required view in the source hierarchy, stores it in the fragment's fields, and routes clicks on
 * three views to the fragment's single onViewClicked handler. The binding keeps its own references
 * to those three clickable views so that unbind can detach their listeners later. It must be
 * constructed after the layout exists, and unbind may run only once; afterwards every view field
 * it set on the fragment is null.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.CircularRingView;
import com.sc.tengsen.newa_android.view.LocateCenterHorizontalView;

public class MainTwoHomeFragment_old_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null and uses that null to reject a second unbind
   * call.
   */
  public MainTwoHomeFragment_old target;

  /**
   * Held apart from the fragment's own field so unbind can still reach this view to remove its
   * click listener after target.linearMainTitleRight has been cleared.
   */
  public View linearMainTitleRightView;

  public View buttonTakePhotoView;

  /**
   * The history text view has no matching fragment field, so this reference is the only handle
   * unbind has for removing its listener.
   */
  public View textviewHistoryView;

  @UiThread
  public MainTwoHomeFragment_old_ViewBinding(final MainTwoHomeFragment_old target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws, naming the quoted field, when the id is absent from source.
    // A layout missing any of these views therefore cannot be bound, and the fragment never sees a
    // half-filled set of fields.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    // Clickable views are fetched once as a plain View and then cast for the fragment field. The
    // same instance thus fills the typed field, the retained reference and the listener target.
    view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
    target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    linearMainTitleRightView = view;
    // Debounced listener, so rapid repeat taps do not each reach the handler. It passes the tapped
    // View through, which is how one onViewClicked method can serve every clickable view bound
    // here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_take_photo, "field 'buttonTakePhoto' and method 'onViewClicked'");
    target.buttonTakePhoto = Utils.castView(view, R.id.button_take_photo, "field 'buttonTakePhoto'", Button.class);
    buttonTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recycler_view_one, "field 'recyclerViewOne'", LocateCenterHorizontalView.class);
    target.lottieAnimatLoop = Utils.findRequiredViewAsType(source, R.id.lottie_animat_loop, "field 'lottieAnimatLoop'", LottieAnimationView.class);
    target.lottieAnimatWater = Utils.findRequiredViewAsType(source, R.id.lottie_animat_water, "field 'lottieAnimatWater'", LottieAnimationView.class);
    target.textviewScore = Utils.findRequiredViewAsType(source, R.id.textview_score, "field 'textviewScore'", TextView.class);
    target.textviewAvailableNumToday = Utils.findRequiredViewAsType(source, R.id.textview_available_num_today, "field 'textviewAvailableNumToday'", TextView.class);
    target.textviewAvailableNumAll = Utils.findRequiredViewAsType(source, R.id.textview_available_num_all, "field 'textviewAvailableNumAll'", TextView.class);
    target.circularRingView = Utils.findRequiredViewAsType(source, R.id.circular_ring_view, "field 'circularRingView'", CircularRingView.class);
    // Bound only for its click. The description mentions just the method because no fragment field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.textview_history, "method 'onViewClicked'");
    textviewHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the lines below can still null the
    // fragment's fields.
    MainTwoHomeFragment_old target = this.target;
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
    target.buttonTakePhoto = null;
    target.recyclerViewOne = null;
    target.lottieAnimatLoop = null;
    target.lottieAnimatWater = null;
    target.textviewScore = null;
    target.textviewAvailableNumToday = null;
    target.textviewAvailableNumAll = null;
    target.circularRingView = null;

    // Listeners are removed after the fields are nulled, using the retained View references.
    // Clearing the listener drops the anonymous class that holds the fragment, so the view no
    // longer keeps the fragment reachable.
    linearMainTitleRightView.setOnClickListener(null);
    linearMainTitleRightView = null;
    buttonTakePhotoView.setOnClickListener(null);
    buttonTakePhotoView = null;
    textviewHistoryView.setOnClickListener(null);
    textviewHistoryView = null;
  }
}
