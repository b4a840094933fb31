/*
 * Binds the six required views of the diary layout to the fragment's fields. For the two arrows
 * and the date text, it keeps the view and attaches a click-listener object built with this
 * binding and the fragment. unbind() nulls the fields, detaches those three listeners, and throws
 * if it is called a second time.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;
import com.scts.calendarview.CalendarLayout;
import com.scts.calendarview.CalendarView;

import app.ui.callback2.DiaryRecondClickListener;
import app.ui.callback2.DiaryRecondClickListenerThree;
import app.ui.callback2.DiaryRecondClickListenerTwo;

public class DiaryRecondFragment_ViewBinding implements Unbinder {
  public DiaryRecondFragment target;

  /**
   * The three stored views are the ones carrying listeners; they are kept only so unbind can
   * detach them.
   */
  public View leftArrowView;

  public View rightArrowView;

  public View dateContentView;

  @UiThread
  public DiaryRecondFragment_ViewBinding(final DiaryRecondFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and castView then checks the type against
    // ImageView.
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "field 'imageLeftArrow' and method 'onViewClicked'");
    target.imageLeftArrow = Utils.castView(view, R.id.image_left_arrow, "field 'imageLeftArrow'", ImageView.class);
    leftArrowView = view;
    view.setOnClickListener(new DiaryRecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.textview_date_content, "field 'textviewDateContent' and method 'onViewClicked'");
    target.textviewDateContent = Utils.castView(view, R.id.textview_date_content, "field 'textviewDateContent'", TextView.class);
    dateContentView = view;
    view.setOnClickListener(new DiaryRecondClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.image_right_arrow, "field 'imageRightArrow' and method 'onViewClicked'");
    target.imageRightArrow = Utils.castView(view, R.id.image_right_arrow, "field 'imageRightArrow'", ImageView.class);
    rightArrowView = view;
    view.setOnClickListener(new DiaryRecondClickListenerThree(this, target));
    // The remaining three views only need fields, so the typed lookup is used without keeping a
    // reference.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.btnUseNewa = Utils.findRequiredViewAsType(source, R.id.btn_use_newa, "field 'btnUseNewa'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryRecondFragment target = this.target;
    // Clearing target first makes a repeated unbind() fail here, before any field is touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLeftArrow = null;
    target.textviewDateContent = null;
    target.imageRightArrow = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.btnUseNewa = null;

    // The listeners were built with the fragment, so detaching them stops the views from keeping
    // the fragment reachable.
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    dateContentView.setOnClickListener(null);
    dateContentView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
  }
}
