/*
 * Binds the views of an UpdatePhoneActivity layout into the activity's fields and attaches click
 * listeners, and unbind undoes both. The two-argument constructor looks up each view by id under a
 * root view. It keeps the three clickable views in its own fields so that unbind can detach their
 * listeners after the activity's fields are nulled. Unbind may run once after a completed bind,
 * and a second call throws because target has been cleared.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

import app.ui.callback.UpdatePhoneClickListener;
import app.ui.callback.UpdatePhoneClickListener2;
import app.ui.callback.UpdatePhoneClickListenerTwo;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. Unbind sets this to null, and that is how a repeated unbind
   * is detected.
   */
  public UpdatePhoneActivity target;

  /**
   * Clickable views are held here, apart from the typed fields on the activity, so unbind can
   * still reach them to remove listeners once those fields are null.
   */
  public View linearMainTitleLeftView;

  public View textSendCodeView;

  public View btnLoginView;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    // Uses the window's decor view as the search root, so every id below must be found somewhere
    // in the activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each find call throws if the id is absent or the view has the wrong class, and the message
    // names the field. A layout missing any of these ids therefore fails at bind time rather than
    // at first use.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // Views with a click handler are found untyped first, so the same reference can be cast into
    // the activity field, saved for unbind and given a listener that receives both this binding
    // and the activity.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    view.setOnClickListener(new UpdatePhoneClickListener( this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.textPhoneOrder = Utils.findRequiredViewAsType(source, R.id.text_phone_order, "field 'textPhoneOrder'", TextView.class);
    target.imagesPhoneOrder = Utils.findRequiredViewAsType(source, R.id.images_phone_order, "field 'imagesPhoneOrder'", ImageView.class);
    target.linearPhoneOrder = Utils.findRequiredViewAsType(source, R.id.linear_phone_order, "field 'linearPhoneOrder'", LinearLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // The description names onViewClicked here as well. What runs on click is decided by the
    // listener class attached below.
    view = Utils.findRequiredView(source, R.id.text_send_code, "field 'textSendCode' and method 'onViewClicked'");
    target.textSendCode = Utils.castView(view, R.id.text_send_code, "field 'textSendCode'", TextView.class);
    textSendCodeView = view;
    view.setOnClickListener(new UpdatePhoneClickListenerTwo( this, target));
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new UpdatePhoneClickListener2( this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local before the field is cleared, so the activity's fields can still
    // be nulled afterwards.
    UpdatePhoneActivity target = this.target;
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
    target.textPhoneOrder = null;
    target.imagesPhoneOrder = null;
    target.linearPhoneOrder = null;
    target.editPhone = null;
    target.textSendCode = null;
    target.editPassword = null;
    target.btnLogin = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above. These saved fields are non-null only if the constructor ran to completion.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
    textSendCodeView.setOnClickListener(null);
    textSendCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
