/*
 * Wires DiaryTendencyNewFragment's view fields to views in the given root. The constructor looks
 * up each view by id, checks its type, and assigns it to the fragment. For the three tappable
 * views it also keeps its own reference and attaches a listener built from this binding and the
 * fragment. unbind undoes all of this and may be called only once.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.chartsview.BarChartT;

import app.ui.callback2.DiaryTendencyClickListener2;
import app.ui.callback2.DiaryTendencyTapListener;
import app.ui.callback2.DiaryTendencyClickListener3;

public class DiaryTendencyNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind clears it first and then uses that state to
   * reject a second call.
   */
  public DiaryTendencyNewFragment target;

  /**
   * Kept so unbind can remove the click listener from this view without going through the
   * fragment.
   */
  public View examinationView;

  public View useNewaView;

  public View gotoExamineView;

  @UiThread
  public DiaryTendencyNewFragment_ViewBinding(final DiaryTendencyNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing from the layout, and the
    // description text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.linearlayout_examination, "field 'linearlayoutExamination' and method 'onViewClicked'");
    target.linearlayoutExamination = Utils.castView(view, R.id.linearlayout_examination, "field 'linearlayoutExamination'", LinearLayout.class);
    examinationView = view;
    // The listener is built with both the binding and the fragment; in the fragment, onViewClicked
    // handles this id.
    view.setOnClickListener(new DiaryTendencyClickListener2(this, target));
    // Only the view is bound here, with no listener; the type check and the assignment happen in
    // one call.
    target.recyclerTitle = Utils.findRequiredViewAsType(source, R.id.recycler_title, "field 'recyclerTitle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_use_newa, "field 'buttonUseNewa' and method 'onViewClicked'");
    target.buttonUseNewa = Utils.castView(view, R.id.button_use_newa, "field 'buttonUseNewa'", Button.class);
    useNewaView = view;
    view.setOnClickListener(new DiaryTendencyTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.textview_goto_examine, "field 'textviewGotoExamine' and method 'onViewClicked'");
    target.textviewGotoExamine = Utils.castView(view, R.id.textview_goto_examine, "field 'textviewGotoExamine'", TextView.class);
    gotoExamineView = view;
    view.setOnClickListener(new DiaryTendencyClickListener3(this, target));
    // The chart and title views are bound without listeners.
    target.barchartGrade = Utils.findRequiredViewAsType(source, R.id.barchart_grade, "field 'barchartGrade'", BarChartT.class);
    target.textviewTitleName = Utils.findRequiredViewAsType(source, R.id.textview_title_name, "field 'textviewTitleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryTendencyNewFragment target = this.target;
    // A second call to unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields means code that uses them after unbind sees null.
    target.linearlayoutExamination = null;
    target.recyclerTitle = null;
    target.buttonUseNewa = null;
    target.textviewGotoExamine = null;
    target.barchartGrade = null;
    target.textviewTitleName = null;

    // Removes the listeners, which were built with the target, so the views stop referring to
    // them.
    examinationView.setOnClickListener(null);
    examinationView = null;
    useNewaView.setOnClickListener(null);
    useNewaView = null;
    gotoExamineView.setOnClickListener(null);
    gotoExamineView = null;
  }
}
