/*
 * Binds each annotated field of the nickname screen to its view and attaches click listeners to
 * the three clickable areas; unbind undoes both. The constructor looks up each id under a root
 * view, which is the window's decor view by default, and casts it to the field's type. It also
 * records the clickable views in its own fields. unbind needs those records to detach the
 * listeners, and it clears its target reference first so that a second call fails at once.
 */
package com.sc.tengsen.newa_android.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

import app.ui.callback.UpdateNameClickListener;
import app.ui.callback.UpdateNameTapListener;
import app.ui.callback.UpdateNameViewClickListener;

public class UpdateNameActivity_ViewBinding implements Unbinder {
  public UpdateNameActivity target;

  public View viewMainTitleLeft;

  public View viewMainTitleRight;

  public View viewClearEd;

  @UiThread
  public UpdateNameActivity_ViewBinding(UpdateNameActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set
    // when this runs; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateNameActivity_ViewBinding(final UpdateNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. The quoted
    // description is used only to name the field and method in that message.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    // The clickable view is fetched once and then cast. The same object is stored in the activity
    // field, kept in this binding for unbind, and given the listener.
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    viewMainTitleLeft = view;
    // Each clickable area gets its own listener class, and each listener is built from this
    // binding and the activity.
    view.setOnClickListener(new UpdateNameClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
    target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    viewMainTitleRight = view;
    view.setOnClickListener(new UpdateNameTapListener(this, target));
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linear_clear_ed, "field 'linearClearEd' and method 'onViewClicked'");
    target.linearClearEd = Utils.castView(view, R.id.linear_clear_ed, "field 'linearClearEd'", LinearLayout.class);
    viewClearEd = view;
    view.setOnClickListener(new UpdateNameViewClickListener(this, target));
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field before anything else means a repeated
    // unbind throws here instead of clearing twice.
    UpdateNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.edName = null;
    target.linearClearEd = null;
    target.linearTopcontent = null;
    target.mainDefaultOne = null;

    // Listeners are removed through the views saved in this binding, because the activity fields
    // that held the same views were set to null just above.
    viewMainTitleLeft.setOnClickListener(null);
    viewMainTitleLeft = null;
    viewMainTitleRight.setOnClickListener(null);
    viewMainTitleRight = null;
    viewClearEd.setOnClickListener(null);
    viewClearEd = null;
  }
}
