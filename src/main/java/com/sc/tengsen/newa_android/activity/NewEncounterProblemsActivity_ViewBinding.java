/*
 * The constructor walks the layout in a fixed order and writes each view it finds into the
 * activity. The four clickable views are also written into this binding. A missing or wrongly
 * typed view makes ButterKnife's Utils throw, and the message names the field. unbind can run
 * once; a second call throws.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.EditText;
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

import app.ui.callback.NewEncounterProblemsClickListener;
import app.ui.callback.NewEncounterProblemsClickListenerFour;
import app.ui.callback.NewEncounterProblemsClickListenerThree;
import app.ui.callback.NewEncounterProblemsClickListenerTwo;

/**
 * Looks up the FAQ screen's views by id, stores them in the activity's public fields and attaches
 * the four click listeners that lead to onViewClicked. unbind undoes both.
 */
public class NewEncounterProblemsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  public NewEncounterProblemsActivity target;

  /**
   * The clickable views are also kept here so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  public View linearMainTitleLeftView;

  public View linearMainTitleRightView;

  public View linearClearEdView;

  public View textSearchQuestionView;

  @UiThread
  public NewEncounterProblemsActivity_ViewBinding(NewEncounterProblemsActivity target) {
    // Searches the window's decor view, so the views are found only after setContentView has run,
    // as BaseActivity.onCreate does before initViews.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEncounterProblemsActivity_ViewBinding(final NewEncounterProblemsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent and uses the quoted
    // description in the message.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // The description names both the field and onViewClicked because the view serves both;
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    // Each clickable view gets its own listener class, built with this binding and the activity.
    view.setOnClickListener(new NewEncounterProblemsClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
    target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    linearMainTitleRightView = view;
    // Same pattern for the right title area, which is cast to RelativeLayout.
    view.setOnClickListener(new NewEncounterProblemsClickListenerTwo(this, target));
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    // The search box is only found and cast here; its text watcher is added in initViews.
    target.edSearchQuestion = Utils.findRequiredViewAsType(source, R.id.ed_search_question, "field 'edSearchQuestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linear_clear_ed, "field 'linearClearEd' and method 'onViewClicked'");
    target.linearClearEd = Utils.castView(view, R.id.linear_clear_ed, "field 'linearClearEd'", LinearLayout.class);
    linearClearEdView = view;
    view.setOnClickListener(new NewEncounterProblemsClickListenerThree(this, target));
    view = Utils.findRequiredView(source, R.id.text_search_question, "field 'textSearchQuestion' and method 'onViewClicked'");
    target.textSearchQuestion = Utils.castView(view, R.id.text_search_question, "field 'textSearchQuestion'", TextView.class);
    textSearchQuestionView = view;
    // Last of the four listeners; the remaining views are bound without click handling.
    view.setOnClickListener(new NewEncounterProblemsClickListenerFour(this, target));
    target.recyclerQuestionTags = Utils.findRequiredViewAsType(source, R.id.recycler_question_tags, "field 'recyclerQuestionTags'", RecyclerView.class);
    target.recyclerQuestionList = Utils.findRequiredViewAsType(source, R.id.recycler_question_list, "field 'recyclerQuestionList'", RecyclerView.class);
    target.linearNoHaveMsg = Utils.findRequiredViewAsType(source, R.id.linear_no_have_msg, "field 'linearNoHaveMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEncounterProblemsActivity target = this.target;
    // Throws on a second call, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set is nulled, so the activity no longer reaches the views
    // through this binding.
    target.topView = null;
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.linearTopcontent = null;
    target.mainDefaultOne = null;
    target.edSearchQuestion = null;
    target.linearClearEd = null;
    target.textSearchQuestion = null;
    target.recyclerQuestionTags = null;
    target.recyclerQuestionList = null;
    target.linearNoHaveMsg = null;

    // Detaching each listener drops the view's reference to a listener that was built with the
    // activity; the kept views are then nulled as well.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
    linearMainTitleRightView.setOnClickListener(null);
    linearMainTitleRightView = null;
    linearClearEdView.setOnClickListener(null);
    linearClearEdView = null;
    textSearchQuestionView.setOnClickListener(null);
    textSearchQuestionView = null;
  }
}
