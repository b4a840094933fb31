/*
 * Connects the cover image and title text of a short-video row holder to their views by id, and
 * clears them again on unbind. The cover is looked up as a Fresco SimpleDraweeView and the title
 * as a TextView. A missing id or a view of another type makes the lookup throw, and because unbind
 * nulls the stored holder first, a second call throws IllegalStateException.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;

public class VideoListAdpter$VideoListHolder_ViewBinding implements Unbinder {
  public VideoListAdpter.VideoListHolder target;

  @UiThread
  public VideoListAdpter$VideoListHolder_ViewBinding(VideoListAdpter.VideoListHolder target,
      View source) {
    this.target = target;

    target.simpleVideoListCover = Utils.findRequiredViewAsType(source, R.id.simple_video_list_cover, "field 'simpleVideoListCover'", SimpleDraweeView.class);
    target.textVideoList = Utils.findRequiredViewAsType(source, R.id.text_video_list, "field 'textVideoList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListAdpter.VideoListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleVideoListCover = null;
    target.textVideoList = null;
  }
}
