/*
 * Binds EncounterProblemsActivity's annotated fields to views by id and attaches one click
 * listener, on the left title area, which matches the activity's single @OnClick method. unbind
 * nulls every bound field on the activity, removes that listener and throws if the bindings were
 * already cleared.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;

import app.ui.callback.EncounterProblemsClickListener;

public class EncounterProblemsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are gone.
   */
  public EncounterProblemsActivity target;

  /**
   * Saved only so unbind can detach the listener after the activity's own field has been cleared.
   */
  public View linearMainTitleLeftView;

  @UiThread
  public EncounterProblemsActivity_ViewBinding(EncounterProblemsActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncounterProblemsActivity_ViewBinding(final EncounterProblemsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the typed lookups also
    // throw when the view's class does not match the field.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    // The listener is built from both this binding and the target activity.
    view.setOnClickListener(new EncounterProblemsClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    // Bound without a listener, which matches the activity, whose @OnClick names only the left
    // title area.
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.recyclerEncounterProblems = Utils.findRequiredViewAsType(source, R.id.recycler_encounter_problems, "field 'recyclerEncounterProblems'", RecyclerView.class);
    target.springNotifyCation = Utils.findRequiredViewAsType(source, R.id.spring_notify_cation, "field 'springNotifyCation'", SpringView.class);
    target.linearNoHaveMsg = Utils.findRequiredViewAsType(source, R.id.linear_no_have_msg, "field 'linearNoHaveMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncounterProblemsActivity target = this.target;
    // Guards against a second unbind.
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
    target.recyclerEncounterProblems = null;
    target.springNotifyCation = null;
    target.linearNoHaveMsg = null;

    // Runs after the fields are cleared and uses the saved view reference, since
    // target.linearMainTitleLeft is already null.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
  }
}
