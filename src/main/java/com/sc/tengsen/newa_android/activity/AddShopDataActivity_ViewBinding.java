/*
 * Binds AddShopDataActivity's views by id and gives each of the three clickable views its own
 * listener object, built from this binding and the target. It keeps those three views in its own
 * fields so unbind can detach their listeners. unbind also sets every bound field on the activity
 * to null, and a second call throws.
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

import app.ui.callback.AddShopDataClickListener;
import app.ui.callback.AddShopDataAltClickListener;
import app.ui.callback.AddShopDataExtraClickListener;

public class AddShopDataActivity_ViewBinding implements Unbinder {
  public AddShopDataActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  public View viewLinearMainTitleLeft;

  public View viewBtnTextCommint;

  public View viewLinearSelectDate;

  @UiThread
  public AddShopDataActivity_ViewBinding(AddShopDataActivity target) {
    // With no explicit root, lookups start at the window's decor view, which holds the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShopDataActivity_ViewBinding(final AddShopDataActivity target, View source) {
    this.target = target;

    View view;
    // topView is bound as a plain View, so its type is not checked. The typed lookups below throw
    // an exception that names the field when an id is missing or the view has the wrong type.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // Each clickable view is handled in four steps: it is found as a plain View, cast to the
    // field's type, stored in a binding field, and given its own listener.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    viewLinearMainTitleLeft = view;
    view.setOnClickListener(new AddShopDataClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.textSn = Utils.findRequiredViewAsType(source, R.id.text_sn, "field 'textSn'", TextView.class);
    target.textData = Utils.findRequiredViewAsType(source, R.id.text_data, "field 'textData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_text_commint, "field 'btnTextCommint' and method 'onViewClicked'");
    target.btnTextCommint = Utils.castView(view, R.id.btn_text_commint, "field 'btnTextCommint'", Button.class);
    viewBtnTextCommint = view;
    view.setOnClickListener(new AddShopDataAltClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linear_select_date, "field 'linearSelectDate' and method 'onViewClicked'");
    target.linearSelectDate = Utils.castView(view, R.id.linear_select_date, "field 'linearSelectDate'", RelativeLayout.class);
    viewLinearSelectDate = view;
    view.setOnClickListener(new AddShopDataExtraClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShopDataActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws IllegalStateException.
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
    target.mainDefaultOne = null;
    target.textSn = null;
    target.textData = null;
    target.btnTextCommint = null;
    target.linearSelectDate = null;

    // The activity's fields are already null at this point, so removing the listeners relies on
    // the binding's own view references.
    viewLinearMainTitleLeft.setOnClickListener(null);
    viewLinearMainTitleLeft = null;
    viewBtnTextCommint.setOnClickListener(null);
    viewBtnTextCommint = null;
    viewLinearSelectDate.setOnClickListener(null);
    viewLinearSelectDate = null;
  }
}
