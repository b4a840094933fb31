/*
 * An alert callback that ignores prepare and cancel events and, on confirm, starts LoginActivity
 * from the fragment's host activity.
 */
package app.ui.callback2;

import android.app.Dialog;

import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;

import app.support.AlertHelper;
import app.support.AppHelper;

public class LoginDialogListener22 implements AlertHelper.AlertCallback {

  private final MainFourHomeFragment fragment;

  public LoginDialogListener22(MainFourHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPrepared(Dialog dialog) {

  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onConfirm() {
    // getActivity() supplies the context, so this relies on the fragment still being attached when
    // the user confirms.
    AppHelper.startActivity(fragment.getActivity(),LoginActivity.class);
  }
}
