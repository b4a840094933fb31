/*
 * Connects the activity's public view fields to the laid-out views and attaches click listeners.
 * The constructor looks up each view by id with ButterKnife's Utils, which fails if a required
 * view is absent or has another type. For the six clickable views it also keeps the view in its
 * own field and attaches a listener built from this binding and the activity. unbind releases all
 * of it once.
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

import app.ui.callback.BindAccountClickListener;
import app.ui.callback.BindAccountViewClickListener;
import app.ui.callback.BindAccoutClickListener;
import app.ui.callback.BindAccoutClickListener2;
import app.ui.callback.BindAccoutClickListener3;
import app.ui.callback.BindAccountClickListener2;

public class BindAccoutActivity_ViewBinding implements Unbinder {
  public BindAccoutActivity target;

  /**
   * These six views are kept separately so that unbind can detach their listeners after the
   * activity's fields have been cleared.
   */
  public View viewLinearXieyiYinsi;

  public View viewLinearMainTitleLeft;

  public View viewTextSendCode;

  public View viewBtnLogin;

  public View viewTextGotoXieyi;

  public View viewTextGotoYinsi;

  @UiThread
  public BindAccoutActivity_ViewBinding(BindAccoutActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccoutActivity_ViewBinding(final BindAccoutActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first, then cast to the field type and
    // stored.
    View view;
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // The description names both the field and the click method and is used only in the failure
    // message.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    viewLinearMainTitleLeft = view;
    // Each clickable view gets a different listener class; every one is given this binding and the
    // activity.
    view.setOnClickListener(new BindAccountClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.textPhoneOrder = Utils.findRequiredViewAsType(source, R.id.text_phone_order, "field 'textPhoneOrder'", TextView.class);
    target.imagesPhoneOrder = Utils.findRequiredViewAsType(source, R.id.images_phone_order, "field 'imagesPhoneOrder'", ImageView.class);
    target.linearPhoneOrder = Utils.findRequiredViewAsType(source, R.id.linear_phone_order, "field 'linearPhoneOrder'", LinearLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_send_code, "field 'textSendCode' and method 'onViewClicked'");
    target.textSendCode = Utils.castView(view, R.id.text_send_code, "field 'textSendCode'", TextView.class);
    viewTextSendCode = view;
    view.setOnClickListener(new BindAccountViewClickListener(this, target));
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new BindAccoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_goto_xieyi, "field 'textGotoXieyi' and method 'onViewClicked'");
    target.textGotoXieyi = Utils.castView(view, R.id.text_goto_xieyi, "field 'textGotoXieyi'", TextView.class);
    viewTextGotoXieyi = view;
    view.setOnClickListener(new BindAccoutClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.text_goto_yinsi, "field 'textGotoYinsi' and method 'onViewClicked'");
    target.textGotoYinsi = Utils.castView(view, R.id.text_goto_yinsi, "field 'textGotoYinsi'", TextView.class);
    viewTextGotoYinsi = view;
    view.setOnClickListener(new BindAccoutClickListener3(this, target));
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_xieyi_yinsi, "field 'linearXieyiYinsi' and method 'onViewClicked'");
    target.linearXieyiYinsi = Utils.castView(view, R.id.linear_xieyi_yinsi, "field 'linearXieyiYinsi'", LinearLayout.class);
    viewLinearXieyiYinsi = view;
    view.setOnClickListener(new BindAccountClickListener2(this, target));
    target.imagesSelectAgree = Utils.findRequiredViewAsType(source, R.id.images_select_agree, "field 'imagesSelectAgree'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAccoutActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding keeps no reference to the activity
    // once unbind returns.
    this.target = null;

    // Nulling the fields releases the views from the activity; code that reads a field after this
    // gets null.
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
    target.textGotoXieyi = null;
    target.textGotoYinsi = null;
    target.text_title = null;
    target.linearXieyiYinsi = null;
    target.imagesSelectAgree = null;

    // Removing the listeners releases the listener objects, which were created with the activity,
    // and then the stored views.
    viewLinearMainTitleLeft.setOnClickListener(null);
    viewLinearMainTitleLeft = null;
    viewTextSendCode.setOnClickListener(null);
    viewTextSendCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTextGotoXieyi.setOnClickListener(null);
    viewTextGotoXieyi = null;
    viewTextGotoYinsi.setOnClickListener(null);
    viewTextGotoYinsi = null;
    viewLinearXieyiYinsi.setOnClickListener(null);
    viewLinearXieyiYinsi = null;
  }
}
