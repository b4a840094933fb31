/*
 * Binds the views an IsUsingActivity needs. The constructor looks up each view by id in a root
 * view, checks or casts it to the expected type and stores it in the activity's fields. The two
 * title-bar containers also get click listeners, and their views are kept in this object's own
 * fields. unbind reverses the work: it nulls the target, every bound field and both listeners. It
 * may run once per binding, and a second call throws before touching any view.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.TemperatureView;
import com.lannerio.sent.basic.CustomView.cardviews.CardViewADefine;

import app.ui.callback.IsUsingClickListener;
import app.ui.callback.IsUsingViewClickListener;

public class IsUsingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public IsUsingActivity target;

  /**
   * The left title container, held here rather than only in the activity so unbind can still clear
   * its listener after the activity's fields are nulled.
   */
  public View viewLinearMainTitleLeft;

  public View viewLinearMainTitleRight;

  @UiThread
  public IsUsingActivity_ViewBinding(IsUsingActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window, and the
    // content layout must already be set. Utils.findRequiredView throws if an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IsUsingActivity_ViewBinding(final IsUsingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException quoting the given description when the id is
    // absent; the AsType variants also fail when the view is not of the named class.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // The description names both the field and the click method, so a missing view reports both
    // bindings.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    // Casts the view already found instead of searching again. The layout must declare this id as
    // a LinearLayout.
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    viewLinearMainTitleLeft = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new IsUsingClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
    // Unlike the left container, this one must be a RelativeLayout in the layout, or castView
    // throws.
    target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    viewLinearMainTitleRight = view;
    view.setOnClickListener(new IsUsingViewClickListener(this, target));
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    // Custom view types are checked like platform ones, so TemperatureView must be the class used
    // in the layout.
    target.viewTemperaTrue = Utils.findRequiredViewAsType(source, R.id.view_tempera_true, "field 'viewTemperaTrue'", TemperatureView.class);
    target.recyclerStatistics = Utils.findRequiredViewAsType(source, R.id.recycler_statistics, "field 'recyclerStatistics'", RecyclerView.class);
    target.linearlayoutOne = Utils.findRequiredViewAsType(source, R.id.linearlayout_one, "field 'linearlayoutOne'", LinearLayout.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.textviewParameter = Utils.findRequiredViewAsType(source, R.id.textview_parameter, "field 'textviewParameter'", TextView.class);
    target.linearlayoutOne1 = Utils.findRequiredViewAsType(source, R.id.linearlayout_one1, "field 'linearlayoutOne1'", LinearLayout.class);
    target.viewTwo1 = Utils.findRequiredView(source, R.id.view_two1, "field 'viewTwo1'");
    target.textviewParameter1 = Utils.findRequiredViewAsType(source, R.id.textview_parameter1, "field 'textviewParameter1'", TextView.class);
    target.linearlayoutOne2 = Utils.findRequiredViewAsType(source, R.id.linearlayout_one2, "field 'linearlayoutOne2'", LinearLayout.class);
    target.viewTwo2 = Utils.findRequiredView(source, R.id.view_two2, "field 'viewTwo2'");
    target.textviewParameter2 = Utils.findRequiredViewAsType(source, R.id.textview_parameter2, "field 'textviewParameter2'", TextView.class);
    target.linearlayoutOne3 = Utils.findRequiredViewAsType(source, R.id.linearlayout_one3, "field 'linearlayoutOne3'", LinearLayout.class);
    target.viewTwo3 = Utils.findRequiredView(source, R.id.view_two3, "field 'viewTwo3'");
    target.textviewParameter3 = Utils.findRequiredViewAsType(source, R.id.textview_parameter3, "field 'textviewParameter3'", TextView.class);
    target.cardviewLatestContent = Utils.findRequiredViewAsType(source, R.id.cardviewaddefine_latest_treatmentdata_content, "field 'cardviewLatestContent'", CardViewADefine.class);
    target.textviewNewValuesHint = Utils.findRequiredViewAsType(source, R.id.textview_new_values_hint, "field 'textviewNewValuesHint'", TextView.class);
    // Lottie and CardViewADefine views are bound the same way, so the layout must use exactly
    // these classes.
    target.lottieTreatment = Utils.findRequiredViewAsType(source, R.id.lottie_treatment, "field 'lottieTreatment'", LottieAnimationView.class);
    target.imageviewCoverUp = Utils.findRequiredViewAsType(source, R.id.imageview_cover_up, "field 'imageviewCoverUp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local first, so the fields can still be cleared after this.target
    // is nulled.
    IsUsingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before anything else makes any later unbind fail at the check above.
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
    target.viewTemperaTrue = null;
    target.recyclerStatistics = null;
    target.linearlayoutOne = null;
    target.viewTwo = null;
    target.textviewParameter = null;
    target.linearlayoutOne1 = null;
    target.viewTwo1 = null;
    target.textviewParameter1 = null;
    target.linearlayoutOne2 = null;
    target.viewTwo2 = null;
    target.textviewParameter2 = null;
    target.linearlayoutOne3 = null;
    target.viewTwo3 = null;
    target.textviewParameter3 = null;
    target.cardviewLatestContent = null;
    target.textviewNewValuesHint = null;
    target.lottieTreatment = null;
    target.imageviewCoverUp = null;

    // These listener views are not reached through the target, so they still hold their views
    // here. A repeated unbind has already thrown above, so these lines never run on nulled fields.
    viewLinearMainTitleLeft.setOnClickListener(null);
    viewLinearMainTitleLeft = null;
    viewLinearMainTitleRight.setOnClickListener(null);
    viewLinearMainTitleRight = null;
  }
}
