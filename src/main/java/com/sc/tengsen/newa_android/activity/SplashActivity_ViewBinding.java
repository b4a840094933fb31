/*
 * Binds the splash activity's SimpleDraweeView field from its layout and clears it again on
 * unbind. The one-argument constructor searches the activity window's decor view, so the layout
 * must already be set.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.simpleSplashImages = Utils.findRequiredViewAsType(source, R.id.simple_splash_images, "field 'simpleSplashImages'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // After the first unbind, target is null, so a second call throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleSplashImages = null;
  }
}
