/*
 * Fills the single JCameraView field of VideoRecordingActivity from the layout and clears it on
 * unbind. unbind throws if it is called again after the target was released.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.sc.tengsen.newa_android.R;

public class VideoRecordingActivity_ViewBinding implements Unbinder {
  public VideoRecordingActivity target;

  @UiThread
  public VideoRecordingActivity_ViewBinding(VideoRecordingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecordingActivity_ViewBinding(VideoRecordingActivity target, View source) {
    this.target = target;

    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecordingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jCameraView = null;
  }
}
