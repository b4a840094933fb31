/*
 * Wires the views of the personal-info screen into the fields of a MyInfoSetActivity and gives
 * each of its eight clickable rows its own click listener. The constructor finds each view under a
 * root view by resource id and casts it to the field's type. For the clickable rows it also keeps
 * the plain View in a field of this binding. unbind() reverses the work: it drops the activity,
 * nulls every view field on it, then detaches and forgets each stored row. The constructor must
 * finish before unbind() is called, and unbind() succeeds only once per instance.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;

import app.ui.callback.MyInfoSetViewClick;
import app.ui.callback.MyInfoSetViewClickAlt;
import app.ui.callback.MyInfoSetViewClickB;
import app.ui.callback.MyInfoSetClickListener;
import app.ui.callback.MyInfoSetClickListenerTwo;
import app.ui.callback.MyInfoSetClickListenerThree;
import app.ui.callback.MyInfoSetClickListenerFour;
import app.ui.callback.MyInfoSetClickListener2;

public class MyInfoSetActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it, and unbind() nulls it as its first step, which is
   * how a second unbind() call is detected.
   */
  public MyInfoSetActivity target;

  /**
   * Each of these View fields holds a clickable row exactly as it was found. unbind() uses them to
   * remove the listeners after the activity's typed fields have been nulled.
   */
  public View linearMainTitleLeftView;

  public View linearMyInfoHeadView;

  public View linearMyInfoNikenameView;

  public View linearMyInfoSexView;

  public View linearMyInfoBirthdayView;

  public View linearMyInfoAddressView;

  public View linearMyInfoDateView;

  public View linearMyInfoPhoneView;

  /**
   * Searches under the window's decor view, so the activity's content must already be set;
   * otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public MyInfoSetActivity_ViewBinding(MyInfoSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoSetActivity_ViewBinding(final MyInfoSetActivity target, View source) {
    this.target = target;

    // Reused for every clickable row: the row is found as a plain View, cast into the activity's
    // typed field, stored in this binding, and then given its listener.
    View view;
    // Each required lookup throws IllegalStateException, with the field named in the message, if
    // the id is absent under source. findRequiredViewAsType and castView also throw when the view
    // is not the stated class, so a layout mismatch fails here at bind time rather than later as a
    // NullPointerException.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    // Every row gets a separate listener object, built with this binding and the activity. The
    // pairing of row and listener in these lines is the only link between a view and its handler.
    view.setOnClickListener(new MyInfoSetViewClick(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    // The avatar is bound as a SimpleDraweeView, so the layout must use that class at this id or
    // the cast throws.
    target.simpleMyInfoHead = Utils.findRequiredViewAsType(source, R.id.simple_my_info_head, "field 'simpleMyInfoHead'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.linear_my_info_head, "field 'linearMyInfoHead' and method 'onViewClicked'");
    target.linearMyInfoHead = Utils.castView(view, R.id.linear_my_info_head, "field 'linearMyInfoHead'", LinearLayout.class);
    linearMyInfoHeadView = view;
    view.setOnClickListener(new MyInfoSetViewClickAlt(this, target));
    target.textMyInfoNikename = Utils.findRequiredViewAsType(source, R.id.text_my_info_nikename, "field 'textMyInfoNikename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_my_info_nikename, "field 'linearMyInfoNikename' and method 'onViewClicked'");
    target.linearMyInfoNikename = Utils.castView(view, R.id.linear_my_info_nikename, "field 'linearMyInfoNikename'", LinearLayout.class);
    linearMyInfoNikenameView = view;
    view.setOnClickListener(new MyInfoSetViewClickB(this, target));
    target.textMyInfoSex = Utils.findRequiredViewAsType(source, R.id.text_my_info_sex, "field 'textMyInfoSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_my_info_sex, "field 'linearMyInfoSex' and method 'onViewClicked'");
    target.linearMyInfoSex = Utils.castView(view, R.id.linear_my_info_sex, "field 'linearMyInfoSex'", LinearLayout.class);
    linearMyInfoSexView = view;
    view.setOnClickListener(new MyInfoSetClickListener(this, target));
    target.textMyInfoBirthday = Utils.findRequiredViewAsType(source, R.id.text_my_info_birthday, "field 'textMyInfoBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_my_info_birthday, "field 'linearMyInfoBirthday' and method 'onViewClicked'");
    target.linearMyInfoBirthday = Utils.castView(view, R.id.linear_my_info_birthday, "field 'linearMyInfoBirthday'", LinearLayout.class);
    linearMyInfoBirthdayView = view;
    view.setOnClickListener(new MyInfoSetClickListenerTwo(this, target));
    target.textMyInfoAddress = Utils.findRequiredViewAsType(source, R.id.text_my_info_address, "field 'textMyInfoAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_my_info_address, "field 'linearMyInfoAddress' and method 'onViewClicked'");
    target.linearMyInfoAddress = Utils.castView(view, R.id.linear_my_info_address, "field 'linearMyInfoAddress'", LinearLayout.class);
    linearMyInfoAddressView = view;
    view.setOnClickListener(new MyInfoSetClickListenerThree(this, target));
    target.textMyInfoDate = Utils.findRequiredViewAsType(source, R.id.text_my_info_date, "field 'textMyInfoDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_my_info_date, "field 'linearMyInfoDate' and method 'onViewClicked'");
    target.linearMyInfoDate = Utils.castView(view, R.id.linear_my_info_date, "field 'linearMyInfoDate'", LinearLayout.class);
    linearMyInfoDateView = view;
    view.setOnClickListener(new MyInfoSetClickListenerFour(this, target));
    target.textMyInfoPhone = Utils.findRequiredViewAsType(source, R.id.text_my_info_phone, "field 'textMyInfoPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_my_info_phone, "field 'linearMyInfoPhone' and method 'onViewClicked'");
    target.linearMyInfoPhone = Utils.castView(view, R.id.linear_my_info_phone, "field 'linearMyInfoPhone'", LinearLayout.class);
    linearMyInfoPhoneView = view;
    view.setOnClickListener(new MyInfoSetClickListener2(this, target));
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoSetActivity target = this.target;
    // Reading target and then nulling it makes unbind() single-use: a second call sees null and
    // throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity no longer references the view
    // tree once the bindings are cleared.
    target.topView = null;
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.simpleMyInfoHead = null;
    target.linearMyInfoHead = null;
    target.textMyInfoNikename = null;
    target.linearMyInfoNikename = null;
    target.textMyInfoSex = null;
    target.linearMyInfoSex = null;
    target.textMyInfoBirthday = null;
    target.linearMyInfoBirthday = null;
    target.textMyInfoAddress = null;
    target.linearMyInfoAddress = null;
    target.textMyInfoDate = null;
    target.linearMyInfoDate = null;
    target.textMyInfoPhone = null;
    target.linearMyInfoPhone = null;
    target.linearTopcontent = null;
    target.mainDefaultOne = null;

    // Each listener was given this binding and the activity, so removing it from its view breaks
    // those references. None of these stored views is null-checked, so every one must have been
    // set by a completed constructor.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
    linearMyInfoHeadView.setOnClickListener(null);
    linearMyInfoHeadView = null;
    linearMyInfoNikenameView.setOnClickListener(null);
    linearMyInfoNikenameView = null;
    linearMyInfoSexView.setOnClickListener(null);
    linearMyInfoSexView = null;
    linearMyInfoBirthdayView.setOnClickListener(null);
    linearMyInfoBirthdayView = null;
    linearMyInfoAddressView.setOnClickListener(null);
    linearMyInfoAddressView = null;
    linearMyInfoDateView.setOnClickListener(null);
    linearMyInfoDateView = null;
    linearMyInfoPhoneView.setOnClickListener(null);
    linearMyInfoPhoneView = null;
  }
}
