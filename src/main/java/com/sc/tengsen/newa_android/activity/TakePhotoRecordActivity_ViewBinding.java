/*
 * Binds TakePhotoRecordActivity's twelve view fields from the layout and wires its single click
 * handler, in the ButterKnife binder form. The constructor looks each id up in the source view and
 * casts it where the field type needs it. Only the left title area gets a click listener, built
 * from this binding and the target. Its view is kept so unbind can detach the listener. unbind may
 * run once: it nulls every field, removes that listener and drops the kept view.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.ui.callback.TakePhotoRecordClickListener;

public class TakePhotoRecordActivity_ViewBinding implements Unbinder {
  public TakePhotoRecordActivity target;

  /**
   * Kept only for unbind, which clears this view's click listener after the target field is
   * already null.
   */
  public View view2131231115;

  @UiThread
  public TakePhotoRecordActivity_ViewBinding(TakePhotoRecordActivity target) {
    // The decor view spans the whole window, so every id in the activity layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotoRecordActivity_ViewBinding(final TakePhotoRecordActivity target, View source) {
    this.target = target;

    View view;
    // topView is a plain View, so findRequiredView is enough and no cast is needed. A missing id
    // throws here.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // The message names both the field and onViewClicked because this one view feeds both.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    view2131231115 = view;
    view.setOnClickListener(new TakePhotoRecordClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.recyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'recyclerRecord'", MyRecyclerView.class);
    target.springNotifyCation = Utils.findRequiredViewAsType(source, R.id.spring_notify_cation, "field 'springNotifyCation'", SpringView.class);
    target.linearNoHaveMsg = Utils.findRequiredViewAsType(source, R.id.linear_no_have_msg, "field 'linearNoHaveMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotoRecordActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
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
    target.recyclerRecord = null;
    target.springNotifyCation = null;
    target.linearNoHaveMsg = null;

    view2131231115.setOnClickListener(null);
    view2131231115 = null;
  }
}
