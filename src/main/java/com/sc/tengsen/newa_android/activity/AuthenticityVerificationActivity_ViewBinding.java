/*
 * Connects the activity's view fields to views found under a root view, attaches a separate click
 * listener to each of seven clickable views, and undoes both in unbind. The constructor fills each
 * field with a required lookup, so a missing id or a wrong view type in the layout fails at bind
 * time rather than at first use. The clickable views are also kept in this object's own fields,
 * because unbind needs them to detach the listeners after the activity's fields are nulled. Each
 * listener is built with this binding and the activity.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

import app.ui.callback.AuthenticityVerificationClickListener;
import app.ui.callback.AuthenticityVerificationTapListener;
import app.ui.callback.AuthenticityClickListener;
import app.ui.callback.AuthenticityDebounceClickListener;
import app.ui.callback.AuthenticityDebounceClickListener2;
import app.ui.callback.AuthenticityVerificationClickListener2;
import app.ui.callback.AuthenticityVerificationTapListener2;

public class AuthenticityVerificationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  public AuthenticityVerificationActivity target;

  /**
   * Kept apart from the activity fields so unbind can still reach these views to clear their
   * listeners after nulling the activity's references.
   */
  public View linearMainTitleLeftView;
  public View linearSelectPinView;
  public View textLookAddressView;
  public View textSelectSnView;
  public View linearSelectSnView;
  public View textInputSnView;
  public View btnVerificationView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public AuthenticityVerificationActivity_ViewBinding(AuthenticityVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticityVerificationActivity_ViewBinding(final AuthenticityVerificationActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the typed field, stored for
    // unbind, then given its listener.
    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // The description text appears in the error when the id is missing, naming both the field and
    // the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    // Each clickable view gets its own listener class, and every one is constructed with this
    // binding and the target activity.
    view.setOnClickListener(new AuthenticityVerificationClickListener(this,target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.textSelectPin = Utils.findRequiredViewAsType(source, R.id.text_select_pin, "field 'textSelectPin'", TextView.class);
    target.imagesSelectPin = Utils.findRequiredViewAsType(source, R.id.images_select_pin, "field 'imagesSelectPin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_pin, "field 'linearSelectPin' and method 'onViewClicked'");
    target.linearSelectPin = Utils.castView(view, R.id.linear_select_pin, "field 'linearSelectPin'", LinearLayout.class);
    linearSelectPinView = view;
    view.setOnClickListener(new AuthenticityVerificationTapListener(this,target));
    view = Utils.findRequiredView(source, R.id.text_look_pn_sn_address, "field 'textLookPnSnAddress' and method 'onViewClicked'");
    target.textLookPnSnAddress = Utils.castView(view, R.id.text_look_pn_sn_address, "field 'textLookPnSnAddress'", TextView.class);
    textLookAddressView = view;
    view.setOnClickListener(new AuthenticityClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.text_select_sn, "field 'textSelectSn' and method 'onViewClicked'");
    target.textSelectSn = Utils.castView(view, R.id.text_select_sn, "field 'textSelectSn'", TextView.class);
    textSelectSnView = view;
    view.setOnClickListener(new AuthenticityDebounceClickListener(this,target));
    target.imagesCodeScanning = Utils.findRequiredViewAsType(source, R.id.images_code_scanning, "field 'imagesCodeScanning'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_sn, "field 'linearSelectSn' and method 'onViewClicked'");
    target.linearSelectSn = Utils.castView(view, R.id.linear_select_sn, "field 'linearSelectSn'", LinearLayout.class);
    linearSelectSnView = view;
    view.setOnClickListener(new AuthenticityDebounceClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.text_input_sn, "field 'textInputSn' and method 'onViewClicked'");
    target.textInputSn = Utils.castView(view, R.id.text_input_sn, "field 'textInputSn'", TextView.class);
    textInputSnView = view;
    view.setOnClickListener(new AuthenticityVerificationClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.btn_verification, "field 'btnVerification' and method 'onViewClicked'");
    target.btnVerification = Utils.castView(view, R.id.btn_verification, "field 'btnVerification'", Button.class);
    btnVerificationView = view;
    view.setOnClickListener(new AuthenticityVerificationTapListener2(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticityVerificationActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so any later call trips the check above.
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
    target.textSelectPin = null;
    target.imagesSelectPin = null;
    target.linearSelectPin = null;
    target.textLookPnSnAddress = null;
    target.textSelectSn = null;
    target.imagesCodeScanning = null;
    target.linearSelectSn = null;
    target.textInputSn = null;
    target.btnVerification = null;

    // Listeners are removed through this object's own references, since the activity's copies were
    // already nulled above.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
    linearSelectPinView.setOnClickListener(null);
    linearSelectPinView = null;
    textLookAddressView.setOnClickListener(null);
    textLookAddressView = null;
    textSelectSnView.setOnClickListener(null);
    textSelectSnView = null;
    linearSelectSnView.setOnClickListener(null);
    linearSelectSnView = null;
    textInputSnView.setOnClickListener(null);
    textInputSnView = null;
    btnVerificationView.setOnClickListener(null);
    btnVerificationView = null;
  }
}
