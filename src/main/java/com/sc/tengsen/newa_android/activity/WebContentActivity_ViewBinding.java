/*
 * Fills the title-bar, WebView and progress bar fields of WebContentActivity from the layout and
 * attaches a click listener to each of the two title containers. unbind clears all of these. The
 * two clickable views are held in this binding's own fields, so their listeners can be removed
 * after the target's fields are nulled. Each lookup throws at construction if its id is missing or
 * its view has another type, and unbind throws when it is called a second time.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

import app.ui.callback.WebContentTapListener;
import app.ui.callback.WebContentViewClickListener;

public class WebContentActivity_ViewBinding implements Unbinder {
  public WebContentActivity target;

  public View linearMainTitleLeftView;

  public View linearMainTitleRightView;

  @UiThread
  public WebContentActivity_ViewBinding(WebContentActivity target) {
    // Uses the decor view as the search root, so the content view must have been set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebContentActivity_ViewBinding(final WebContentActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // Looked up as a plain View first, so the same instance both fills the typed field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    linearMainTitleLeftView = view;
    // The left and right containers get separate listener objects, and each one is built from this
    // binding and the target.
    view.setOnClickListener(new WebContentTapListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
    // The right container must be a RelativeLayout to match the activity's field type. A mismatch
    // throws here.
    target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    linearMainTitleRightView = view;
    view.setOnClickListener(new WebContentViewClickListener(this, target));
    target.pandaWebView = Utils.findRequiredViewAsType(source, R.id.panda_web_view, "field 'pandaWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebContentActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.pandaWebView = null;
    target.progressBar = null;

    // Detaches both listeners, then drops this binding's references to the two views.
    linearMainTitleLeftView.setOnClickListener(null);
    linearMainTitleLeftView = null;
    linearMainTitleRightView.setOnClickListener(null);
    linearMainTitleRightView = null;
  }
}
