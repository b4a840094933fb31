/*
 * Binds NewaSmartIntronceActivity's eleven view fields to its layout and attaches click listeners
 * to the back area and the details button. The constructor finds each id under the root view,
 * fails if any view is missing or of the wrong class, and keeps its own references to the two
 * clickable views. unbind may succeed only once; it releases the activity, nulls its fields and
 * removes both listeners.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

import app.ui.callback.SmartIntronceClickListener;
import app.ui.callback.SmartIntronceDebounceClickListener;

public class NewaSmartIntronceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and null afterwards, which makes a repeated unbind throw.
   */
  public NewaSmartIntronceActivity target;

  public View viewLinearMainTitleLeft;

  public View viewBtnLookMyDetails;

  @UiThread
  public NewaSmartIntronceActivity_ViewBinding(NewaSmartIntronceActivity target) {
    // Searches the window's decor view, so views are found only if the layout is already attached
    // to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewaSmartIntronceActivity_ViewBinding(final NewaSmartIntronceActivity target,
      View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // findRequiredView throws if the id is absent and castView throws if the view is not a
    // LinearLayout; the quoted text names the field in that error.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    viewLinearMainTitleLeft = view;
    // The two clickable views get different listener classes: SmartIntronceClickListener for the
    // back area and SmartIntronceDebounceClickListener for the details button.
    view.setOnClickListener(new SmartIntronceClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.imagesOne = Utils.findRequiredViewAsType(source, R.id.images_one, "field 'imagesOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_look_my_details, "field 'btnLookMyDetails' and method 'onViewClicked'");
    target.btnLookMyDetails = Utils.castView(view, R.id.btn_look_my_details, "field 'btnLookMyDetails'", Button.class);
    viewBtnLookMyDetails = view;
    view.setOnClickListener(new SmartIntronceDebounceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewaSmartIntronceActivity target = this.target;
    // Checks and clears target first, so a second call fails before it touches any field.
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
    target.imagesOne = null;
    target.btnLookMyDetails = null;

    // Uses the binding's stored views, because the activity's own fields were nulled just above.
    viewLinearMainTitleLeft.setOnClickListener(null);
    viewLinearMainTitleLeft = null;
    viewBtnLookMyDetails.setOnClickListener(null);
    viewBtnLookMyDetails = null;
  }
}
