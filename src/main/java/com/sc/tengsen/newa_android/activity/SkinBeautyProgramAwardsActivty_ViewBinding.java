/*
 * Finds the awards activity's title bar, grid, refresh and empty-state views by id and stores them
 * into its fields. It sends clicks on the left title area through SkinBeautyAwardsClickListener.
 * unbind sets every field to null and removes that click listener, and it may run only once.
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

import app.ui.callback.SkinBeautyAwardsClickListener;

public class SkinBeautyProgramAwardsActivty_ViewBinding implements Unbinder {
  public SkinBeautyProgramAwardsActivty target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field is cleared.
   */
  public View viewTitleLeft;

  @UiThread
  public SkinBeautyProgramAwardsActivty_ViewBinding(SkinBeautyProgramAwardsActivty target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkinBeautyProgramAwardsActivty_ViewBinding(final SkinBeautyProgramAwardsActivty target,
      View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // Looked up as a plain View first because the same view is both stored in a field and given a
    // click listener; the message names both.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    // Keeps a reference to the clickable view for unbind.
    viewTitleLeft = view;
    view.setOnClickListener(new SkinBeautyAwardsClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.recyclerAwards = Utils.findRequiredViewAsType(source, R.id.recycler_awards, "field 'recyclerAwards'", MyRecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
    target.linearNoHaveMsg = Utils.findRequiredViewAsType(source, R.id.linear_no_have_msg, "field 'linearNoHaveMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinBeautyProgramAwardsActivty target = this.target;
    // A repeated unbind fails here rather than touching fields that are already cleared.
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
    target.recyclerAwards = null;
    target.springView = null;
    target.linearNoHaveMsg = null;

    // The listener is removed through viewTitleLeft because target.linearMainTitleLeft has already
    // been set to null above.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
