/*
 * Forwards debounced clicks on the about screen's bound views to AppAboutActivity.onViewClicked,
 * passing the clicked view along unchanged.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.AppAboutActivity;
import com.sc.tengsen.newa_android.activity.AppAboutActivity_ViewBinding;

public class AppAboutClickListener extends DebouncingOnClickListener {

  public final AppAboutActivity_ViewBinding viewBinding;
  public final AppAboutActivity activity;
  public AppAboutClickListener(AppAboutActivity_ViewBinding viewBinding, AppAboutActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The base class drops clicks that arrive before its posted re-enable runs, so only the first
    // of a burst reaches the activity.
    activity.onViewClicked(v);
  }
}
