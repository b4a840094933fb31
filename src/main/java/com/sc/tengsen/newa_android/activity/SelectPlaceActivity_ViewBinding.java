/*
 * Binds SelectPlaceActivity's views from its layout and attaches a click handler to each of four
 * views, and unbind later reverses all of it. The constructor fills every activity field and
 * stores the four clickable views in this binding's own fields. Each click handler gets this
 * binding and the activity, and calls the activity's onViewClicked. unbind clears the activity
 * fields, then detaches the four listeners through the stored views, and it may run only once.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

import app.ui.callback.SelectPlaceClickHandler;
import app.ui.callback.SelectPlaceClickHandlerTwo;
import app.ui.callback.SelectPlaceClickHandlerThree;
import app.ui.callback.SelectPlaceClickListener;

public class SelectPlaceActivity_ViewBinding implements Unbinder {
  public SelectPlaceActivity target;

  /**
   * Kept separately from the activity's field so that unbind can still detach the listener after
   * the activity's field has been nulled.
   */
  public View viewLinearMainTitleLeft;

  public View viewLinearMainTitleRight;

  public View viewLinearUseVideo;

  public View viewButtonStartToUseNewa;

  @UiThread
  public SelectPlaceActivity_ViewBinding(SelectPlaceActivity target) {
    // With no explicit root, the activity window's decor view is searched, so any id in the
    // activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPlaceActivity_ViewBinding(final SelectPlaceActivity target, View source) {
    this.target = target;

    // Reused for each of the four clickable views. It is first found as a plain View so its
    // listener can be attached whatever its declared type.
    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    // castView checks that the view is a LinearLayout, and the error message names the field if it
    // is not.
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    viewLinearMainTitleLeft = view;
    // The title's left area gets its own handler class, and the other three clickable views each
    // get a different one.
    view.setOnClickListener(new SelectPlaceClickHandler(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
    target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    viewLinearMainTitleRight = view;
    view.setOnClickListener(new SelectPlaceClickHandlerTwo(this, target));
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.recyclerSelectPlace = Utils.findRequiredViewAsType(source, R.id.recycler_select_place, "field 'recyclerSelectPlace'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linear_use_video, "field 'linearUseVideo' and method 'onViewClicked'");
    target.linearUseVideo = Utils.castView(view, R.id.linear_use_video, "field 'linearUseVideo'", LinearLayout.class);
    viewLinearUseVideo = view;
    view.setOnClickListener(new SelectPlaceClickHandlerThree(this, target));
    target.imageSelectFace = Utils.findRequiredViewAsType(source, R.id.image_select_face, "field 'imageSelectFace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_start_to_use_newa, "field 'buttonStartToUseNewa' and method 'onViewClicked'");
    target.buttonStartToUseNewa = Utils.castView(view, R.id.button_start_to_use_newa, "field 'buttonStartToUseNewa'", Button.class);
    viewButtonStartToUseNewa = view;
    // This listener is attached before the activity's initViews calls updateButtonState(false), so
    // the disabled state set there is the one that holds.
    view.setOnClickListener(new SelectPlaceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlaceActivity target = this.target;
    // Throwing on a null target makes a second unbind call fail instead of repeating work on
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step throws, a retry still
    // reports that the bindings were already cleared.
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
    target.recyclerSelectPlace = null;
    target.linearUseVideo = null;
    target.imageSelectFace = null;
    target.buttonStartToUseNewa = null;

    // Listeners are removed through the stored views rather than through the activity fields,
    // which were set to null above.
    viewLinearMainTitleLeft.setOnClickListener(null);
    viewLinearMainTitleLeft = null;
    viewLinearMainTitleRight.setOnClickListener(null);
    viewLinearMainTitleRight = null;
    viewLinearUseVideo.setOnClickListener(null);
    viewLinearUseVideo = null;
    viewButtonStartToUseNewa.setOnClickListener(null);
    viewButtonStartToUseNewa = null;
  }
}
