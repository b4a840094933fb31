/*
 * Connects NewRecordIntentActivity's fields to the views in its layout and routes their clicks.
 * The constructor looks up each view by id under a root view and assigns it to the matching
 * activity field. For the four clickable views it also keeps its own reference and installs a
 * listener object built from this binding and the activity. unbind undoes this: it may succeed
 * only once, clears every field the constructor set and detaches the four listeners.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.chartsview.BarChartT;

import app.ui.callback.NewRecordClickListener;
import app.ui.callback.NewRecordViewClickListener;
import app.ui.callback.NewRecordIntentClickListener;
import app.ui.callback.NewRecordIntentTapListener;

public class NewRecordIntentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that bindings were
   * already cleared.
   */
  public NewRecordIntentActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the listener after those
   * fields are nulled.
   */
  public View viewLinearMainTitleLeft;

  public View viewTextviewGotoExamine;

  public View viewButtonUseNewa;

  public View viewLinearlayoutExamination;

  @UiThread
  public NewRecordIntentActivity_ViewBinding(NewRecordIntentActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRecordIntentActivity_ViewBinding(final NewRecordIntentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and findRequiredViewAsType and castView also
    // throw when the view has another class; the quoted text names the field in that error
    // message.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // The shared view variable keeps the raw view for each clickable id, so it can be stored in
    // the binding and given a listener.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    viewLinearMainTitleLeft = view;
    view.setOnClickListener(new NewRecordClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.textviewTitleName = Utils.findRequiredViewAsType(source, R.id.textview_title_name, "field 'textviewTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearlayout_examination, "field 'linearlayoutExamination' and method 'onViewClicked'");
    target.linearlayoutExamination = Utils.castView(view, R.id.linearlayout_examination, "field 'linearlayoutExamination'", LinearLayout.class);
    viewLinearlayoutExamination = view;
    view.setOnClickListener(new NewRecordViewClickListener(this, target));
    target.barchartGrade = Utils.findRequiredViewAsType(source, R.id.barchart_grade, "field 'barchartGrade'", BarChartT.class);
    target.recyclerTitle = Utils.findRequiredViewAsType(source, R.id.recycler_title, "field 'recyclerTitle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_use_newa, "field 'buttonUseNewa' and method 'onViewClicked'");
    target.buttonUseNewa = Utils.castView(view, R.id.button_use_newa, "field 'buttonUseNewa'", Button.class);
    viewButtonUseNewa = view;
    view.setOnClickListener(new NewRecordIntentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.textview_goto_examine, "field 'textviewGotoExamine' and method 'onViewClicked'");
    target.textviewGotoExamine = Utils.castView(view, R.id.textview_goto_examine, "field 'textviewGotoExamine'", TextView.class);
    viewTextviewGotoExamine = view;
    view.setOnClickListener(new NewRecordIntentTapListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRecordIntentActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbinding.
    target.topView = null;
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.linearTopcontent = null;
    target.mainDefaultOne = null;
    target.textviewTitleName = null;
    target.linearlayoutExamination = null;
    target.barchartGrade = null;
    target.recyclerTitle = null;
    target.buttonUseNewa = null;
    target.textviewGotoExamine = null;

    // Listener removal goes through the binding's own copies, because the activity's fields are
    // already null at this point.
    viewLinearMainTitleLeft.setOnClickListener(null);
    viewLinearMainTitleLeft = null;
    viewLinearlayoutExamination.setOnClickListener(null);
    viewLinearlayoutExamination = null;
    viewButtonUseNewa.setOnClickListener(null);
    viewButtonUseNewa = null;
    viewTextviewGotoExamine.setOnClickListener(null);
    viewTextviewGotoExamine = null;
  }
}
