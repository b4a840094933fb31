/*
 * Connects MySettingActivity's annotated fields to views found under a root view and gives each of
 * the seven tappable rows its own click listener. These seven rows are the same seven ids listed
 * in the activity's @OnClick method. The constructor finds, casts and assigns every field, and
 * also keeps each tappable row's View in this binding. unbind() then releases the activity, nulls
 * its view fields and detaches each stored row's listener. unbind() works only once per instance.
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

import com.sc.tengsen.newa_android.R;

import app.ui.callback.MySettingDebounceClickListener;
import app.ui.callback.MySettingSpringClickListener;
import app.ui.callback.MySettingDebounceClickListener2;
import app.ui.callback.MySettingClickListener;
import app.ui.callback.MySettingTapListener;
import app.ui.callback.MySettingViewClickListener;
import app.ui.callback.MySettingClickListener2;

public class MySettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); nulling it first is what makes a repeated unbind() throw.
   */
  public MySettingActivity target;

  /**
   * Plain references to the tappable rows, kept so that unbind() can still reach them after the
   * activity's typed fields are nulled.
   */
  public View linearMainTitleLeftView;

  public View relativeUpdatePasswordView;

  public View relativeGetSuggestView;

  public View relativeGetFriendView;

  public View relativeGetFenView;

  public View relativeGetAboutView;

  public View linearLeaveLoginView;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // Finds views under the window's decor view, so it works only after the layout has been set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup that finds nothing, or finds a view of another class, throws
    // IllegalStateException with the field named in the message. A mismatch between layout and
    // fields therefore fails here at bind time.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    // One listener instance per row, each given this binding and the activity. Swapping two of
    // these lines would swap which handler a row runs.
    view.setOnClickListener(new MySettingDebounceClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_update_password, "field 'relativeUpdatePassword' and method 'onViewClicked'");
    target.relativeUpdatePassword = Utils.castView(view, R.id.relative_update_password, "field 'relativeUpdatePassword'", LinearLayout.class);
    relativeUpdatePasswordView = view;
    view.setOnClickListener(new MySettingSpringClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.relative_get_suggest, "field 'relativeGetSuggest' and method 'onViewClicked'");
    target.relativeGetSuggest = Utils.castView(view, R.id.relative_get_suggest, "field 'relativeGetSuggest'", LinearLayout.class);
    relativeGetSuggestView = view;
    view.setOnClickListener(new MySettingDebounceClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.relative_get_friend, "field 'relativeGetFriend' and method 'onViewClicked'");
    target.relativeGetFriend = Utils.castView(view, R.id.relative_get_friend, "field 'relativeGetFriend'", LinearLayout.class);
    relativeGetFriendView = view;
    view.setOnClickListener(new MySettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.relative_get_fen, "field 'relativeGetFen' and method 'onViewClicked'");
    target.relativeGetFen = Utils.castView(view, R.id.relative_get_fen, "field 'relativeGetFen'", LinearLayout.class);
    relativeGetFenView = view;
    view.setOnClickListener(new MySettingTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.relative_get_about, "field 'relativeGetAbout' and method 'onViewClicked'");
    target.relativeGetAbout = Utils.castView(view, R.id.relative_get_about, "field 'relativeGetAbout'", LinearLayout.class);
    relativeGetAboutView = view;
    view.setOnClickListener(new MySettingViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linear_leave_login, "field 'linearLeaveLogin' and method 'onViewClicked'");
    target.linearLeaveLogin = Utils.castView(view, R.id.linear_leave_login, "field 'linearLeaveLogin'", LinearLayout.class);
    linearLeaveLoginView = view;
    view.setOnClickListener(new MySettingClickListener2(this, target));
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.textSetBanben = Utils.findRequiredViewAsType(source, R.id.text_set_banben, "field 'textSetBanben'", TextView.class);
    // mainView is bound here as a RelativeLayout. The activity's share popup also looks up this id
    // on its own with findViewById.
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", RelativeLayout.class);
    target.textUpdatePasswordType = Utils.findRequiredViewAsType(source, R.id.text_update_password_type, "field 'textUpdatePasswordType'", TextView.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingActivity target = this.target;
    // Throws on a second call, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no reference into the view tree.
    target.topView = null;
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.relativeUpdatePassword = null;
    target.relativeGetSuggest = null;
    target.relativeGetFriend = null;
    target.relativeGetFen = null;
    target.relativeGetAbout = null;
    target.linearLeaveLogin = null;
    target.linearTopcontent = null;
    target.textSetBanben = null;
    target.mainView = null;
    target.textUpdatePasswordType = null;
    target.mainDefaultOne = null;

    // Clearing each listener drops the view's references to this binding and the activity. No null
    // check is made, so each stored view must have been set by a completed constructor.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
    relativeUpdatePasswordView.setOnClickListener(null);
    relativeUpdatePasswordView = null;
    relativeGetSuggestView.setOnClickListener(null);
    relativeGetSuggestView = null;
    relativeGetFriendView.setOnClickListener(null);
    relativeGetFriendView = null;
    relativeGetFenView.setOnClickListener(null);
    relativeGetFenView = null;
    relativeGetAboutView.setOnClickListener(null);
    relativeGetAboutView = null;
    linearLeaveLoginView.setOnClickListener(null);
    linearLeaveLoginView = null;
  }
}
