/*
 * Connects a PopShareHolder to its row layout. The constructor finds the share icon and label by
 * id and stores them in the holder, and unbind clears both fields.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class SharePopAdpter$PopShareHolder_ViewBinding implements Unbinder {
  public SharePopAdpter.PopShareHolder target;

  @UiThread
  public SharePopAdpter$PopShareHolder_ViewBinding(SharePopAdpter.PopShareHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field named in the
    // message.
    target.imageSharePop = Utils.findRequiredViewAsType(source, R.id.image_share_pop, "field 'imageSharePop'", ImageView.class);
    target.textviewSharePop = Utils.findRequiredViewAsType(source, R.id.textview_share_pop, "field 'textviewSharePop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePopAdpter.PopShareHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check above.
    this.target = null;

    target.imageSharePop = null;
    target.textviewSharePop = null;
  }
}
