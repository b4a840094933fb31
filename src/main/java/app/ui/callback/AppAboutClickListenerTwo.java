/*
 * Second debounced listener for AppAboutActivity; each accepted click is handed, with its view, to
 * the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.AppAboutActivity;
import com.sc.tengsen.newa_android.activity.AppAboutActivity_ViewBinding;

public class AppAboutClickListenerTwo extends DebouncingOnClickListener {

  public final AppAboutActivity_ViewBinding viewBinding;
  public final AppAboutActivity activity;

  public AppAboutClickListenerTwo(AppAboutActivity_ViewBinding viewBinding, AppAboutActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // No branching happens here: the same call is made whichever view was tapped.
    activity.onViewClicked(v);
  }
}
