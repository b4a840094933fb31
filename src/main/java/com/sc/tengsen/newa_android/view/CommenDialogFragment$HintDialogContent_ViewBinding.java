/*
 * Fills the hint dialog's content holder with the image, text, positive button, content layout and
 * image button found by id in the dialog view, and nulls them on unbind. The ButterKnife.bind call
 * in CommenDialogFragment.HintDialogContent lands here.
 */
package com.sc.tengsen.newa_android.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class CommenDialogFragment$HintDialogContent_ViewBinding implements Unbinder {
  public CommenDialogFragment.HintDialogContent target;

  @UiThread
  public CommenDialogFragment$HintDialogContent_ViewBinding(CommenDialogFragment.HintDialogContent target,
      View source) {
    this.target = target;

    // Required lookups: any missing id throws, and each view is cast to its field's type.
    target.contentImg = Utils.findRequiredViewAsType(source, R.id.content_img, "field 'contentImg'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.hintdialogPositive = Utils.findRequiredViewAsType(source, R.id.hintdialog_positive, "field 'hintdialogPositive'", Button.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // The negative control is an ImageButton, not a Button, so the cast class differs from the
    // positive one.
    target.hintdialogNagative = Utils.findRequiredViewAsType(source, R.id.hintdialog_nagative, "field 'hintdialogNagative'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommenDialogFragment.HintDialogContent target = this.target;
    // Unbinding twice throws; clearing the target reference first is what makes the check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentImg = null;
    target.contentTv = null;
    target.hintdialogPositive = null;
    target.contentLayout = null;
    target.hintdialogNagative = null;
  }
}
