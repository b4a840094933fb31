/*
 * Binds the password screen's annotated fields to views found under a root view and gives click
 * listeners to the back area and the submit button; unbind reverses this. Most ids are only looked
 * up and cast into their fields. The two clickable ones are fetched as plain views, cast into the
 * activity field, remembered in this binding and given a listener. Every lookup is required, so a
 * missing id or a wrong view type makes the constructor throw an exception that names the field.
 */
package com.sc.tengsen.newa_android.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

import app.ui.callback.UpdatePasswordClick;
import app.ui.callback.UpdatePasswordViewClick;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  public UpdatePasswordActivity target;

  public View viewMainTitleLeft;

  public View viewBtnLogin;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // The search root is the window's decor view, so this must run after the content view is
    // attached; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    // top_view and view_order_pass are bound as plain View with no cast, because their fields are
    // declared as View.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    viewMainTitleLeft = view;
    view.setOnClickListener(new UpdatePasswordClick(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    // The right title area is bound without a listener, unlike on the nickname screen. The
    // activity also hides it in initViews.
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.textPhoneOrder = Utils.findRequiredViewAsType(source, R.id.text_phone_order, "field 'textPhoneOrder'", TextView.class);
    target.imagesPhoneOrder = Utils.findRequiredViewAsType(source, R.id.images_phone_order, "field 'imagesPhoneOrder'", ImageView.class);
    target.linearPhoneOrder = Utils.findRequiredViewAsType(source, R.id.linear_phone_order, "field 'linearPhoneOrder'", LinearLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // edit_code is bound like any other text field; the activity reads it as the old password.
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.textSendCode = Utils.findRequiredViewAsType(source, R.id.text_send_code, "field 'textSendCode'", TextView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    // castView throws IllegalStateException if btn_login is not a Button, and the description
    // string names the field in that message.
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    // The back area and the submit button each get their own listener class, and both listeners
    // are built from this binding and the activity.
    view.setOnClickListener(new UpdatePasswordViewClick(this, target));
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.linearOldPassword = Utils.findRequiredViewAsType(source, R.id.linear_old_password, "field 'linearOldPassword'", LinearLayout.class);
    target.viewOrderPass = Utils.findRequiredView(source, R.id.view_order_pass, "field 'viewOrderPass'");
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // unbind may run only once. The target field is nulled right after this check, so a second
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, the clickable ones included.
    target.topView = null;
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.textPhoneOrder = null;
    target.imagesPhoneOrder = null;
    target.linearPhoneOrder = null;
    target.editPhone = null;
    target.editCode = null;
    target.textSendCode = null;
    target.editPassword = null;
    target.btnLogin = null;
    target.editNewPassword = null;
    target.linearTopcontent = null;
    target.linearOldPassword = null;
    target.viewOrderPass = null;
    target.mainDefaultOne = null;

    // Listeners are detached through the views kept in this binding, because the matching activity
    // fields are already null at this point.
    viewMainTitleLeft.setOnClickListener(null);
    viewMainTitleLeft = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
