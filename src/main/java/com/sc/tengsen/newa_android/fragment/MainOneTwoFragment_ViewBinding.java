/*
 * Binds the home fragment's title bar, tiles, list and empty-message view from the inflated
 * layout, and puts a click listener on each of the four tiles. Each of those four views is also
 * kept in a field of this binding, so unbind can remove its listener after the fragment's fields
 * have been cleared.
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
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.ui.callback2.MainOneTwoViewClickAction;
import app.ui.callback2.MainOneTwoViewClickHandler;
import app.ui.callback2.MainOneTwoViewClickListener;
import app.ui.callback2.MainOneTwoViewClickTarget;

public class MainOneTwoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind, which is how a second unbind is
   * detected.
   */
  public MainOneTwoFragment target;

  public View viewAfterSalesService;

  public View viewFreeTrial;

  public View viewAuthenticityVerification;

  public View viewSkinFile;

  @UiThread
  public MainOneTwoFragment_ViewBinding(final MainOneTwoFragment target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    // The tile views are looked up as plain views first, so the same reference can both get a
    // listener and be cast into the fragment's typed field.
    view = Utils.findRequiredView(source, R.id.linear_after_sales_service, "field 'linearAfterSalesService' and method 'onViewClicked'");
    target.linearAfterSalesService = Utils.castView(view, R.id.linear_after_sales_service, "field 'linearAfterSalesService'", LinearLayout.class);
    viewAfterSalesService = view;
    // Each tile gets its own listener class; each is built with this binding and the fragment.
    view.setOnClickListener(new MainOneTwoViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.linear_free_trial, "field 'linearFreeTrial' and method 'onViewClicked'");
    target.linearFreeTrial = Utils.castView(view, R.id.linear_free_trial, "field 'linearFreeTrial'", LinearLayout.class);
    viewFreeTrial = view;
    view.setOnClickListener(new MainOneTwoViewClickHandler(this,target));
    view = Utils.findRequiredView(source, R.id.linear_authenticity_verification, "field 'linearAuthenticityVerification' and method 'onViewClicked'");
    target.linearAuthenticityVerification = Utils.castView(view, R.id.linear_authenticity_verification, "field 'linearAuthenticityVerification'", LinearLayout.class);
    viewAuthenticityVerification = view;
    view.setOnClickListener(new MainOneTwoViewClickAction(this,target));
    view = Utils.findRequiredView(source, R.id.linear_skin_file, "field 'linearSkinFile' and method 'onViewClicked'");
    target.linearSkinFile = Utils.castView(view, R.id.linear_skin_file, "field 'linearSkinFile'", LinearLayout.class);
    viewSkinFile = view;
    view.setOnClickListener(new MainOneTwoViewClickTarget(this,target));
    target.recyclerMainOneTwo = Utils.findRequiredViewAsType(source, R.id.recycler_main_one_two, "field 'recyclerMainOneTwo'", MyRecyclerView.class);
    target.textNoMsg = Utils.findRequiredViewAsType(source, R.id.text_no_msg, "field 'textNoMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOneTwoFragment target = this.target;
    // Calling unbind twice throws rather than touching views that are already cleared.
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
    target.linearAfterSalesService = null;
    target.linearFreeTrial = null;
    target.linearAuthenticityVerification = null;
    target.linearSkinFile = null;
    target.recyclerMainOneTwo = null;
    target.textNoMsg = null;

    // Listeners are removed through this binding's own references, because the fragment's fields
    // were nulled just above.
    viewAfterSalesService.setOnClickListener(null);
    viewAfterSalesService = null;
    viewFreeTrial.setOnClickListener(null);
    viewFreeTrial = null;
    viewAuthenticityVerification.setOnClickListener(null);
    viewAuthenticityVerification = null;
    viewSkinFile.setOnClickListener(null);
    viewSkinFile = null;
  }
}
