/*
 * Binds the eight required views of the tendency layout to the fragment's fields. For the three
 * clickable views it keeps a reference and attaches a listener object built with this binding and
 * the fragment. unbind() nulls every field, detaches the three listeners, and throws if it is
 * called again. A missing id or a wrong view type makes the constructor fail at the lookup for
 * that view.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.sc.tengsen.newa_android.R;

import app.ui.callback2.DiaryTendencyClickListener;
import app.ui.callback2.DiaryTendencyClickListenerThree;
import app.ui.callback2.DiaryTendencyClickListenerTwo;

public class DiaryTendencyFragment_ViewBinding implements Unbinder {
  public DiaryTendencyFragment target;

  /**
   * The three stored views are exactly the ones given listeners; unbind needs them to remove those
   * listeners.
   */
  public View examinationView;

  public View useNewaView;

  public View gotoExamineView;

  @UiThread
  public DiaryTendencyFragment_ViewBinding(final DiaryTendencyFragment target, View source) {
    this.target = target;

    View view;
    target.textviewChartsName = Utils.findRequiredViewAsType(source, R.id.textview_charts_name, "field 'textviewChartsName'", TextView.class);
    // A single lookup serves both the field and the listener, and castView checks that the view is
    // a LinearLayout.
    view = Utils.findRequiredView(source, R.id.linearlayout_examination, "field 'linearlayoutExamination' and method 'onViewClicked'");
    target.linearlayoutExamination = Utils.castView(view, R.id.linearlayout_examination, "field 'linearlayoutExamination'", LinearLayout.class);
    examinationView = view;
    view.setOnClickListener(new DiaryTendencyClickListener(this, target));
    // Each of the four charts must exist and be a LineChart, or binding fails on that lookup.
    target.linechartStatus1 = Utils.findRequiredViewAsType(source, R.id.linechart_status1, "field 'linechartStatus1'", LineChart.class);
    target.linechartStatus2 = Utils.findRequiredViewAsType(source, R.id.linechart_status2, "field 'linechartStatus2'", LineChart.class);
    target.linechartStatus3 = Utils.findRequiredViewAsType(source, R.id.linechart_status3, "field 'linechartStatus3'", LineChart.class);
    target.linechartStatus4 = Utils.findRequiredViewAsType(source, R.id.linechart_status4, "field 'linechartStatus4'", LineChart.class);
    // The use button and the goto-examine text follow the same find, cast, keep and attach pattern
    // as the examination view.
    view = Utils.findRequiredView(source, R.id.button_use_newa, "field 'buttonUseNewa' and method 'onViewClicked'");
    target.buttonUseNewa = Utils.castView(view, R.id.button_use_newa, "field 'buttonUseNewa'", Button.class);
    useNewaView = view;
    view.setOnClickListener(new DiaryTendencyClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.textview_goto_examine, "field 'textviewGotoExamine' and method 'onViewClicked'");
    target.textviewGotoExamine = Utils.castView(view, R.id.textview_goto_examine, "field 'textviewGotoExamine'", TextView.class);
    gotoExamineView = view;
    view.setOnClickListener(new DiaryTendencyClickListenerThree(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryTendencyFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind() throw here, not half-way
    // through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewChartsName = null;
    target.linearlayoutExamination = null;
    target.linechartStatus1 = null;
    target.linechartStatus2 = null;
    target.linechartStatus3 = null;
    target.linechartStatus4 = null;
    target.buttonUseNewa = null;
    target.textviewGotoExamine = null;

    // The listeners were built with the fragment, so removing them stops the views from keeping
    // the fragment reachable.
    examinationView.setOnClickListener(null);
    examinationView = null;
    useNewaView.setOnClickListener(null);
    useNewaView = null;
    gotoExamineView.setOnClickListener(null);
    gotoExamineView = null;
  }
}
