/*
 * Binds the login screen's views into the fields of a LoginActivity and gives each of ten
 * clickable views its own listener object, keeping those ten views in this binding's fields. The
 * constructor looks up every view by id under a root view, stops with an exception on a missing or
 * wrongly typed view, and writes each result straight into the activity. unbind reverses this: it
 * clears the activity's view fields, removes each stored click listener and drops the stored
 * views. It can run only once, and a second call throws.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

import app.ui.callback.LoginViewClickListener;
import app.ui.callback.LoginTapListener;
import app.ui.callback.LoginActionListener;
import app.ui.callback.LoginViewClick;
import app.ui.callback.LoginViewClickAlt;
import app.ui.callback.LoginClickListenerFour;
import app.ui.callback.LoginClickListener;
import app.ui.callback.LoginClickListenerThree;
import app.ui.callback.LoginClickListenerTwo;
import app.ui.callback.LoginViewClickB;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public LoginActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners, because the
   * activity's own fields are cleared before that happens.
   */
  public View cancelView;

  public View smsLoginView;

  public View sendCodeView;

  public View codeLoginView;

  public View loginView;

  public View forgetPasswordView;

  public View registerView;

  public View wechatView;

  public View weiboView;

  public View qqView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole window hierarchy. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view. It holds the found view, which is
    // cast into the activity field, kept in a binding field and given its listener.
    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is
    // absent. castView on the next line fails in the same way if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.relative_cancel, "field 'relativeCancel' and method 'onViewClicked'");
    target.relativeCancel = Utils.castView(view, R.id.relative_cancel, "field 'relativeCancel'", RelativeLayout.class);
    cancelView = view;
    // Each listener is built with both this binding and the activity, and every clickable view
    // gets a different listener class.
    view.setOnClickListener(new LoginTapListener(this, target));
    // Non-clickable views go through findRequiredViewAsType, which finds and casts in one step. No
    // extra reference to them is kept in this binding.
    target.textTips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'textTips'", TextView.class);
    target.textPhoneOrder = Utils.findRequiredViewAsType(source, R.id.text_phone_order, "field 'textPhoneOrder'", TextView.class);
    target.imagesPhoneOrder = Utils.findRequiredViewAsType(source, R.id.images_phone_order, "field 'imagesPhoneOrder'", ImageView.class);
    target.linearPhoneOrder = Utils.findRequiredViewAsType(source, R.id.linear_phone_order, "field 'linearPhoneOrder'", LinearLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relative_sms_login, "field 'relativeSmsLogin' and method 'onViewClicked'");
    target.relativeSmsLogin = Utils.castView(view, R.id.relative_sms_login, "field 'relativeSmsLogin'", RelativeLayout.class);
    smsLoginView = view;
    view.setOnClickListener(new LoginActionListener(this, target));
    target.linearAccoutPassword = Utils.findRequiredViewAsType(source, R.id.linear_accout_password, "field 'linearAccoutPassword'", LinearLayout.class);
    target.textPhoneCode = Utils.findRequiredViewAsType(source, R.id.text_phone_code, "field 'textPhoneCode'", TextView.class);
    target.imagesPhoneCode = Utils.findRequiredViewAsType(source, R.id.images_phone_code, "field 'imagesPhoneCode'", ImageView.class);
    target.linearPhoneCode = Utils.findRequiredViewAsType(source, R.id.linear_phone_code, "field 'linearPhoneCode'", LinearLayout.class);
    target.editPhoneCode = Utils.findRequiredViewAsType(source, R.id.edit_phone_code, "field 'editPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_send_code, "field 'textSendCode' and method 'onViewClicked'");
    target.textSendCode = Utils.castView(view, R.id.text_send_code, "field 'textSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new LoginViewClick(this, target));
    target.editPasswordCode = Utils.findRequiredViewAsType(source, R.id.edit_password_code, "field 'editPasswordCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relative_code_login, "field 'relativeCodeLogin' and method 'onViewClicked'");
    target.relativeCodeLogin = Utils.castView(view, R.id.relative_code_login, "field 'relativeCodeLogin'", RelativeLayout.class);
    codeLoginView = view;
    view.setOnClickListener(new LoginViewClickAlt(this, target));
    target.linearCodeLogin = Utils.findRequiredViewAsType(source, R.id.linear_code_login, "field 'linearCodeLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new LoginClickListenerFour(this, target));
    view = Utils.findRequiredView(source, R.id.text_forget_password, "field 'textForgetPassword' and method 'onViewClicked'");
    target.textForgetPassword = Utils.castView(view, R.id.text_forget_password, "field 'textForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_goto_resigter, "field 'textGotoResigter' and method 'onViewClicked'");
    target.textGotoResigter = Utils.castView(view, R.id.text_goto_resigter, "field 'textGotoResigter'", TextView.class);
    registerView = view;
    view.setOnClickListener(new LoginClickListenerThree(this, target));
    view = Utils.findRequiredView(source, R.id.image_wechat, "field 'imageWechat' and method 'onViewClicked'");
    target.imageWechat = Utils.castView(view, R.id.image_wechat, "field 'imageWechat'", ImageView.class);
    wechatView = view;
    view.setOnClickListener(new LoginClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.image_weibo, "field 'imageWeibo' and method 'onViewClicked'");
    target.imageWeibo = Utils.castView(view, R.id.image_weibo, "field 'imageWeibo'", ImageView.class);
    weiboView = view;
    view.setOnClickListener(new LoginViewClickB(this, target));
    view = Utils.findRequiredView(source, R.id.image_qq, "field 'imageQq' and method 'onViewClicked'");
    target.imageQq = Utils.castView(view, R.id.image_qq, "field 'imageQq'", ImageView.class);
    qqView = view;
    view.setOnClickListener(new LoginViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it reaching the views after unbind. Code in the activity
    // that reads them afterwards gets null.
    target.relativeCancel = null;
    target.textTips = null;
    target.textPhoneOrder = null;
    target.imagesPhoneOrder = null;
    target.linearPhoneOrder = null;
    target.editPhone = null;
    target.editPassword = null;
    target.relativeSmsLogin = null;
    target.linearAccoutPassword = null;
    target.textPhoneCode = null;
    target.imagesPhoneCode = null;
    target.linearPhoneCode = null;
    target.editPhoneCode = null;
    target.textSendCode = null;
    target.editPasswordCode = null;
    target.relativeCodeLogin = null;
    target.linearCodeLogin = null;
    target.btnLogin = null;
    target.textForgetPassword = null;
    target.textGotoResigter = null;
    target.imageWechat = null;
    target.imageWeibo = null;
    target.imageQq = null;

    // Removing the listeners drops the views' references to the listener objects, which were built
    // with this binding and the activity. The stored view fields are needed here because the
    // activity fields were already cleared above.
    cancelView.setOnClickListener(null);
    cancelView = null;
    smsLoginView.setOnClickListener(null);
    smsLoginView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    qqView.setOnClickListener(null);
    qqView = null;
  }
}
