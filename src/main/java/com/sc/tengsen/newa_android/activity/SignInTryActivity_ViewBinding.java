/*
 * Binds SignInTryActivity's layout views into its public fields and wires the left title area to a
 * SignInTryViewClick listener. unbind nulls those fields, detaches the listener and marks the
 * binding as cleared. The binding keeps the activity and the clicked view between the two calls,
 * and a second unbind throws.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

import app.ui.callback.SignInTryViewClick;

public class SignInTryActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that is how a repeated unbind is detected.
   */
  public SignInTryActivity target;

  /**
   * Held here so the listener can still be detached after the activity's own field is cleared.
   */
  public View viewMainTitleLeft;

  @UiThread
  public SignInTryActivity_ViewBinding(SignInTryActivity target) {
    // Searches from the window's decor view, which covers every view in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInTryActivity_ViewBinding(final SignInTryActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with the quoted description; typed lookups also fail when
    // the view is not of the requested class.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // Looked up without a type because the same view serves both as the LinearLayout field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    viewMainTitleLeft = view;
    // The listener takes both the binding and the activity; its target method, onViewClicked, is
    // named in the lookup description.
    view.setOnClickListener(new SignInTryViewClick(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.framelayoutContent = Utils.findRequiredViewAsType(source, R.id.framelayout_content, "field 'framelayoutContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInTryActivity target = this.target;
    // Guards against clearing twice: after the first unbind, target is null and this throws.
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
    target.framelayoutContent = null;

    // Detaching the listener stops clicks from reaching the SignInTryViewClick once the activity
    // is unbound.
    viewMainTitleLeft.setOnClickListener(null);
    viewMainTitleLeft = null;
  }
}
