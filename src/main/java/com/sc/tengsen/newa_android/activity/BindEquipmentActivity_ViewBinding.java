/*
 * Connects BindEquipmentActivity's public view fields to its layout and gives each clickable view
 * a listener. The constructor looks up every id under the source view, assigns the result to the
 * matching field, and keeps the eight clickable views in fields of its own. unbind resets the
 * activity's fields, then removes and drops the listeners. It may run only once, because the first
 * call clears target and a second call throws.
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

import app.ui.callback.BindEquipmentClickListener;
import app.ui.callback.BindEquipmentClickListenerAlt;
import app.ui.callback.BindEquipmentViewClickListener;
import app.ui.callback.BindEquipmentTapListener;
import app.ui.callback.BindEquipmentActionListener;
import app.ui.callback.BindEquipmentClickListener2;
import app.ui.callback.BindEquipmentTapListener2;
import app.ui.callback.BindEquipmentActionListener2;

public class BindEquipmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a repeated call.
   */
  public BindEquipmentActivity target;

  /**
   * These keep the clickable views apart from the activity fields, so unbind can still remove
   * their listeners after nulling those fields.
   */
  public View mainTitleLeftView;
  public View mainTitleRightView;
  public View selectPinView;
  public View lookPinAddressView;
  public View snView;
  public View codeScanningView;
  public View inputSnView;
  public View loginView;

  @UiThread
  public BindEquipmentActivity_ViewBinding(BindEquipmentActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs. Any
    // missing id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindEquipmentActivity_ViewBinding(final BindEquipmentActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // Clickable views are found once as plain View, then cast separately. A wrong type or missing
    // id gives an error naming both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    mainTitleLeftView = view;
    // Each clickable view gets its own listener class, built with this binder and the activity.
    view.setOnClickListener(new BindEquipmentClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
    target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    mainTitleRightView = view;
    view.setOnClickListener(new BindEquipmentClickListenerAlt(this, target));
    target.textPin = Utils.findRequiredViewAsType(source, R.id.text_pin, "field 'textPin'", TextView.class);
    target.imagesSelectPin = Utils.findRequiredViewAsType(source, R.id.images_select_pin, "field 'imagesSelectPin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_pin, "field 'linearSelectPin' and method 'onViewClicked'");
    target.linearSelectPin = Utils.castView(view, R.id.linear_select_pin, "field 'linearSelectPin'", LinearLayout.class);
    selectPinView = view;
    view.setOnClickListener(new BindEquipmentViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_look_pin_address, "field 'textLookPinAddress' and method 'onViewClicked'");
    target.textLookPinAddress = Utils.castView(view, R.id.text_look_pin_address, "field 'textLookPinAddress'", TextView.class);
    lookPinAddressView = view;
    view.setOnClickListener(new BindEquipmentTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_sn, "field 'textSn' and method 'onViewClicked'");
    target.textSn = Utils.castView(view, R.id.text_sn, "field 'textSn'", TextView.class);
    snView = view;
    view.setOnClickListener(new BindEquipmentActionListener(this, target));
    target.imagesCodeScanning = Utils.findRequiredViewAsType(source, R.id.images_code_scanning, "field 'imagesCodeScanning'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_code_scanning, "field 'linearCodeScanning' and method 'onViewClicked'");
    target.linearCodeScanning = Utils.castView(view, R.id.linear_code_scanning, "field 'linearCodeScanning'", LinearLayout.class);
    codeScanningView = view;
    view.setOnClickListener(new BindEquipmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.text_input_sn, "field 'textInputSn' and method 'onViewClicked'");
    target.textInputSn = Utils.castView(view, R.id.text_input_sn, "field 'textInputSn'", TextView.class);
    inputSnView = view;
    view.setOnClickListener(new BindEquipmentTapListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new BindEquipmentActionListener2(this, target));
    // The remaining non-clickable views are found and cast in one call each, and get no listener.
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.textTipsName = Utils.findRequiredViewAsType(source, R.id.text_tips_name, "field 'textTipsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and set to null before anything is cleared, so a second unbind throws
    // instead of clearing again.
    BindEquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every view field that the constructor set, one by one.
    target.topView = null;
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.textPin = null;
    target.imagesSelectPin = null;
    target.linearSelectPin = null;
    target.textLookPinAddress = null;
    target.textSn = null;
    target.imagesCodeScanning = null;
    target.linearCodeScanning = null;
    target.textInputSn = null;
    target.btnLogin = null;
    target.linearTopcontent = null;
    target.mainDefaultOne = null;
    target.textTipsName = null;

    // Removes each listener, which was built with this binder and the activity, then drops the
    // saved view.
    mainTitleLeftView.setOnClickListener(null);
    mainTitleLeftView = null;
    mainTitleRightView.setOnClickListener(null);
    mainTitleRightView = null;
    selectPinView.setOnClickListener(null);
    selectPinView = null;
    lookPinAddressView.setOnClickListener(null);
    lookPinAddressView = null;
    snView.setOnClickListener(null);
    snView = null;
    codeScanningView.setOnClickListener(null);
    codeScanningView = null;
    inputSnView.setOnClickListener(null);
    inputSnView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
