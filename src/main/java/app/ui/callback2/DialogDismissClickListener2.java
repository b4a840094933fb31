/*
 * A click listener that dismisses the dialog given to its constructor whenever the view it is
 * attached to is clicked.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;

public class DialogDismissClickListener2 implements View.OnClickListener {

  private final Dialog dialog;
    private final SkinBeautyProgramTryFragment fragment;

    public DialogDismissClickListener2(SkinBeautyProgramTryFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // The clicked view is ignored, so every view sharing this listener closes the same dialog.
    dialog.dismiss();
  }
}
